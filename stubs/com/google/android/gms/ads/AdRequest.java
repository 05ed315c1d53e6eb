/*
 * Stand-in for the ad SDK's request (the SDK is not served here and is not rebuilt): it carries
 * nothing, the stand-in ads need no targeting.
 */
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
