/*
 * Supplies the subscribe logic for a Flowable of SocketEvent: each subscription opens a new
 * WebSocket to the stored request, with a WebSocketEventRouter feeding that subscriber's emitter.
 * Connections therefore start lazily at subscribe time, and two subscribers get two separate
 * sockets.
 */
package ru.cysaria.new101ru.core.utils.rxwebsocket;

import androidx.annotation.NonNull;

import ru.cysaria.new101ru.core.utils.rxwebsocket.entities.SocketEvent;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WebSocketOnSubscribe implements FlowableOnSubscribe<SocketEvent> {
    private final OkHttpClient client;
    private final Request request;

    public WebSocketOnSubscribe(@NonNull String url) {
        // A read timeout of 0 disables it in OkHttp, so a socket idle between server messages is
        // not dropped.
        client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        request = new Request.Builder()
                .url(url)
                .build();

    }

    public WebSocketOnSubscribe(@NonNull OkHttpClient client, @NonNull String url) {
        // The caller's client is used as is, so its own timeouts apply.
        this.client = client;
        request = new Request.Builder()
                .url(url)
                .build();
    }

    @Override
    public void subscribe(FlowableEmitter<SocketEvent> e) throws Exception {
        client.newWebSocket(request, new WebSocketEventRouter(e));
    }
}
