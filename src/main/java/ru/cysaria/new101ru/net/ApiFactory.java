/*
 * Builds Retrofit instances for one base URL and turns them into ServiceApi implementations. Each
 * public getter builds a fresh okhttp3 client and Retrofit on every call, so nothing is cached and
 * callers wanting reuse must keep the returned service. The variants differ in converters and
 * logging: getService uses a lenient Gson plus scalars and logs through LogJsonInterceptor,
 * getCachedService has only scalars and no interceptor, and getService101 uses a default Gson with
 * logging.
 */
package ru.cysaria.new101ru.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import ru.cysaria.new101ru.utils.LogJsonInterceptor;

public class ApiFactory {
    /**
     * Timeouts in seconds: 60 for reads and writes and 15 for connecting; every builder below
     * applies the same three values.
     */
    private static final int TIMEOUT = 60;
    private static final int CONNECT_TIMEOUT = 15;
    private static final int WRITE_TIMEOUT = 60;

    /**
     * A com.squareup.okhttp client configured once in the static block; the Retrofit builders
     * below each construct their own okhttp3 client.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    static {
        CLIENT.setConnectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        CLIENT.setWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        CLIENT.setReadTimeout(TIMEOUT, TimeUnit.SECONDS);
    }

    public static ServiceApi getService(){
        return getAutorizationRetrofit().create(ServiceApi.class);
    }
    private static Retrofit getAutorizationRetrofit(){
        // setLenient lets parsing accept malformed JSON, such as unquoted names or single-quoted
        // strings, instead of throwing.
        Gson  gson = new GsonBuilder()
                .setLenient()
                .create();

        okhttp3.OkHttpClient client= new okhttp3.OkHttpClient.Builder()
                        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(new LogJsonInterceptor())
                        .build();

        // Converter factories are consulted in registration order, so Gson gets the first chance
        // at each body type.
        return new Retrofit.Builder()
                .baseUrl("https://radio.example")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
    }

    public static ServiceApi getCachedService(){
        return getCachedRequest().create(ServiceApi.class);
    }
    private static Retrofit getCachedRequest(){
        // Only the scalars converter is registered, so this instance can convert only String,
        // primitive and boxed body types.
        return new Retrofit.Builder()
                .baseUrl("https://radio.example")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(new okhttp3.OkHttpClient.Builder()
                        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .build())
                .build();
    }

    public static ServiceApi getService101(){
        return get101Retrofit().create(ServiceApi.class);
    }
    private static Retrofit get101Retrofit(){
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LogJsonInterceptor())
                .build();

        return new Retrofit.Builder()
                .baseUrl("https://radio.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

    }
}
