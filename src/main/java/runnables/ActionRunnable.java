package runnables;

import com.calmezo.jeenaortegaprankcall.ui.fragments.ChatFragment;

/**
 * A delayed action chosen by mode: 1 leaves the chat as its back arrow does.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public ActionRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            ((ChatFragment) target).back();
        }
    }
}
