/*
 * Sends a pooled Message with code 507 and zero args directly to PlayerService.handleMessageS; the
 * fade itself is done there, not here.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player1;

import android.os.Message;

import ru.cysaria.new101ru.features.player.data.PlayerService;

public class FadeOutPlayer1 {

    public static void invoke() {
        // Выполнить плавное затухание плеера
        Message msgMy = Message.obtain(null, 507, 0, 0);
        PlayerService.handleMessageS(msgMy);
    }
}
