/*
 * Fades player 1 back in, undoing the fade-out done by PlayAudioTrackAd.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner;

import ru.cysaria.new101ru.features.player.domain.interactors.player1.FadeInPlayer1;

public class StartPlayerAfterAd {
    public static void invoke() {
        FadeInPlayer1.invoke();
    }
}
