/*
 * Stand-in for the ad SDK's interstitial load callback (the SDK is not served here and is not
 * rebuilt).
 */
package interstitial;

public abstract class FullScreenAdLoadCallback {
    public abstract void onAdLoaded(FullScreenAd ad);
}
