package app.listeners;

import android.view.View;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.ScheduleFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Selects the 30-second option (mode 0): highlights the clicked view and sets a delay of 30,000 ms.
 */
public final class ScheduleDelayListener implements View.OnClickListener {

    @NotNull
    public final ScheduleFragment fragment;
    public final int mode;

    public ScheduleDelayListener(@NotNull ScheduleFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        view.setBackgroundResource(R.drawable.selected_time_bg);
        fragment.selectedDelay = 30000L;
    }
}
