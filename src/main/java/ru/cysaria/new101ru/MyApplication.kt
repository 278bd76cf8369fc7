/*
 * Runs once per process start. It builds the shared HTTP request headers, which carry the app
 * version, and sets up AppMetrica (activation, activity auto-tracking, push) and Flurry analytics.
 * It also hands out lazily created ServiceApi clients and an ExoPlayer data source factory.
 * onCreate calls loadConfiguration before anything else, so requestHeader is set before any later
 * code reads it.
 */
package ru.cysaria.new101ru

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.multidex.MultiDexApplication

import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush

import ru.cysaria.new101ru.net.ApiFactory
import ru.cysaria.new101ru.net.ServiceApi

class MyApplication : MultiDexApplication() {
    /**
     * Filled in loadConfiguration with JSON content type, UTF-8 charset and a User-Agent. Reading
     * it before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var requestHeader: HashMap<String,String>
        internal set
    /**
     * Both fields stay null until the first read of serviceApi or serviceApi101.
     */
    private var serviceApiInstance: ServiceApi? = null
    private var serviceApiInstance101: ServiceApi? = null
    private val appName = "config"
    private var serviceApiInstanceCashed: ServiceApi? = null
    private lateinit var sPref: SharedPreferences
     val serviceApi : ServiceApi
        get() {
            // The Elvis operator returns the cached client, or asks ApiFactory for one and stores
            // it through also, so later reads reuse the same object.
            return serviceApiInstance ?: ApiFactory.getService().also { serviceApiInstance = it }
        }
    val serviceApi101 : ServiceApi
        get() {
            return serviceApiInstance101 ?: ApiFactory.getService101().also { serviceApiInstance101 = it }
        }

    override fun onCreate() {
        super.onCreate()

        loadConfiguration()

        // The preferences file name includes the app_name string, so builds with different names
        // keep separate "firstrun" flags.
        sPref = getSharedPreferences( "vellavio.ru."+resources.getString(R.string.app_name), Context.MODE_PRIVATE)
        // Any exception during AppMetrica setup is only printed, so the app still starts and
        // Flurry is still configured.
        try {
            val yandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            YandexMetrica.activate(applicationContext, yandexMetricaConfig.build())
            // The default of true means a missing key counts as the first launch. apply() writes
            // the false flag asynchronously, and the builder is told not to treat this activation
            // as an update before it is activated again.
            if(sPref.getBoolean( "firstrun", true)) {
                sPref.edit().putBoolean("firstrun", false).apply()
                yandexMetricaConfig.handleFirstActivationAsUpdate(false)
            }
            YandexMetrica.activate(applicationContext, yandexMetricaConfig.build())
            YandexMetrica.enableActivityAutoTracking(this)
            YandexMetricaPush.init(applicationContext)
        }catch (e: Exception){
            e.printStackTrace()
        }
        // This call sits outside the try, so an exception here is not caught. The builder captures
        // uncaught exceptions, counts background sessions and collects all performance metrics.
        FlurryAgent.Builder()
            .withDataSaleOptOut(false)
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .build(this, "YOUR_FLURRY_API_KEY")

    }
    private fun loadConfiguration(){

        val appversion = packageManager.getPackageInfo(packageName, 0).versionName

        StaticValues.setVersion(appversion)

        requestHeader = HashMap()
        requestHeader.put("Content-Type","application/json")
        requestHeader.put("Accept-Charset","utf-8")
        // Example: app_name "Radio" and versionName "2.1" give "AndroidApp_Radio_2.1".
        requestHeader.put("User-Agent","AndroidApp_${resources.getString(R.string.app_name)}_$appversion")
    }


    /**
     * DefaultDataSourceFactory serves local and asset URIs itself and hands http(s) URIs to the
     * wrapped HTTP factory. Both share bandwidthMeter, which may be null.
     */
    fun buildDataSourceFactory(bandwidthMeter: DefaultBandwidthMeter?): DataSource.Factory? {
        Log.v("useragent5555","AndroidApp_${resources.getString(R.string.app_name)}_9.0.24")
        return DefaultDataSourceFactory(
            this, bandwidthMeter,
            DefaultHttpDataSourceFactory( "AndroidApp_${resources.getString(R.string.app_name)}_9.0.24", bandwidthMeter)
        )
    }

}
