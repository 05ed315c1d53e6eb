package handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.calmezo.jeenaortegaprankcall.ui.activities.MainActivity;

/**
 * Keeps the splash screen up for the given time, then opens MainActivity in its place.
 */
public final class SplashTimer extends CountDownTimer {
    private final Activity activity;

    public SplashTimer(Activity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
