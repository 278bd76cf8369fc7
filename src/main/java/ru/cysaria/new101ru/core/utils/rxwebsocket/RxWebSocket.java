package ru.cysaria.new101ru.core.utils.rxwebsocket;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;

import okhttp3.WebSocket;

import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketClosedEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketClosingEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketFailureEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketMessageEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketOpenEvent;

/**
 * One WebSocket as a hot stream of SocketEvents. Subscribe to the on*() streams, then connect():
 * every subscriber shares the one socket, and an event reaches only those subscribed when it
 * comes. The streams complete after the closed or failure event; a new socket needs a new
 * RxWebSocket.
 */
public class RxWebSocket {
    private static final int NORMAL_CLOSURE = 1000;

    private final ConnectableFlowable<SocketEvent> socketEvents;
    private volatile WebSocket webSocket;
    private volatile boolean closeRequested;
    private Disposable connection;

    public RxWebSocket(@NonNull String url) {
        socketEvents = Flowable.create(new WebSocketOnSubscribe(url), BackpressureStrategy.BUFFER)
                .doOnNext(event -> {
                    if (event instanceof SocketOpenEvent) {
                        webSocket = ((SocketOpenEvent) event).getWebSocket();
                        // close() came before the socket was open: close it now
                        if (closeRequested) {
                            webSocket.close(NORMAL_CLOSURE, null);
                        }
                    }
                })
                .takeUntil(event -> event.getType() == SocketEventTypeEnum.CLOSED
                        || event.getType() == SocketEventTypeEnum.FAILURE)
                .publish();
    }

    public Flowable<SocketOpenEvent> onOpen() {
        return socketEvents.ofType(SocketOpenEvent.class);
    }

    public Flowable<SocketClosingEvent> onClosing() {
        return socketEvents.ofType(SocketClosingEvent.class);
    }

    public Flowable<SocketClosedEvent> onClosed() {
        return socketEvents.ofType(SocketClosedEvent.class);
    }

    public Flowable<SocketFailureEvent> onFailure() {
        return socketEvents.ofType(SocketFailureEvent.class);
    }

    public Flowable<SocketMessageEvent> onTextMessage() {
        return socketEvents.ofType(SocketMessageEvent.class).filter(SocketMessageEvent::isText);
    }

    /**
     * Opens the socket; a second call does nothing.
     */
    public synchronized void connect() {
        if (connection == null) {
            connection = socketEvents.connect();
        }
    }

    /**
     * Asks for a normal close (code 1000). The Single gives true when the close frame was queued,
     * false when the socket was already closing or is not open yet (it is then closed once open).
     */
    public Single<Boolean> close() {
        return Single.fromCallable(() -> {
            closeRequested = true;
            WebSocket socket = webSocket;
            return socket != null && socket.close(NORMAL_CLOSURE, null);
        });
    }
}
