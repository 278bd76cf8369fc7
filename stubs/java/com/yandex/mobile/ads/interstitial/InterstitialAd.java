/*
 * Plain stand-in for the Yandex Mobile Ads SDK (not served): no ad ever loads or shows. Only the
 * members features/mainScreen/MainActivity.kt and ui/SplashScreen.java use.
 */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * One class for both APIs, which give it the same name: the older one (SplashScreen) builds it,
 * sets a block id and loads it, and every load fails; the newer one (MainActivity) would get it
 * from InterstitialAdLoader, which never gives one. It is never loaded, so show() does nothing.
 */
public class InterstitialAd {

    private static final String NO_AD = "No ad: plain stand-in of the Yandex Mobile Ads SDK";

    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        // answered later on the main thread, as the SDK does
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new AdRequestError(NO_AD));
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void show(Activity activity) {
    }
}
