/*
 * Stand-in for the ad SDK's client (the SDK is not served here and is not rebuilt): there is no
 * ad network to reach, so initializing only reports completion.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, Runnable onComplete) {
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
