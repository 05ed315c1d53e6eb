/*
 * Stand-in for the ad SDK's client (the SDK is not served here and is not rebuilt): there is no
 * ad network to reach, so initializing only reports completion.
 */
package adsdk;

import android.content.Context;

public final class AdsClient {
    private static final AdsClient INSTANCE = new AdsClient();

    public static AdsClient getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Runnable onComplete) {
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
