/*
 * Covers app start: the splash screen hands over to MainActivity, and back on home asks before
 * leaving. Time is moved by idling the main looper, so the 5-second splash delay is checked on
 * both sides. Nothing is started at 4900 ms, and MainActivity is started by 5100 ms.
 */
package com.calmezo.jeenaortegaprankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;

import com.calmezo.jeenaortegaprankcall.ui.activities.MainActivity;
import com.calmezo.jeenaortegaprankcall.ui.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainActivityOnHomeAfterFiveSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 4900 ms stays just under the delay, so no activity may start and splash must not be
        // finishing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 200 ms passes the 5000 ms mark, so MainActivity is started and splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The intent from splash starts a new MainActivity, whose nav host must open on home.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(R.id.homeFragment,
                Navigation.findNavController(main, R.id.navHost_main_graph).getCurrentDestination().getId());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        // Back goes through the OnBackPressedDispatcher, so the test reaches the same callback a
        // real back press would.
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "No" keeps the activity running. "Yes" on the second dialog finishes it, unlike the exit
        // image in HomeDialogsTest, which only moves the task back.
        dialog.findViewById(R.id.button_exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.button_exit_yes).performClick();
        assertFalse(second.isShowing());
        assertTrue(main.isFinishing());
    }
}
