/*
 * Checks the three home-screen buttons that open a confirmation dialog: share, rate and exit. Each
 * test takes the newest dialog from ShadowDialog and presses a button inside it. It then reads the
 * result from the activity's shadow, either the next started intent or whether the task moved
 * back. The dialog must be dismissed in every case.
 */
package com.calmezo.jeenaortegaprankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    @Test
    public void shareSendsTheAppText() {
        AppScreens app = AppScreens.start();
        app.click(R.id.imageButton_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_share_yes).performClick();

        assertFalse(dialog.isShowing());
        // getNextStartedActivity hands back the next recorded intent, and that intent must be a
        // plain-text send.
        Intent sent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // Only the store-link prefix is checked; the package id and the text around it are not
        // pinned.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void rateOpensTheStorePage() {
        AppScreens app = AppScreens.start();
        app.click(R.id.imageButton_rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_rate_yes).performClick();

        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Rate opens the store link as the intent's data, while share carries it as extra text.
        assertTrue(opened.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void exitImageAsksThenSendsTheTaskBack() {
        AppScreens app = AppScreens.start();
        app.click(R.id.imageView_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "No" must close the dialog without moving the task back, so the same button can be tried
        // again below.
        dialog.findViewById(R.id.button_exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(shadowOf(app.activity).isTaskMovedToBack());

        // The dialog is fetched anew after the click, since the first one was dismissed.
        app.click(R.id.imageView_exit);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.button_exit_yes).performClick();
        assertFalse(again.isShowing());
        assertTrue(shadowOf(app.activity).isTaskMovedToBack());
        // "Yes" moves the task to the back but leaves the activity unfinished, unlike back on home
        // in StartTest, which finishes it.
        assertFalse(app.activity.isFinishing());
    }
}
