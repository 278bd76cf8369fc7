/*
 * Turns OkHttp WebSocket listener callbacks into SocketEvent items pushed onto one RxJava
 * FlowableEmitter, so a socket's lifecycle can be consumed as a Flowable. Every callback first
 * checks isCancelled, so events arriving after the subscriber cancels are dropped rather than
 * emitted. Failures arrive as ordinary SocketFailureEvent items, not as an error signal, and no
 * callback here completes the stream, so downstream code must watch for closed or failure events
 * itself.
 */
package ru.cysaria.new101ru.core.utils.rxwebsocket;

import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketClosedEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketClosingEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketFailureEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketMessageEvent;
import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketOpenEvent;

import io.reactivex.FlowableEmitter;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketEventRouter extends WebSocketListener {
    /**
     * Bound to a single subscription, so one router instance serves exactly one subscriber and
     * socket.
     */
    private final FlowableEmitter<SocketEvent> emitter;

    public WebSocketEventRouter(FlowableEmitter<SocketEvent> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (!emitter.isCancelled()) {
            SocketClosedEvent event = new SocketClosedEvent(code, reason);
            emitter.onNext(event);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (!emitter.isCancelled()) {
            SocketClosingEvent event = new SocketClosingEvent(code, reason);
            emitter.onNext(event);
        }
    }

    /**
     * The Throwable and the possibly absent handshake Response are wrapped together so subscribers
     * can inspect both.
     */
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        if (!emitter.isCancelled()) {
            SocketFailureEvent event = new SocketFailureEvent(t, response);
            emitter.onNext(event);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (!emitter.isCancelled()) {
            SocketMessageEvent event = new SocketMessageEvent(text);
            emitter.onNext(event);
        }
    }

    /**
     * Binary frames map to the same SocketMessageEvent type as text frames, distinguished only by
     * the constructor used.
     */
    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        if (!emitter.isCancelled()) {
            SocketMessageEvent event = new SocketMessageEvent(bytes);
            emitter.onNext(event);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // The open event carries the WebSocket itself, giving subscribers the handle they need to
        // send frames.
        if (!emitter.isCancelled()) {
            SocketOpenEvent event = new SocketOpenEvent(webSocket, response);
            emitter.onNext(event);
        }
    }
}
