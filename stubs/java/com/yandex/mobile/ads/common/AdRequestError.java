/*
 * Plain stand-in for the Yandex Mobile Ads SDK (not served): no ad ever loads or shows. Only the
 * members features/mainScreen/MainActivity.kt and ui/SplashScreen.java use.
 */
package com.yandex.mobile.ads.common;

/** Why an ad did not load. */
public class AdRequestError {

    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
