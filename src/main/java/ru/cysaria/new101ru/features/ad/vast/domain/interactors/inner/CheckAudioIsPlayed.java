/*
 * Passes PlayerService a Message with no target handler, whose what is 509 and whose two arguments
 * are zero.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner;

import android.os.Message;

import ru.cysaria.new101ru.features.player.data.PlayerService;

public class CheckAudioIsPlayed {
    public static void invoke() {
        PlayerService.handleMessageS(Message.obtain(null, 509, 0, 0));
    }
}
