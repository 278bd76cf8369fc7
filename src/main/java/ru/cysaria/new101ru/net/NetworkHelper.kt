/*
 * Builds the shared HTTP request headers and checks for a connected network by trying Wi-Fi, then
 * mobile, then the active network, returning true at the first one that reports connected.
 */
package ru.cysaria.new101ru.net

import android.content.Context
import android.net.ConnectivityManager
import ru.cysaria.new101ru.StaticValues

/**
 * Вспомогательный класс для работы с сетью
 */
class NetworkHelper {
    companion object {
        /**
         * A new map is built on each call, so a caller can add headers without touching anyone
         * else's map; the User-Agent ends with StaticValues.version.
         */
        fun getRequestHeader(): HashMap<String, String> {
            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/json"
            headers["Accept-Charset"] = "utf-8"
            headers["User-Agent"] = "AndroidApp_101.ru_${StaticValues.version}"
            return headers
        }
    }

    /**
     * Проверка наличия связи Wi-Fi, Cellular или любой другой активной сети
     * @param context контекст приложения
     *
     * @see Context
     */
    fun hasConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (wifiInfo != null && wifiInfo.isConnected) {
            return true
        }
        val mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        if (mobileInfo != null && mobileInfo.isConnected) {
            return true
        }
        // Reached only when neither Wi-Fi nor mobile is connected; a null active network counts as
        // no connection.
        val activeInfo = cm.activeNetworkInfo
        return activeInfo != null && activeInfo.isConnected
    }
}
