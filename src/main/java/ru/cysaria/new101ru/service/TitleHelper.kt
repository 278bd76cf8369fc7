/*
 * Fetches data for a request id from a local cache or over the network with Retrofit, and keeps a
 * websocket open that pushes text messages to a callback. getCachedRestAPI reads the cache first
 * and falls back to getNetworkRequest, whose Retrofit callback caches successful bodies as JSON
 * and schedules a GetNextTrackTimer retry after a failure or an unsuccessful response.
 * getCachedRestAPIRepeated adds a periodic refresh through GetNextRepeat on mTimer2, while mTimer
 * holds the pending retry. The fetch methods and the Retrofit callbacks lock the companion object
 * around the isRetry map and the timers.
 */
package ru.cysaria.new101ru.service

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.cysaria.new101ru.model.cashe.DB
import ru.cysaria.new101ru.model.cashe.GetNextTrackTimer
import ru.cysaria.new101ru.model.cashe.HelperCallbackFirst
import ru.cysaria.new101ru.rxwebsocket.RxWebSocket
import ru.cysaria.new101ru.ui.MainActivity

class TitleHelper {

    companion object {

        /**
         * Holds the pending retry for any request id; the repeat path cancels it before scheduling
         * the next refresh.
         */
        var mTimer: Timer? = null
        /**
         * Holds the next periodic refresh and is replaced on every repeated call with a nonzero
         * interval.
         */
        var mTimer2: Timer? = null

        /** The socket that replaced each failed one, so that disconnecting the first closes the one open now. */
        private val replacements: MutableMap<RxWebSocket, RxWebSocket> = ConcurrentHashMap()

        /**
         * Per request id, true from the moment a request is sent until a response arrives; it
         * decides whether a send uses a clone and whether a failure schedules a retry.
         */
        private var isRetry: HashMap<String,Boolean> = HashMap()

        fun isRetry(): HashMap<String,Boolean> {
            return isRetry
        }

        /**
         * Replaces the whole map, so the flags for every request id change at once.
         */
        fun setRetry( h: HashMap<String,Boolean>) {
            isRetry = h
        }

       /**
        * Opens a websocket for the channel built from ptype followed by id and logs its lifecycle
        * events on the main thread. It passes each text message to titleCallback and returns the
        * socket that disconnectSocketWS expects.
        */
       public fun connectSocketWS(titleCallback: TitleHelperCallback, ptype: String, id: String): RxWebSocket {

            Log.v("connectSocketWS", "connectSocketWS()" + "wss://radio.example:8133/?channelName=channel" + ptype+""+id + "&type=android")

            val rxWebSocket = RxWebSocket( "wss://radio.example:8133/?channelName=channel" + ptype+""+id + "&type=android")

           rxWebSocket.onOpen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { socketOpenEvent ->

                    Log.v("connectSocketWS", "onOpen : " + socketOpenEvent)

                }

           rxWebSocket.onClosed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { socketClosedEvent ->

                    Log.v("connectSocketWS", "onClosed : " +socketClosedEvent)

                }

           rxWebSocket.onClosing()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { socketClosingEvent ->
                }

           // On failure, waits 20 s on a plain thread and opens a new socket only if MainActivity
           // still exists; disconnecting the caller's socket closes that new one too.
           rxWebSocket.onFailure()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { socketFailureEvent ->

                        Log.v("connectSocketWS", "onFailure : " +socketFailureEvent)

                        // reconnect after a pause while the activity is still alive
                        Thread {
                            Thread.sleep(20000)
                            if (MainActivity.isExist()) {
                                replacements[rxWebSocket] = connectSocketWS(titleCallback, ptype, id)
                            }
                        }.start()

                    }

           // Text messages are subscribed to after connect has been called, and errors on that
           // stream are dropped.
           rxWebSocket.connect()

           rxWebSocket.onTextMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { socketMessageEvent ->

                        Log.v("connectSocketWS", "onTextMessage : " +  socketMessageEvent)

                        val msgText = socketMessageEvent.text

                        // The same callback serves every message and every reconnect, so text
                        // holds only the latest message when run is called.
                        titleCallback.text = msgText!!

                        Log.v("connectSocketWS", "connectSocketWS : " +  titleCallback.text)

                        titleCallback.run()

                    },
                    { throwable ->
                    })

            return rxWebSocket
        }

        /**
         * Walks the replacement chain first. If A failed and was replaced by B, and B failed and
         * was replaced by C, then disconnecting A removes A→B and disconnects B, which removes B→C
         * and closes C, then B, then A.
         */
        fun disconnectSocketWS( rxWebSocket: RxWebSocket) {
            replacements.remove(rxWebSocket)?.let { disconnectSocketWS(it) }

            rxWebSocket.close()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isClose ->
                    },
                    { throwable ->
                    })

        }

        /**
         * Fetches now and, with a nonzero interval, schedules GetNextRepeat to call this again
         * after interval seconds. For example, 30 gives 30000 ms, and 0 fetches only once.
         */
        @Synchronized
        fun <T> getCachedRestAPIRepeated(ctx: Context, idRequest: String /*поиск в кэше*/, type: Type, timeout: Long, callback: HelperCallbackFirst, call: Call<T>, interval: Int) {

            getCachedRestAPI(ctx, idRequest, type, timeout, callback, call)

            if (interval != 0) {

                // Any pending failure retry, whatever its request id, is cancelled here.
                if (mTimer != null) {
                    mTimer!!.cancel()
                    mTimer!!.purge()
                    mTimer = null
                }

                // Only one refresh is pending at a time, because the earlier timer and its task
                // are cancelled first.
                mTimer2?.cancel()
                mTimer2 = Timer()

                val timerTask = GetNextRepeat(ctx, idRequest, type, timeout, callback, call, interval)

                mTimer2?.schedule(timerTask, interval * 1000L)

            }

        }
