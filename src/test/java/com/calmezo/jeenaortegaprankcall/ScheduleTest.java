/*
 * Tests the delay screen reached from the audio and video buttons: the type argument passed in,
 * picking a delay, and the countdown that locks the controls and then opens the calling screen. It
 * also covers the prompt when no delay is picked and the halt of the countdown when the activity
 * is destroyed.
 */
package com.calmezo.jeenaortegaprankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.calmezo.jeenaortegaprankcall.ui.fragments.ScheduleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    /**
     * The six delay choices plus continue; each must stop being clickable once the countdown
     * starts.
     */
    private static final int[] CONTROLS = {R.id.textView_0sec, R.id.textView_5sec, R.id.textView_15sec,
            R.id.textView_30sec, R.id.textView_45sec, R.id.textView_60sec, R.id.btn_continue};

    @Test
    public void chosenDelayCountsDownThenRings() {
        AppScreens app = AppScreens.start();
        app.click(R.id.imageView_audioCall);
        assertEquals(R.id.scheduleFragment, app.destination());
        ScheduleFragment schedule = app.fragment();
        assertEquals("Audio", schedule.requireArguments().getString("type"));

        app.click(R.id.textView_5sec);
        // The chosen option is marked by its background drawable, which is read back by resource
        // id through the drawable's shadow.
        assertEquals(R.drawable.selected_time_bg,
                shadowOf(app.activity.findViewById(R.id.textView_5sec).getBackground()).getCreatedFromResId());
        // The 5sec choice is stored as 5000 milliseconds in a boxed Long.
        assertEquals(Long.valueOf(5000L), schedule.selectedDelay);

        app.click(R.id.btn_continue);
        for (int id : CONTROLS) {
            assertFalse(app.activity.findViewById(id).isClickable());
        }
        TextView countdown = app.activity.findViewById(R.id.textView_schedule);
        // The countdown shows whole seconds left: "5" at the start, then "4" after 1000 ms. The
        // remaining 4000 ms bring it to zero and open the calling screen with the same "Audio"
        // type.
        assertEquals("5", countdown.getText().toString());
        AppScreens.advance(1000);
        assertEquals("4", countdown.getText().toString());

        AppScreens.advance(4000);
        assertEquals(R.id.callingFragment, app.destination());
        assertEquals("Audio", app.fragment().requireArguments().getString("type"));
    }

    @Test
    public void continueWithoutDelayOnlyAsks() {
        AppScreens app = AppScreens.start();
        app.click(R.id.imageView_videoCall);
        ScheduleFragment schedule = app.fragment();
        assertEquals("Video", schedule.requireArguments().getString("type"));

        app.click(R.id.btn_continue);
        TextView message = app.activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // With no choice made, continue only shows a snackbar. The timer stays null, and even
        // 61000 ms, past the longest 60-second choice, leaves the screen in place.
        assertEquals("Select a timer value first!", message.getText().toString());
        assertNull(schedule.timer);
        AppScreens.advance(61000);
        assertEquals(R.id.scheduleFragment, app.destination());
    }

    @Test
    public void leavingCancelsTheCountdown() {
        AppScreens app = AppScreens.start();
        app.click(R.id.imageView_audioCall);
        app.click(R.id.textView_60sec);
        app.click(R.id.btn_continue);
        TextView countdown = app.activity.findViewById(R.id.textView_schedule);

        // Destroying the activity must stop the timer: after 3000 ms the text still reads the
        // starting "60".
        app.controller.destroy();
        AppScreens.advance(3000);
        assertEquals("60", countdown.getText().toString());
    }
}
