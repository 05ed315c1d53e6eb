package ads;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

/**
 * Keeps a loaded interstitial in InterstitialHolder.
 */
public final class InterstitialLoadCallback extends FullScreenAdLoadCallback {
    @Override
    public void onAdLoaded(FullScreenAd ad) {
        InterstitialHolder.ad = ad;
    }
}
