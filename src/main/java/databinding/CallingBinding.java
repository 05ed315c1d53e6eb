/*
 * Holds the calling layout's root FrameLayout, its banner AdView and three ImageButtons as final
 * fields, so the screen's code reads them directly instead of finding each by id.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

/**
 * View binding for the screen's layout, built by its fragment once every required view is found.
 */
public final class CallingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AdView bannerCalling;

    @NonNull
    public final ImageButton imageAcceptCall;

    /**
     * A second accept button, distinct from imageAcceptCall. The two have the same type, so
     * swapping them in the constructor still compiles.
     */
    @NonNull
    public final ImageButton imageAcceptCall2;

    @NonNull
    public final ImageButton imageRejectCall;

    /**
     * Stores each view as given, with no checks or lookups, so the caller must pass views from one
     * inflated layout.
     */
    public CallingBinding(@NonNull FrameLayout rootView, @NonNull AdView bannerCalling, @NonNull ImageButton imageAcceptCall, @NonNull ImageButton imageAcceptCall2, @NonNull ImageButton imageRejectCall) {
        this.rootView = rootView;
        this.bannerCalling = bannerCalling;
        this.imageAcceptCall = imageAcceptCall;
        this.imageAcceptCall2 = imageAcceptCall2;
        this.imageRejectCall = imageRejectCall;
    }

    /**
     * Returns the FrameLayout passed to the constructor, the root that the other views sit under.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
