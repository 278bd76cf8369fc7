/*
 * Asks PlayerService for progress with code 508, then separately pushes the stored
 * VastConfig.adPlayerProgress value to PostProgressToTitleInteract.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player2;

import android.os.Message;

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer.PostProgressToTitleInteract;
import ru.cysaria.new101ru.features.player.data.PlayerService;

public class GetProgressPlayer2 {
    public static void invoke() {
        // Запросить позицию для второго плеера и передать прогресс рекламного плеера
        Message msgMy = Message.obtain(null, 508, 0, 0);
        PlayerService.handleMessageS(msgMy);
        // This reads the static adPlayerProgress value as it stands at call time, which is
        // independent of whatever the 508 message above changes.
        PostProgressToTitleInteract.Companion.invoke(VastConfig.adPlayerProgress);
    }
}
