/*
 * Decides when an ad flow may start, using a saved ad time in Config.persDO, Config.tempdtAd and
 * two process-wide companion fields. The companion entry points check how much time has passed and
 * then call start on a new instance. start stamps the start time and arms a delayed check. An
 * instance built with a Lifecycle registers itself as that lifecycle's observer.
 */
package vellavio.ru.new101ru

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.content.Context
import android.os.Handler

import ru.cysaria.new101ru.core.utils.PersistenceHelper
import ru.cysaria.new101ru.core.utils.model.PersDO
import vellavio.ru.new101ru.staticfunction.Config

import java.util.Calendar

class AdmanHelper : LifecycleObserver {
    private val context:Context
    private var callback: Runnable?=null
    private var callbackStop: Runnable?=null
    /**
     * Set to true by start; the delayed task in start acts only while this is true.
     */
    private var timeOut=false
    private val lifecycle:Lifecycle?
    constructor(context: Context) : this(context, null)
    /**
     * Any Throwable from addObserver is printed rather than thrown, so building the helper never
     * fails here.
     */
    constructor(context: Context,lifecycle: Lifecycle?){
        this@AdmanHelper.context=context
        this.lifecycle=lifecycle
        try {
            this.lifecycle?.addObserver(this)
        }catch (t:Throwable){
            t.printStackTrace()
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onresume(){
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onpause(){
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onstop(){
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyListener(){
    }
    /**
     * The time stored in Config.tempdtAd is what startS compares with Config.temptimeOutAd to
     * space out starts. The no-argument Handler() binds to the calling thread's Looper, so on a
     * thread without one it throws; the outer catch then prints it and no check is armed.
     */
    fun start(callbackStopArg: Runnable,callbackArg: Runnable){
        try {
            Config.tempdtAd=Calendar.getInstance().timeInMillis
            timeOut=true
            callback=callbackArg
            callbackStop=callbackStopArg
            // After 4500 ms, destroyListener runs if timeOut is still true.
            Handler().postDelayed({
                if (timeOut)
                    try {
                        destroyListener()
                    }catch (t:Throwable){
                        t.printStackTrace()
                    }
            },4500)
        }catch (t:Throwable){
            t.printStackTrace()
        }
    }

    companion object {
        var firstLaunchAdHasBeen=false
        var timeLapseFromLastShownAd=0L
        /**
         * If persDO is missing, a new PersDO is saved and then read back into Config. After that,
         * start is called at most once per process, guarded by firstLaunchAdHasBeen. stopR runs in
         * every case, after start if start was called.
         */
        fun firstStartS(ctx:Context,stopR: Runnable,startR:Runnable){
            var admanHelper=AdmanHelper(ctx)
                if (Config.persDO==null){
                    PersistenceHelper.savePersDO(ctx, PersDO())
                    Config.persDO=PersistenceHelper.getPersDO(ctx)
                }
                if (Config.persDO!=null && !firstLaunchAdHasBeen){
                    val currentTime=Calendar.getInstance().timeInMillis
                    // at most one ad every 12 hours
                    if ((currentTime-Config.persDO.adTime)>43200000) {
                        firstLaunchAdHasBeen=true
                        admanHelper.start(stopR,startR)
                    }
                }
            stopR.run()
        }
        fun startS(ctx:Context,stopR: Runnable,startR:Runnable){
            val admanHelper=AdmanHelper(ctx)
                val currentTime=Calendar.getInstance().timeInMillis
                // Both gaps must pass. For example, if adTime was 13 h ago (46,800,000 >
                // 43,200,000 ms) and the last start is older than Config.temptimeOutAd, a new
                // start begins.
                if ((currentTime-Config.persDO.adTime)>43200000 && (Calendar.getInstance().timeInMillis-Config.tempdtAd)>Config.temptimeOutAd){
                    // Records when this start was allowed.
                    timeLapseFromLastShownAd=Calendar.getInstance().timeInMillis
                    admanHelper.start(stopR,startR)
                }
        }
    }
}
