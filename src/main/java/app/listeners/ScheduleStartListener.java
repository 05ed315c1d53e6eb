/*
 * Starts the scheduled-call countdown when the continue button is tapped. If no delay has been
 * chosen, it shows a short snackbar and returns. Otherwise it creates a ScheduleCountdownTimer for
 * the chosen delay and stores it on the fragment. It then disables every delay option and the
 * button itself, shows the starting seconds, starts the timer and marks the fragment as running.
 * ScheduleCountdownTimer reads the stored timer again when it finishes.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.ScheduleFragment;
import com.google.android.material.snackbar.Snackbar;

import databinding.FragmentScheduleBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScheduleStartListener implements View.OnClickListener {

    @NotNull
    public final ScheduleFragment fragment;

    @Override
    public final void onClick(View view) {
        ScheduleFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Long selectedDelay = fragment.selectedDelay;
        // A null selectedDelay means no time option has set a delay yet, so no timer is created on
        // this path.
        if (selectedDelay == null) {
            FragmentScheduleBinding binding = fragment.binding;
            if (binding != null) {
                // Walk up from the start button to the nearest view that can host a snackbar
                View current = binding.btnContinue;
                ViewGroup parentGroup = null;
                while (true) {
                    // A CoordinatorLayout is taken at once and ends the search.
                    if (current instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) current;
                        break;
                    }
                    // A FrameLayout with the content id is the window's root content view and ends
                    // the search. Any other FrameLayout is only remembered as a fallback while the
                    // walk continues, so a higher one replaces a lower one.
                    if (current instanceof FrameLayout) {
                        if (current.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) current;
                            break;
                        }
                        parentGroup = (ViewGroup) current;
                    }
                    if (current != null) {
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                        } else {
                            current = null;
                        }
                    }
                    // The walk stops once a parent is not a View, as at the top of the hierarchy,
                    // and keeps the last FrameLayout fallback if one was seen.
                    if (current == null) {
                        break;
                    }
                }
                // With neither a CoordinatorLayout nor any FrameLayout above the button, the
                // snackbar has no place to attach, so the click fails with
                // IllegalArgumentException.
                if (parentGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                // Hand the snackbar to the manager: update it if already queued, otherwise queue it
                Snackbar.make(parentGroup, "Select a timer value first!", Snackbar.LENGTH_SHORT).show();
                // Returning here keeps the timer from being created or started without a delay.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        long delay = selectedDelay;
        // The timer is stored on the fragment before it starts, because its onFinish reads
        // fragment.timer and throws if that field is unset.
        fragment.timer = new ScheduleCountdownTimer(delay, fragment);

        // Lock the timer controls while the countdown runs
        FragmentScheduleBinding firstOptionBinding = fragment.binding;
        if (firstOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every delay option and the continue button stop taking clicks, so the delay can't change
        // and no second timer can be started from this screen while this one runs.
        firstOptionBinding.textView0sec.setClickable(false);

        FragmentScheduleBinding fifthOptionBinding = fragment.binding;
        if (fifthOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fifthOptionBinding.textView5sec.setClickable(false);

        FragmentScheduleBinding secondOptionBinding = fragment.binding;
        if (secondOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        secondOptionBinding.textView15sec.setClickable(false);

        FragmentScheduleBinding thirdOptionBinding = fragment.binding;
        if (thirdOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        thirdOptionBinding.textView30sec.setClickable(false);

        FragmentScheduleBinding fourthOptionBinding = fragment.binding;
        if (fourthOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fourthOptionBinding.textView45sec.setClickable(false);

        FragmentScheduleBinding sixthOptionBinding = fragment.binding;
        if (sixthOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sixthOptionBinding.textView60sec.setClickable(false);

        FragmentScheduleBinding startButtonBinding = fragment.binding;
        if (startButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        startButtonBinding.btnContinue.setClickable(false);

        FragmentScheduleBinding timerTextBinding = fragment.binding;
        if (timerTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = timerTextBinding.textViewSchedule;
        // The starting seconds are written right away, before the timer's own ticks update the
        // text; a 15000 ms delay shows 15.
        Object[] args = new Object[]{delay / 1000};
        String formattedTime = fragment.getResources().getString(R.string.time, args);
        textView.setText(formattedTime);

        CountDownTimer timer = fragment.timer;
        if (timer != null) {
            timer.start();
            fragment.timerRunning = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
    }

    public ScheduleStartListener(@NotNull ScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
