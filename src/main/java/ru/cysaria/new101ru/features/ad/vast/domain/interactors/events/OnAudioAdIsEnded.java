/*
 * Handles the end of an audio ad. It closes the ad banner, sends the VAST "complete" event at
 * position 0 and the API player-finish counter, then restarts the regular player and ends the VAST
 * interaction, in that order.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.events;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.CloseAdBanner;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.EndVastInteract;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.StartPlayerAfterAd;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoEvent;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoEventFromAPI;

public class OnAudioAdIsEnded {
    public static void invoke(Context context) {
        CloseAdBanner.invoke();

        DoEvent.invoke(context, "complete", 0L);
        DoEventFromAPI.invoke(context, VastConfig.adAPICounters.getPlayerFinish(), 0L, "getPlayerFinish");

        StartPlayerAfterAd.invoke();
        EndVastInteract.Companion.invoke();
    }
}
