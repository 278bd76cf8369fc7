/*
 * Plain stand-in for the Yandex Mobile Ads SDK (not served): no ad ever loads or shows. Only the
 * members features/mainScreen/MainActivity.kt and ui/SplashScreen.java use.
 */
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

/**
 * Events of an interstitial ad. Both callers implement it, each with its own API's set: the
 * older one (SplashScreen: load results, onLeftApplication, onReturnedToApplication) and the
 * newer one (MainActivity: onAdFailedToShow, onAdClicked, onAdImpression); the methods only one
 * of them implements do nothing by default.
 */
public interface InterstitialAdEventListener {
    void onAdShown();

    void onAdDismissed();

    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(AdRequestError error) {
    }

    default void onLeftApplication() {
    }

    default void onReturnedToApplication() {
    }

    default void onAdFailedToShow(AdError adError) {
    }

    default void onAdClicked() {
    }

    default void onAdImpression(ImpressionData impressionData) {
    }
}
