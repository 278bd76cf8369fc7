package ru.cysaria.new101ru.core;

import android.os.Message;

/**
 * интерфейс обмена сообщениями
 */
public interface IMsg {

    /**
     * получаем сообщение
     */
    public void handleMessage(Message message);

    /**
     * передаем сообщение
     */
    public void notifyAboutMsg(Message message);
}
