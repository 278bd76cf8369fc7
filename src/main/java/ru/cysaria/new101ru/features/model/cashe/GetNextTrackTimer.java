/*
 * Timer task that, each time it fires, calls TitleHelper.Companion.getCachedRestAPI with the
 * context, request id, response type, timeout, callback and Retrofit call stored at construction.
 */
package ru.cysaria.new101ru.features.model.cashe;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.TimerTask;

import retrofit2.Call;

import ru.cysaria.new101ru.features.player.TitleHelper;

public class GetNextTrackTimer<T> extends TimerTask {


    Context ctx;
    String idRequest;
    Type type;
    Long timeout;
    HelperCallbackFirst titleCallback;

    Call<T> call;

    public GetNextTrackTimer(Context ctx, String idRequest,
                             Type type,
                             Long timeout,
                             HelperCallbackFirst titleCallback,
                             Call<T> call) {
        this.ctx = ctx;
        this.idRequest = idRequest;
        this.type = type;
        this.titleCallback = titleCallback;
        this.call = call;
        this.timeout = timeout;
    }

    /**
     * Every field is set only in the constructor, so each run repeats the same request with the
     * same callback.
     */
    @Override
    public void run() {

        TitleHelper.Companion.getCachedRestAPI(ctx, idRequest, type, timeout, titleCallback,call);

    }
}
