/*
 * Wraps the URL under URL_FOR_PLAYER in a Bundle and sends it with code 505 to
 * PlayerService.handleMessageS. Unlike the player1 start, no stream type is included.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player2;

import android.os.Bundle;
import android.os.Message;

import ru.cysaria.new101ru.features.player.data.PlayerService;

public class StartPlayer2FromURL {
    public static void invoke(String url) {
        Bundle data = new Bundle();
        data.putString("URL_FOR_PLAYER", url);
        Message msgMy = Message.obtain(null, 505, 0, 0);
        msgMy.setData(data);
        PlayerService.handleMessageS(msgMy);
    }
}
