package app.listeners;

import android.view.View;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.ScheduleFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Selects a schedule option: highlights the clicked view and sets a delay of 15,000 ms.
 */
public final class FifteenSecondsListener implements View.OnClickListener {

    @NotNull
    public final ScheduleFragment fragment;

    public FifteenSecondsListener(@NotNull ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.setBackgroundResource(R.drawable.selected_time_bg);
        fragment.selectedDelay = 15000L;
    }
}
