package ru.cysaria.new101ru.features.ad.vast.data.network

import android.content.Context
import android.content.pm.PackageManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig

class VASTRequestHelper {

    companion object {

        /**
         * GET-запрос к API, возвращающий строку (ответ не обрабатывается)
         */
        fun networkRequest(ctx: Context, url: String, key: String
        ) {
            // The response body and any error are dropped, so callers learn nothing about success
            // or failure.
            val requestQueue = Volley.newRequestQueue(ctx)
            val requestRC = object : StringRequest(Request.Method.GET, url,
                    Response.Listener<String> { response -> },
                    Response.ErrorListener { error -> error.message }){

                // Volley sends only the headers returned here, so the User-Agent from VastConfig
                // is the single custom header on this request.
                override fun getHeaders(): MutableMap<String, String> {
                    var versionName: String? = ""
                    try {
                        versionName = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    val headers = HashMap<String, String>()
                    headers["User-Agent"] = VastConfig.USER_AGENT
                    return headers
                }
            }
            requestQueue.add(requestRC)
        }
    }
}
