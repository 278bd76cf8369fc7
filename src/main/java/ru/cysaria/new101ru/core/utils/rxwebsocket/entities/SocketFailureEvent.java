package ru.cysaria.new101ru.core.utils.rxwebsocket.entities;

import okhttp3.Response;

import ru.cysaria.new101ru.core.utils.rxwebsocket.SocketEventTypeEnum;

/**
 * The socket failed (connect, read or write error); no event follows this one. The response is
 * null unless the failure came during the handshake.
 */
public class SocketFailureEvent extends SocketEvent {
    private final Throwable throwable;
    private final Response response;

    public SocketFailureEvent(Throwable throwable, Response response) {
        super(SocketEventTypeEnum.FAILURE);
        this.throwable = throwable;
        this.response = response;
    }
}
