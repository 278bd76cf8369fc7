/*
 * Abstract Runnable whose public fields hold a request's result, its Retrofit response and its
 * call.
 */
package ru.cysaria.new101ru.model.cashe;

import retrofit2.Call;
import retrofit2.Response;

public abstract class HelperCallbackFirst implements Runnable{
    public Object result;
    public Response response;
    public Call call;
}
