/*
 * Plain stand-in for the Yandex Mobile Ads SDK (not served): no ad ever loads or shows. Only the
 * members features/mainScreen/MainActivity.kt and ui/SplashScreen.java use.
 */
package com.yandex.mobile.ads.common;

/** Why a loaded ad could not be shown (never happens here: no ad loads). */
public class AdError {
}
