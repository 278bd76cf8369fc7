/*
 * Builds Retrofit implementations of ServiceApi against StaticValues.baseUrl, in three variants
 * that differ only in their response converters. Each public getter builds a new Retrofit with a
 * new client from client(), so no client is reused between calls. All variants use the same
 * connect, write and read timeouts declared here.
 */
package ru.cysaria.new101ru.core.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import ru.cysaria.new101ru.core.StaticValues;

/**
 * Класс для создания экземпляров запросов к серверу
 */
public class ApiFactory {
    private static final OkHttpClient CLIENT;
    /**
     * Timeouts in seconds, used by both the static block and client(): 15 to connect, and 60 each
     * for writes and reads.
     */
    private static final int CONNECT_TIMEOUT = 15;
    private static final int WRITE_TIMEOUT = 60;
    private static final int TIMEOUT = 60;
    static {
        CLIENT = new OkHttpClient();
        CLIENT.setConnectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        CLIENT.setWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        CLIENT.setReadTimeout(TIMEOUT, TimeUnit.SECONDS);
    }

    /**
     * A client with the timeouts above for each Retrofit, as each Retrofit had its own default
     * client before.
     */
    private static okhttp3.OkHttpClient client() {
        // A fresh builder keeps every other default, so each returned client gets its own
        // connection pool and dispatcher.
        return new okhttp3.OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    public static ServiceApi getService() {
        return getAutorizationRetrofit().create(ServiceApi.class);
    }

    // --------------------------------------------------- login , password, token, id -------------------------------
    private static Retrofit getAutorizationRetrofit() {
        // Lenient parsing lets Gson accept relaxed JSON. Retrofit consults converters in the order
        // they were added, so Gson is offered each type before the scalars converter.
        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .baseUrl(StaticValues.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client())
                .build();
    }

    // ----------------------------------------- cached
    public static ServiceApi getCachedService() {
        return getCachedRequest().create(ServiceApi.class);
    }

    /**
     * Only the scalars converter is registered, so response bodies here convert only to String or
     * to primitive and boxed types.
     */
    private static Retrofit getCachedRequest() {
        return new Retrofit.Builder()
                .baseUrl(StaticValues.baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client())
                .build();
    }

    // -------------------------------------------- 101 ---------------------------------------------------------------
    public static ServiceApi getService101() {
        return get101Retrofit().create(ServiceApi.class);
    }

    /**
     * Uses a default, non-lenient Gson and no scalars converter.
     */
    private static Retrofit get101Retrofit() {
        return new Retrofit.Builder()
                .baseUrl(StaticValues.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client())
                .build();
    }
}
