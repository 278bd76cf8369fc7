/*
 * Builds a bare Message with code 504 (no Bundle, args zero) and hands it to the static
 * PlayerService.handleMessageS.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player1;

import android.os.Message;

import ru.cysaria.new101ru.features.player.data.PlayerService;

public class StartPlayer1FromApi {

    public static void invoke() {
        Message msgMy = Message.obtain(null, 504, 0, 0);
        PlayerService.handleMessageS(msgMy);
    }
}