/**
 *  кэш
 */
        @Synchronized
        fun <T> getCachedRestAPI(ctx: Context, idRequest: String /*поиск в кэше*/, type: Type, timeout: Long, callback: HelperCallbackFirst , call: Call<T>) {

            // A null result sends the request to the network; otherwise the cached string is
            // parsed.
            val cache = DB.getInstance(ctx).getCache(idRequest, timeout)

            if (cache == null) {

                getNetworkRequest(ctx, idRequest, type, timeout, callback, call)

            } else {

                // Gson parses the cached string into type. Only result is set, so the callback's
                // response and call keep what they held before.
                callback.result = Gson().fromJson( cache, type)

                callback.run()

            }

        }

        @Synchronized
        private fun <T> getNetworkRequest(ctx: Context, idRequest: String, type: Type, timeout: Long, callback: HelperCallbackFirst, call: Call<T>?) {

            // A true flag means an earlier send for this id has not yet had a response, so a clone
            // is enqueued, since a Retrofit Call runs only once. With a null call, nothing is
            // sent.
            if(isRetry[idRequest] !=null && isRetry[idRequest]!!) {

                val cloneCallT = call?.clone()
                cloneCallT?.enqueue(callback(ctx, idRequest, type, timeout, callback, call!!))

            } else {

                // Set before sending so that onFailure schedules its retry; onResponse clears it.
                isRetry[idRequest] = true

                // Enqueues the original call only if it has not already run; otherwise a clone is
                // sent.
                if (!call!!.isExecuted) {

                    call.enqueue(callback(ctx, idRequest, type, timeout, callback, call))

                } else {

                    call.clone().enqueue(callback(ctx, idRequest, type, timeout, callback, call))

                }

            }

        }

        /**
         * call1 is the caller's call, kept so that retries start from it rather than from the call
         * Retrofit passes back.
         */
        private fun <T> callback(ctx: Context, idRequest: String, type: Type, timeout: Long, callback: HelperCallbackFirst, call1: Call<T>): Callback<T> {
            return object : Callback<T> {

                override fun onFailure(call: Call<T>, t: Throwable?) {

                    Log.v("log_title", "getCachedRestAPI().onFailure")

                    Log.v("log_net_request", idRequest + " onFailure " + t?.message)

                    try {

                        // Uses the same monitor as the @Synchronized companion methods, because
                        // this code runs outside them.
                        synchronized(TitleHelper.Companion) {
                        // A retry is scheduled only while the flag is still true, so a response
                        // for this id stops retries from later failures.
                        if( isRetry[idRequest] !=null && isRetry[idRequest]!!) {

                            isRetry[idRequest] = true

                            // An existing retry timer is reused rather than replaced, and each
                            // failure waits 10000 ms.
                            if (mTimer == null) {
                                mTimer = Timer()
                            }

                            val timerTask = GetNextTrackTimer(ctx, idRequest, type, timeout, callback, call1)

                            mTimer?.schedule(timerTask, 10000)

                        }

                        }

                    } catch (th: Throwable) {
                        // Errors while scheduling, such as on a cancelled timer, are printed and
                        // swallowed.
                        th.printStackTrace()
                    }

                }

                override fun onResponse(call: Call<T>, response: Response<T>) {

                    Log.v("log_title", "getCachedRestAPI().onResponse")
                    Log.v("log_net_request", "$idRequest onResponse ")

                    // Cleared on any response, successful or not, so the next send takes the
                    // original-call path again.
                    synchronized(TitleHelper.Companion) { isRetry[idRequest] = false }

                    if( response.isSuccessful) {

                        // Stored as JSON under idRequest so that the next getCachedRestAPI can
                        // parse it back with the same type.
                        val json= Gson().toJson( response.body())

                        DB.getInstance(ctx).insertToCache(idRequest, json)

                        callback.result = response.body()
                        callback.response = response
                        callback.call = call

                        callback.run()

                    } else synchronized(TitleHelper.Companion) {

                        // An unsuccessful status replaces any pending retry with a single retry
                        // 5000 ms later, whereas onFailure keeps the existing timer.
                        if (mTimer != null) {

                            mTimer!!.cancel()
                            mTimer!!.purge()
                            mTimer = null

                        }

                        mTimer = Timer()

                        val timerTask = GetNextTrackTimer(ctx, idRequest, type, timeout, callback, call1)

                        mTimer?.schedule(timerTask, 5000)
                    }
                }
            }
        }




    }


}
