/*
 * Sends fire-and-forget GET requests through one Volley queue shared by the whole process.
 * networkRequest gets the lazily built shared queue and adds a StringRequest whose success and
 * error callbacks discard their results. The request overrides its headers so that it carries
 * VastConfig.USER_AGENT as the User-Agent.
 */
package ru.cysaria.new101ru.features.ad.vast.data.network

import android.content.Context
import android.content.pm.PackageManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig

class VASTRequestHelper {

    companion object {

        /**
         * This is held in the companion so every call reuses one queue, and it is built from the
         * application context so that no Activity is kept alive by it.
         */
        private var sharedQueue: RequestQueue? = null

        /**
         * This is synchronized so that two threads racing on first use cannot each create their
         * own queue.
         */
        @Synchronized
        private fun queue(ctx: Context): RequestQueue =
                sharedQueue ?: Volley.newRequestQueue(ctx.applicationContext).also { sharedQueue = it }

        /**
         * GET-запрос к API, возвращающий строку (ответ не обрабатывается)
         */
        fun networkRequest(ctx: Context, url: String, key: String
        ) {
            val requestQueue = queue(ctx)
            val requestRC = object : StringRequest(Request.Method.GET, url,
                    Response.Listener<String> { response -> },
                    Response.ErrorListener { error -> error.message }){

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
