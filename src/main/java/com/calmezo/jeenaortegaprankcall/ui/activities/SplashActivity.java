/*
 * Shows the splash layout and starts a SplashTimer given this activity and a 5000 ms duration;
 * what happens when it finishes lies with SplashTimer.
 */
package com.calmezo.jeenaortegaprankcall.ui.activities;

import android.os.Bundle;

import com.calmezo.jeenaortegaprankcall.R;

import androidx.appcompat.app.AppCompatActivity;

import handlers.SplashTimer;

public final class SplashActivity extends AppCompatActivity {
    @Override
            public final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                    setContentView(R.layout.activity_splash);

        // 5 * 1000 gives 5000 milliseconds, which is five seconds.
        SplashTimer cTimer = new SplashTimer(this, 5 * 1000);
                    cTimer.start();
      }
}
