package ru.cysaria.new101ru.core.utils.rxwebsocket.entities;

import ru.cysaria.new101ru.core.utils.rxwebsocket.SocketEventTypeEnum;

/**
 * The peer has asked to close the socket with the given code and reason.
 */
public class SocketClosingEvent extends SocketEvent {
    private final int code;
    private final String reason;

    public SocketClosingEvent(int code, String reason) {
        super(SocketEventTypeEnum.CLOSING);
        this.code = code;
        this.reason = reason;
    }
}
