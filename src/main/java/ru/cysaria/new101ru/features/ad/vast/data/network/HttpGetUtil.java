/*
 * Performs a blocking HTTP GET for the ad feature and returns the response body as text. Each call
 * builds a new OkHttp client. The client's cookie jar wraps a PersistentCookieStore built from the
 * given Context, so cookies are read from and saved to that store. The client also adds a logging
 * interceptor and sends the user agent set in VastConfig. Failures are reported through
 * DoEventFromAPI, using counter URLs from VastConfig.adAPICounters when that object is set.
 */
package ru.cysaria.new101ru.features.ad.vast.data.network;

import android.content.Context;

import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.JavaNetCookieJar;

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoEventFromAPI;

public class HttpGetUtil {

    public static String get(Context context, String url) {
            // Runs on the calling thread, because execute() blocks. The result is the body text,
            // an empty string after any exception, or null when the response has no body.
            return  new HttpGet(url).run(context);
    }

    static class HttpGet {

        String url;

        okhttp3.OkHttpClient client = new OkHttpClient();

        public HttpGet(String url) {
            this.url = url;
        }

        public String run(Context context){
            try {
                PersistentCookieStore cookieStore = new PersistentCookieStore(context);
                CookieManager cookieManager = new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);

                OkHttpClient client = new OkHttpClient.Builder()
                        .cookieJar(new JavaNetCookieJar(cookieManager))
                        .addInterceptor(new LogJsonInterceptor2())
                        .build();

                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("USER-AGENT", VastConfig.USER_AGENT)
                        .build();

                Response response = client.newCall(request).execute();

                // A non-200 status reports FailureRequest but does not stop the method, so the
                // body is still returned below.
                if (response.code() != 200)     {
                    if (VastConfig.adAPICounters!=null)
                        DoEventFromAPI.invoke(context, VastConfig.adAPICounters.getFailureRequest(), 0L, "FailureRequest");

                }

                if (response.body() != null)
                    return response.body().string();
            }
            catch (Exception e) {
                if (VastConfig.adAPICounters!=null){
                    String failure_network = VastConfig.adAPICounters.getFailureNetwork();
                    if (failure_network!=null)
                        DoEventFromAPI.invoke(context, failure_network, 0L, "FailureNetwork");
                }

                e.printStackTrace();
                return "";
            }


            return null;
        }

    }

}
