/*
 * Handles an interrupted ad by ending the VAST interaction first, then closing the banner and
 * restarting the player. Unlike the ended and error handlers, it sends no tracking events.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.events;

import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.CloseAdBanner;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.EndVastInteract;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.StartPlayerAfterAd;

public class OnPlayerInterrupted {


    public static void invoke() {
        EndVastInteract.Companion.invoke();

        CloseAdBanner.invoke();
        StartPlayerAfterAd.invoke();
    }

}
