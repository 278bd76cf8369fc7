/*
 * Plain stand-in for the Yandex Mobile Ads SDK (not served): no ad ever loads or shows. Only the
 * members features/mainScreen/MainActivity.kt and ui/SplashScreen.java use.
 */
package com.yandex.mobile.ads.common;

/** Data of an ad impression (never reported here: no ad shows). */
public class ImpressionData {
}
