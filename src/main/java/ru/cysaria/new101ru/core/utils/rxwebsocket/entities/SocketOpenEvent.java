package ru.cysaria.new101ru.core.utils.rxwebsocket.entities;

import okhttp3.Response;
import okhttp3.WebSocket;

import ru.cysaria.new101ru.core.utils.rxwebsocket.SocketEventTypeEnum;

/**
 * The socket is open; it carries the WebSocket, through which frames are sent and the socket is
 * closed.
 */
public class SocketOpenEvent extends SocketEvent {
    private final WebSocket webSocket;
    private final Response response;

    public SocketOpenEvent(WebSocket webSocket, Response response) {
        super(SocketEventTypeEnum.OPEN);
        this.webSocket = webSocket;
        this.response = response;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }
}
