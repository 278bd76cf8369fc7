/*
 * Contract for the ad backend: loading and preloading ads, starting pre-roll and mid-roll
 * playback, and sending tracking events by counter, by event name with position, or by raw URL.
 */
package ru.cysaria.new101ru.features.ad.vast.domain;

import android.content.Context;

public interface VastRepository {

        void getAdList(Context context);
        void preload(Context context);
        void runPreRollAd(Context context);
        void runMiddleRollAd(Context context);

        void doEventFromAPI(Context context, String event, Long interval,
                                   String eventName);

        void doEvent(Context context, String event, Long position);
        void doURLEvent(Context context, String url);

}
