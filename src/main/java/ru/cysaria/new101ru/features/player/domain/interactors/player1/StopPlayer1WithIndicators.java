/*
 * Sends codes 63 and then 61 to the PlayerHelper handler, and finally sends stop code 503 to
 * PlayerService. This is the same stop message that StopPlayer1 sends.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player1;

import android.os.Message;

import ru.cysaria.new101ru.features.player.data.PlayerService;
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper;

public class StopPlayer1WithIndicators {

    public static void invoke() {

        Message msgPlaverViewAlphaOFF = Message.obtain(null, 63, 0, 0);

        // Each PlayerHelper send is guarded separately. If no handler is registered, both UI
        // messages are skipped and only the 503 stop still reaches the service.
        if (PlayerHelper.Companion.getIMsg() != null) PlayerHelper.Companion.getIMsg().handleMessage(msgPlaverViewAlphaOFF);

        Message msgPlaverViewMessageOFF = Message.obtain(null, 61, 0, 0);

        if (PlayerHelper.Companion.getIMsg() != null) PlayerHelper.Companion.getIMsg().handleMessage(msgPlaverViewMessageOFF);

        Message msgPlayerSTOP = Message.obtain(null, 503, 0, 0);
        PlayerService.handleMessageS(msgPlayerSTOP);
    }
}
