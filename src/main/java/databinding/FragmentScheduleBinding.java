/*
 * Holds the schedule layout's root FrameLayout, banner AdView, continue button and seven TextViews
 * as final fields. Six of those TextViews are the delay options. The listeners in app.listeners
 * set ScheduleFragment.selectedDelay on click to 0, 5,000, 15,000, 30,000 or 45,000 ms.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the screen's layout, built by its fragment once every required view is found.
 */
public final class FragmentScheduleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AdView bannerSchedule;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final TextView textView0sec;

    @NonNull
    public final TextView textView15sec;

    @NonNull
    public final TextView textView30sec;

    @NonNull
    public final TextView textView45sec;

    @NonNull
    public final TextView textView5sec;

    @NonNull
    public final TextView textView60sec;

    @NonNull
    public final TextView textViewSchedule;

    /**
     * The option parameters run 0, 15, 30, 45, 5, 60, not in numeric order. A caller passing them
     * smallest first would bind the wrong seconds to each field, and it would still compile.
     */
    public FragmentScheduleBinding(@NonNull FrameLayout rootView, @NonNull AdView bannerSchedule, @NonNull MaterialButton btnContinue, @NonNull TextView textView0sec, @NonNull TextView textView15sec, @NonNull TextView textView30sec, @NonNull TextView textView45sec, @NonNull TextView textView5sec, @NonNull TextView textView60sec, @NonNull TextView textViewSchedule) {
        this.rootView = rootView;
        this.bannerSchedule = bannerSchedule;
        this.btnContinue = btnContinue;
        this.textView0sec = textView0sec;
        this.textView15sec = textView15sec;
        this.textView30sec = textView30sec;
        this.textView45sec = textView45sec;
        this.textView5sec = textView5sec;
        this.textView60sec = textView60sec;
        this.textViewSchedule = textViewSchedule;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The FrameLayout given to the constructor.
        return rootView;
    }
}
