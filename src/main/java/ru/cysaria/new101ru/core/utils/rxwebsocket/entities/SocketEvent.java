package ru.cysaria.new101ru.core.utils.rxwebsocket.entities;

import ru.cysaria.new101ru.core.utils.rxwebsocket.SocketEventTypeEnum;

/**
 * Base of every item a socket's Flowable emits; the type tells open, closing, closed, failure and
 * message apart.
 */
public class SocketEvent {
    private final SocketEventTypeEnum type;

    public SocketEvent(SocketEventTypeEnum type) {
        this.type = type;
    }

    public SocketEventTypeEnum getType() {
        return type;
    }
}
