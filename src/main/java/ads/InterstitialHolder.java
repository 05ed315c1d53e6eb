package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The one interstitial loaded at start, held until the transition gate shows it.
 */
public final class InterstitialHolder {
    public static InterstitialAd ad;

    private InterstitialHolder() {
    }
}
