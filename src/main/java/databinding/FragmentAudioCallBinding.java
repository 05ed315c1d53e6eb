/*
 * Holds the audio call layout's root FrameLayout, banner AdView, call timer and end button as
 * final fields, so the screen's code reads them without id lookups.
 */
package databinding;

import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

/**
 * View binding for the screen's layout, built by its fragment once every required view is found.
 */
public final class FragmentAudioCallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AdView bannerAudio;

    /**
     * CallScreensTest reads this chronometer's text as minutes and seconds, for example "00:02"
     * after 2,500 ms of running.
     */
    @NonNull
    public final Chronometer chronometerAudioCall;

    @NonNull
    public final ImageButton imageButtonEndAudioCall;

    /**
     * Each view is stored as given. None is checked or looked up, so all must come from the same
     * inflated layout.
     */
    public FragmentAudioCallBinding(@NonNull FrameLayout rootView, @NonNull AdView bannerAudio, @NonNull Chronometer chronometerAudioCall, @NonNull ImageButton imageButtonEndAudioCall) {
        this.rootView = rootView;
        this.bannerAudio = bannerAudio;
        this.chronometerAudioCall = chronometerAudioCall;
        this.imageButtonEndAudioCall = imageButtonEndAudioCall;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
