/*
 * Counts down the delay chosen on the schedule screen, ticking once per second. Each tick writes
 * the whole seconds left into the schedule text through the R.string.time format. On finish it
 * cancels the fragment's timer and navigates to the calling screen, passing the call type from the
 * fragment's arguments under the key "type". The fragment's timer field must be set before the
 * finish, which ScheduleStartListener does when it creates this timer.
 */
package app.listeners;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.ScheduleFragment;

import databinding.FragmentScheduleBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScheduleCountdownTimer extends CountDownTimer {

    @NotNull
    public final ScheduleFragment fragment;

    @Override
    public final void onFinish() {
        CountDownTimer timer = fragment.timer;
        if (timer != null) {
            timer.cancel();
            String type = fragment.args.getValue().type;
            Intrinsics.checkNotNullParameter(type, "type");

            View fragmentView = fragment.getView();
            // If the fragment's view is already gone, navigation is skipped and the countdown
            // simply ends.
            if (fragmentView != null) {
                NavController navController = Navigation.findNavController(fragmentView);
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                navController.navigate(R.id.action_scheduleFragment_to_callingFragment, bundle);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        FragmentScheduleBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.textViewSchedule;
        // Integer division drops the remainder, so 14999 ms left shows as 14.
        Object[] args = new Object[]{millisUntilFinished / 1000};
        String formattedTime = fragment.getResources().getString(R.string.time, args);
        textView.setText(formattedTime);
    }

    public ScheduleCountdownTimer(long millisInFuture, @NotNull ScheduleFragment fragment) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }
}
