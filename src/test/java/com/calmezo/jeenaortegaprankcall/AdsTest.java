/*
 * Checks the interstitial flow under Robolectric. Starting MainActivity leaves an ad in
 * InterstitialHolder, the first navigation click shows one dialog and empties the holder, and
 * later navigations add no dialog. A second MainActivity built afterwards keeps the same held ad.
 */
package com.calmezo.jeenaortegaprankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import com.calmezo.jeenaortegaprankcall.ui.activities.MainActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.InterstitialHolder;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void interstitialIsShownOnceBeforeTheFirstNavigation() {
        AppScreens app = AppScreens.start();
        assertNotNull(InterstitialHolder.ad);
        AdView banner = app.activity.findViewById(R.id.banner_home);
        // The banner's fill is read through its first child, a TextView whose text must be "Ad".
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());

        app.click(R.id.imageView_chat);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // An empty holder after the first click means the gate took the ad, so the next navigation
        // has nothing to show.
        assertNull(InterstitialHolder.ad);

        app.click(R.id.imageView_back);
        assertEquals(R.id.homeFragment, app.destination());
        // Still one shown dialog: going back to home with the holder empty opens nothing more.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void recreatedActivityKeepsTheHeldInterstitial() {
        AppScreens.start();
        InterstitialAd held = InterstitialHolder.ad;
        // A second activity is set up while the first one's ad is held. assertSame shows that the
        // held object is not replaced during that start.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppScreens.idle();
        assertSame(held, InterstitialHolder.ad);
    }
}
