package ru.cysaria.new101ru.features.player.domain.interactors;

import android.os.Message;

import ru.cysaria.new101ru.core.net.RequestHelper;
import ru.cysaria.new101ru.features.player.data.PlayerService;

public class StartGettingTitles {

    public static void invoke() {
        // Одно и то же сообщение отправляем сервису плеера и, если есть, обработчику запросов
        Message msg3 = Message.obtain(null, 502, 0, 0);
        // Both receivers get the same Message object, PlayerService first. Neither may recycle or
        // change it before the other runs.
        PlayerService.handleMessageS(msg3);
        if (RequestHelper.Companion.getIMsg() != null) RequestHelper.Companion.getIMsg().handleMessage(msg3);
    }

}
