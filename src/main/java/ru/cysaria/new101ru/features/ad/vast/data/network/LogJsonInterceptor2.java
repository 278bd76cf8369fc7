package ru.cysaria.new101ru.features.ad.vast.data.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each ad request (method and URL) and its answer (code, time taken and the start of the
 * body). The body is only peeked, so the caller still reads it in full.
 */
public class LogJsonInterceptor2 implements Interceptor {

    private static final String TAG = "vast5555";
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.v(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        Log.v(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + " ms)\n"
                + response.peekBody(MAX_LOGGED_BODY).string());
        return response;
    }
}
