/*
 * Sets up process-wide state when the app starts. onCreate fills the shared request headers and
 * the app version, opens a private preferences file and activates AppMetrica analytics. Two
 * ServiceApi clients from ApiFactory are created on the first read of their getters and then kept
 * for the life of the process.
 */
package ru.cysaria.new101ru.core

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.multidex.MultiDexApplication
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.net.ApiFactory
import ru.cysaria.new101ru.core.net.ServiceApi

class MyApplication : MultiDexApplication() {
    private lateinit var sPref: SharedPreferences
    private var serviceApiInstance101: ServiceApi? = null
    private var serviceApiInstanceCashed: ServiceApi? = null
    private var serviceApiInstance: ServiceApi? = null
    private var appName = "config"
    lateinit var requestHeader: HashMap<String, String>
        internal set

    public val serviceApi: ServiceApi?
        get() {
            if (serviceApiInstance == null) {
                // Created on the first read and reused on later reads; the type is nullable, so
                // callers must handle null.
                serviceApiInstance = ApiFactory.getService()
            }
            return serviceApiInstance
        }

    val serviceApi101: ServiceApi?
        get() {
            if (serviceApiInstance101 == null) {
                serviceApiInstance101 = ApiFactory.getService101()
            }
            return serviceApiInstance101
        }


    override fun onCreate() {
        super.onCreate()
        // Runs first so that requestHeader, a lateinit field, is set; reading it before this point
        // throws UninitializedPropertyAccessException.
        loadConfiguration()
        sPref = getSharedPreferences(
            "vellavio.ru." + resources.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )

        // Failures while setting up analytics are printed and ignored, so start-up continues.
        try {
            val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
            AppMetrica.activate(this, config)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun loadConfiguration() {
        Log.v("u5555",  StaticValues.USER_AGENT)
        // versionName can be null, and then the version becomes an empty string.
        StaticValues.version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        requestHeader = HashMap()
        requestHeader["Content-Type"] = "application/json"
        requestHeader["Accept-Charset"] = "utf-8"
        requestHeader["User-Agent"] = StaticValues.USER_AGENT
    }
}
