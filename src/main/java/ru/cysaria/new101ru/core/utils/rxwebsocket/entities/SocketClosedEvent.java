package ru.cysaria.new101ru.core.utils.rxwebsocket.entities;

import ru.cysaria.new101ru.core.utils.rxwebsocket.SocketEventTypeEnum;

/**
 * Both sides have closed the socket; no event follows this one.
 */
public class SocketClosedEvent extends SocketEvent {
    private final int code;
    private final String reason;

    public SocketClosedEvent(int code, String reason) {
        super(SocketEventTypeEnum.CLOSED);
        this.code = code;
        this.reason = reason;
    }
}
