package app.listeners;

import android.view.View;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.ScheduleFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Selects a schedule option: highlights the clicked view and sets no delay, so the countdown ends at once.
 */
public final class ZeroSecondsListener implements View.OnClickListener {

    @NotNull
    public final ScheduleFragment fragment;

    public ZeroSecondsListener(@NotNull ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.setBackgroundResource(R.drawable.selected_time_bg);
        fragment.selectedDelay = 0L;
    }
}
