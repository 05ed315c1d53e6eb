package ads;

import interstitial.FullScreenAd;

/**
 * The one interstitial loaded at start, held until the transition gate shows it.
 */
public final class InterstitialHolder {
    public static FullScreenAd ad;

    private InterstitialHolder() {
    }
}
