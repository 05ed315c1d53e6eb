/*
 * Holds the home layout's root FrameLayout, banner AdView, two ImageButtons and four ImageViews as
 * final fields, so the home screen's code reads each view directly.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

/**
 * View binding for the screen's layout, built by its fragment once every required view is found.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AdView bannerHome;

    @NonNull
    public final ImageButton rate;

    @NonNull
    public final ImageButton share;

    @NonNull
    public final ImageView audioCall;

    @NonNull
    public final ImageView chat;

    @NonNull
    public final ImageView exit;

    @NonNull
    public final ImageView videoCall;

    /**
     * The two ImageButtons come before the four ImageViews. Swapping two views of the same type
     * still compiles, so callers must match the arguments by name.
     */
    public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AdView bannerHome, @NonNull ImageButton rate, @NonNull ImageButton share, @NonNull ImageView audioCall, @NonNull ImageView chat, @NonNull ImageView exit, @NonNull ImageView videoCall) {
        this.rootView = rootView;
        this.bannerHome = bannerHome;
        this.rate = rate;
        this.share = share;
        this.audioCall = audioCall;
        this.chat = chat;
        this.exit = exit;
        this.videoCall = videoCall;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }
}
