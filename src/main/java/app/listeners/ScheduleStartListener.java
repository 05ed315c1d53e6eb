package app.listeners;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calmezo.jeenaortegaprankcall.R;
import com.calmezo.jeenaortegaprankcall.ui.fragments.ScheduleFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar$e;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import databinding.ScheduleBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Starts the scheduled countdown, or shows a snackbar if no delay has been chosen yet.
 */
public final class ScheduleStartListener implements View.OnClickListener {

    @NotNull
    public final ScheduleFragment fragment;

    @Override
    public final void onClick(View view) {
        ScheduleFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Long selectedDelay = fragment.selectedDelay;
        // With no delay selected, only a message is shown and no timer is created.
        if (selectedDelay == null) {
            ScheduleBinding binding = fragment.binding;
            if (binding != null) {
                // Walk up from the start button to the nearest view that can host a snackbar
                View current = binding.startButton;
                int[] styleAttrs = Snackbar.r;
                ViewGroup parentGroup = null;
                // A CoordinatorLayout or the android.R.id.content frame ends the search at once;
                // any other FrameLayout is kept as a fallback, so the outermost one seen wins if
                // the root is reached first.
                while (true) {
                    if (current instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) current;
                        break;
                    }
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
                    if (current == null) {
                        break;
                    }
                }
                // No CoordinatorLayout or FrameLayout anywhere above the start button leaves
                // nothing to attach the snackbar to.
                if (parentGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = parentGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray attributes = context.obtainStyledAttributes(Snackbar.r);
                int resourceId = attributes.getResourceId(0, -1);
                int secondResourceId = attributes.getResourceId(1, -1);
                attributes.recycle();
                // Both styled attributes must resolve to a resource (not -1) for the mtrl layout;
                // otherwise the design layout is used.
                boolean useMaterialLayout = resourceId != -1 && secondResourceId != -1;
                SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(useMaterialLayout
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, parentGroup, false);
                Snackbar snackbar = new Snackbar(context, parentGroup, content, content);
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("Select a timer value first!");
                snackbar.e = -1;

                // Hand the snackbar to the manager: update it if already queued, otherwise queue it
                SnackbarManager manager = SnackbarManager.b();
                int duration = snackbar.j();
                BaseTransientBottomBar$e callback = snackbar.m;
                synchronized (manager.a) {
                    // If this snackbar's record is the one already held, its duration is updated
                    // and its pending handler messages are removed before it is handed back to the
                    // manager.
                    if (manager.c(callback)) {
                        SnackbarManager.SnackbarRecord record = manager.c;
                        record.b = duration;
                        manager.b.removeCallbacksAndMessages(record);
                        manager.g(manager.c);
                    } else {
                        // Otherwise it becomes the next record, reusing a matching one or
                        // replacing whatever was queued before.
                        if (manager.d(callback)) {
                            manager.d.b = duration;
                        } else {
                            manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
                        }
                        SnackbarManager.SnackbarRecord record = manager.c;
                        if (record == null || !manager.a(record, 4)) {
                            manager.c = null;
                            manager.h();
                        }
                    }
                }
                // Returning here means the countdown code below only runs with a non-null delay.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        long delay = selectedDelay;
        // Created before the controls are locked; the delay is the full countdown length in
        // milliseconds.
        fragment.timer = new ScheduleCountdownTimer(delay, fragment);

        // Lock the timer controls while the countdown runs
        ScheduleBinding firstOptionBinding = fragment.binding;
        if (firstOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        firstOptionBinding.firstTimeOption.setClickable(false);

        ScheduleBinding fifthOptionBinding = fragment.binding;
        if (fifthOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fifthOptionBinding.fifthTimeOption.setClickable(false);

        ScheduleBinding secondOptionBinding = fragment.binding;
        if (secondOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        secondOptionBinding.secondTimeOption.setClickable(false);

        ScheduleBinding thirdOptionBinding = fragment.binding;
        if (thirdOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        thirdOptionBinding.thirdTimeOption.setClickable(false);

        ScheduleBinding fourthOptionBinding = fragment.binding;
        if (fourthOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fourthOptionBinding.fourthTimeOption.setClickable(false);

        ScheduleBinding sixthOptionBinding = fragment.binding;
        if (sixthOptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sixthOptionBinding.sixthTimeOption.setClickable(false);

        ScheduleBinding startButtonBinding = fragment.binding;
        if (startButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Disabling start as well keeps a second tap from building a new timer over the running
        // one.
        startButtonBinding.startButton.setClickable(false);

        ScheduleBinding timerTextBinding = fragment.binding;
        if (timerTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = timerTextBinding.timerText;
        // Shows whole seconds before the first tick, e.g. 60,000 ms gives 60.
        Object[] args = new Object[]{delay / 1000};
        String formattedTime = fragment.r().getString(R.string.time, args);
        textView.setText(formattedTime);

        CountDownTimer timer = fragment.timer;
        if (timer != null) {
            timer.start();
            // Set only after start(), so the flag never reports a timer that was not started.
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
