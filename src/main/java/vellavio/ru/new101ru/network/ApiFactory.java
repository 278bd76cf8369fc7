/*
 * Builds Retrofit implementations of API against the 101.ru base address. One converts bodies with
 * Gson into model classes; the other returns scalar bodies such as plain strings. Each public
 * getter builds a new Retrofit and a new service proxy on every call, so repeated calls create
 * repeated instances rather than sharing one.
 */
package vellavio.ru.new101ru.network;

import android.support.annotation.NonNull;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiFactory {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Values are in seconds and are set on CLIENT by the static block below: 15 to connect, 60 to
     * write and 60 to read.
     */
    private static final int CONNECT_TIMEOUT = 15;
    private static final int WRITE_TIMEOUT = 60;
    private static final int TIMEOUT = 60;

    static {
        CLIENT.setConnectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        CLIENT.setWriteTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        CLIENT.setReadTimeout(TIMEOUT, TimeUnit.SECONDS);
    }

    @NonNull
    private static Retrofit getRetrofitWithGsonConverter() {
        return new Retrofit.Builder()
                .baseUrl("http://101.ru")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @NonNull
    private static Retrofit getRetrofitWithScalarConverter() {
        return new Retrofit.Builder()
                .baseUrl("http://101.ru")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    @NonNull
    public static API getServiceScalarsConverter() {
        // Suits endpoints whose bodies are read as raw text rather than mapped to models.
        return getRetrofitWithScalarConverter().create(API.class);
    }

    @NonNull
    public static API getServiceWithGsonConverter() {
        return getRetrofitWithGsonConverter().create(API.class);
    }

}
