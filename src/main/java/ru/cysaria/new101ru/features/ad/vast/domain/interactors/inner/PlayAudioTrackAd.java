/*
 * Switches playback to the ad audio. It stores the hash of VastConfig.adSrcMP3 as
 * PlayerService.anotherId, fades out player 1, then starts player 2 on that URL.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner;

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;
import ru.cysaria.new101ru.features.player.data.PlayerService;
import ru.cysaria.new101ru.features.player.domain.interactors.player1.FadeOutPlayer1;
import ru.cysaria.new101ru.features.player.domain.interactors.player2.StartPlayer2FromURL;

public class PlayAudioTrackAd {
    public static void invoke() {
        // adSrcMP3 must be non-null here, because hashCode is called on it.
        PlayerService.anotherId = VastConfig.adSrcMP3.hashCode();
        FadeOutPlayer1.invoke();
        StartPlayer2FromURL.invoke(VastConfig.adSrcMP3);
    }
}
