/*
 * Obtains a pooled Message with code 506 and zero arguments, and passes it straight to the static
 * PlayerService.handleMessageS.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player1;

import android.os.Message;

import ru.cysaria.new101ru.features.player.data.PlayerService;

public class FadeInPlayer1 {


    public static void invoke() {
        Message msgMy = Message.obtain(null, 506, 0, 0);
        PlayerService.handleMessageS(msgMy);
    }

}
