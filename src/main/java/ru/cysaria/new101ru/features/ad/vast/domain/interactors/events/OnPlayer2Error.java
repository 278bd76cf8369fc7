/*
 * Handles an error from the ad player exactly as a finished audio ad. It closes the banner,
 * reports "complete" at position 0 and the player-finish counter rather than an error event, then
 * restarts the regular player and ends the VAST interaction.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.events;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.CloseAdBanner;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.EndVastInteract;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.StartPlayerAfterAd;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoEvent;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoEventFromAPI;

public class OnPlayer2Error {

    public static void invoke(Context context) {

        CloseAdBanner.invoke();

        DoEvent.invoke(context, "complete", 0L);
        DoEventFromAPI.invoke(context, VastConfig.adAPICounters.getPlayerFinish(), 0L, "getPlayerFinish");

        StartPlayerAfterAd.invoke();
        EndVastInteract.Companion.invoke();
    }
}
