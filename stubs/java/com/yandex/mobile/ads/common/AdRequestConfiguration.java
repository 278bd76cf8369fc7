/*
 * Plain stand-in for the Yandex Mobile Ads SDK (not served): no ad ever loads or shows. Only the
 * members features/mainScreen/MainActivity.kt and ui/SplashScreen.java use.
 */
package com.yandex.mobile.ads.common;

/** Ad request for one ad unit, of the newer interstitial API (MainActivity). */
public class AdRequestConfiguration {

    private AdRequestConfiguration() {
    }

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
