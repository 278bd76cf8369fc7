/*
 * Packs a stream address and stream type into a Bundle, attaches it to a Message with code 501,
 * and passes it to PlayerService.handleMessageS.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player1;

import android.os.Bundle;
import android.os.Message;

import ru.cysaria.new101ru.features.player.data.PlayerService;

public class StartPlayer1FromURL {

    public static void invoke(String radioStreamToStart, Integer streamType) {
        // При запуске плеера передаем ему адрес потока и его тип

        Bundle url = new Bundle();
        // radioStreamToStart is stored even when null. streamType is unboxed by putInt on the next
        // line, so a null streamType throws NullPointerException before any message is sent.
        url.putString("URL_FOR_PLAYER", radioStreamToStart);
        url.putInt("TYPE_FOR_PLAYER", streamType);

        Message msgMy = Message.obtain(null, 501, 0, 0);
        msgMy.setData(url);
        PlayerService.handleMessageS(msgMy);

    }
}
