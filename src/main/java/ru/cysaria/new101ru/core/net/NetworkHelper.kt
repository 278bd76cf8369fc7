package ru.cysaria.new101ru.core.net

import android.content.Context
import android.net.ConnectivityManager

import ru.cysaria.new101ru.core.StaticValues

/**
 * Class which provides a methods for monitoring internet connection and return request header.
 */
class NetworkHelper {
    companion object {
        /**
         * Returns a map with http headers for request.
         * @return - HashMap of http request headers
         */
        fun getRequestHeader(): HashMap<String, String> {
            // A new map is built on every call, so callers can add or change headers without
            // affecting other requests.
            return HashMap<String, String>().apply {
                this["Content-Type"] = "application/json"
                this["Accept-Charset"] = "utf-8"
                this["User-Agent"] = StaticValues.USER_AGENT
            }
        }
    }

    /**
     * The method detects the availability of connection.
     * @param context - Application context.
     * @return - TRUE if connection exists and in another case FALSE.
     */
    fun hasConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // Any connected transport returns true: Wi-Fi first, then mobile, then the active network
        // for other types such as Ethernet. getNetworkInfo returns null when the device lacks that
        // transport, hence the null checks.
        val wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (wifi != null && wifi.isConnected) {
            return true
        }
        val mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        if (mobile != null && mobile.isConnected) {
            return true
        }
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

}
