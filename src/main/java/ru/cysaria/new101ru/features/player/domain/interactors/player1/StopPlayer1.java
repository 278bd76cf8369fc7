/*
 * Sends a pooled Message with code 503 and zero args to PlayerService.handleMessageS, with no
 * payload and no UI messages.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player1;

import android.os.Message;

import ru.cysaria.new101ru.features.player.data.PlayerService;

public class StopPlayer1 {

    public static void invoke() {
        Message msgMy2 = Message.obtain(null, 503, 0, 0);
        PlayerService.handleMessageS(msgMy2);
    }
}
