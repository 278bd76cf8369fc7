/*
 * Scheduled task that repeats a cached REST request each time a Timer fires it. The constructor
 * stores the context, request id, response type, timeout, callback and Retrofit call. run passes
 * all six unchanged to TitleHelper.Companion.getCachedRestAPI, so one instance hands over the same
 * call object on every run.
 */
package ru.cysaria.new101ru.model.cashe;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Type;
import java.util.TimerTask;

import retrofit2.Call;

import ru.cysaria.new101ru.service.TitleHelper;

public class GetNextTrackTimer <T> extends TimerTask {

    Context ctx;

    String idRequest;

    Type type;

    HelperCallbackFirst titleCallback;

    Call<T> call;

    Long timeout;

    public GetNextTrackTimer(
            Context arg_ctx,
            String arg_idRequest,
            Type arg_type,
            Long art_timeout,
            HelperCallbackFirst arg_titleCallback,
            Call<T> arg_call) {

        ctx = arg_ctx;

        idRequest = arg_idRequest;

        type = arg_type;

        titleCallback = arg_titleCallback;

        call = arg_call;

        timeout = art_timeout;
    }

    @Override
    public void run() {
        Log.v("log_title", "GetNextTrackTimer");
        TitleHelper.Companion.getCachedRestAPI(ctx, idRequest, type, timeout, titleCallback, call);
    }
}
