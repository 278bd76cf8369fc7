/*
 * Holds one received WebSocket message of type MESSAGE, either text or a binary ByteString. Each
 * constructor sets one field and leaves the other null, so callers check isText before picking a
 * getter.
 */
package ru.cysaria.new101ru.core.utils.rxwebsocket.entities;

import okio.ByteString;

import ru.cysaria.new101ru.core.utils.rxwebsocket.SocketEventTypeEnum;

public class SocketMessageEvent extends SocketEvent {
    private final String text;
    private final ByteString bytes;

    public SocketMessageEvent(String text){
        super(SocketEventTypeEnum.MESSAGE);
        this.text = text;
        this.bytes = null;
    }

    public SocketMessageEvent(ByteString bytes){
        super(SocketEventTypeEnum.MESSAGE);
        this.text = null;
        this.bytes = bytes;
    }

    public String getText() {
        return text;
    }

    public ByteString getBytes() {
        return bytes;
    }

    /**
     * The result depends on bytes alone, so a text event built with a null string still reports
     * true.
     */
    public boolean isText(){
        return bytes == null;
    }

    @Override
    public String toString() {
        return "SocketMessageEvent{" +
                "text='" + text + '\'' +
                ", bytes=" + bytes +
                '}';
    }
}
