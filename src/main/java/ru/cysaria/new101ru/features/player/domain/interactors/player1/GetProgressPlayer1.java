/*
 * Obtains a Message with code 100 and no payload and hands it synchronously to
 * PlayerService.handleMessageS; nothing is returned here.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player1;

import android.os.Message;

import ru.cysaria.new101ru.features.player.data.PlayerService;

public class GetProgressPlayer1 {

    public static void invoke() {
        Message msgMy = Message.obtain(null, 100, 0, 0);
        PlayerService.handleMessageS(msgMy);
    }

}
