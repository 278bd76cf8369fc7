/*
 * Scheduled timer task that, when it fires, asks TitleHelper's cached REST lookup to run again
 * with the same context, request id, result type, timeout, callback and Retrofit call captured at
 * construction. It holds no logic of its own, so repeated firings simply repeat identical lookups.
 */
package vellavio.ru.new101ru.service;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.TimerTask;

import retrofit2.Call;

public class GetNextTrackTimer<T> extends TimerTask {
    Context ctx;
    String idRequest;
    Type type;
    TitleHelperCallbackFirst titleCallback;
    Call<T> call;
    Long timeout;

    public GetNextTrackTimer(Context ctx, String idRequest, Type type,Long timeout, TitleHelperCallbackFirst titleCallback, Call<T> call){
        this.ctx = ctx;
        this.idRequest = idRequest;
        this.type = type;
        this.titleCallback = titleCallback;
        this.call = call;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        // Called on the Timer's thread, not the main thread.
        TitleHelper.Companion.getCachedRestAPI(ctx,idRequest,type,timeout,titleCallback,call);
    }
}
