/*
 * Handles a tap on one delay option on the schedule screen. It gives the tapped view the selected
 * background and sets the fragment's selectedDelay to 60000 ms, which ScheduleStartListener turns
 * into a 60-second countdown. Other options' backgrounds are not reset here.
 */
package app.listeners;

import android.view.View;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.ScheduleFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScheduleTimeOptionListener implements View.OnClickListener {

    @NotNull
    public final ScheduleFragment fragment;

    public ScheduleTimeOptionListener(@NotNull ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment scheduleFragment = fragment;
        Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
        view.setBackgroundResource(R.drawable.selected_time_bg);
        scheduleFragment.selectedDelay = 60000L;
    }
}
