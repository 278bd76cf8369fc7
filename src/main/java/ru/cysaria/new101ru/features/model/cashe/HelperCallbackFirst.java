/*
 * Runnable base class whose public fields carry a result, a Retrofit call and a response for run()
 * to read. DB.getFromCache sets result before it calls run().
 */
package ru.cysaria.new101ru.features.model.cashe;

import retrofit2.Call;
import retrofit2.Response;

public abstract class HelperCallbackFirst implements Runnable {


    public Object result;
    public Call call;
    public Response response;
}
