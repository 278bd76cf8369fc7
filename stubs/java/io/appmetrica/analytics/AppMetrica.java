/*
 * Plain stand-in for AppMetrica analytics (io.appmetrica.analytics), with only the members the app calls.
 * The served package refuses the app's placeholder API key, and every reportEvent then throws; with a real key
 * it would send the events to the analytics service, which is not reached from here. This one takes the
 * configuration and the events, and sends nothing.
 */
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetrica {
    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
    }

    public static void reportEvent(String eventName, String jsonValue) {
    }
}
