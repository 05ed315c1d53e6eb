/*
 * Stand-in for the ad SDK's interstitial load callback (the SDK is not served here and is not
 * rebuilt).
 */
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);
}
