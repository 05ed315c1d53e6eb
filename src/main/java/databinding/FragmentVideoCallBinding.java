/*
 * Holds the video call layout's root FrameLayout, banner AdView, end button and VideoView as final
 * fields, so the screen's code reads them without id lookups.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

/**
 * View binding for the screen's layout, built by its fragment once every required view is found.
 */
public final class FragmentVideoCallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AdView bannerVideo;

    @NonNull
    public final ImageButton imageButtonEndVideoCall;

    /**
     * CallScreensTest expects this view to play the app's raw video resource and to move to STOP
     * once the end button is clicked.
     */
    @NonNull
    public final VideoView videoViewVideo;

    public FragmentVideoCallBinding(@NonNull FrameLayout rootView, @NonNull AdView bannerVideo, @NonNull ImageButton imageButtonEndVideoCall, @NonNull VideoView videoViewVideo) {
        this.rootView = rootView;
        this.bannerVideo = bannerVideo;
        this.imageButtonEndVideoCall = imageButtonEndVideoCall;
        this.videoViewVideo = videoViewVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the constructor's root view.
        return rootView;
    }
}
