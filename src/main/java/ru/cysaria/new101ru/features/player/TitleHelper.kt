/*
 * Connects to a WebSocket for one channel and hands each text message to a TitleHelperCallback on
 * the main thread, opening a new socket 20 seconds after a failure while MainActivity.isExist
 * holds. It also serves Retrofit requests through a JSON cache in DB. getCachedRestAPI returns a
 * fresh cached value through HelperCallbackFirst, or falls through to getNetworkRequest. There,
 * the callback caches successful bodies and, on an error status, schedules GetNextTrackTimer five
 * seconds later on mTimer. getCachedRestAPIRepeated also schedules one GetNextRepeat after the
 * interval on mTimer2, and the companion fields are shared by every caller.
 */
package ru.cysaria.new101ru.features.player

import android.content.Context

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.utils.rxwebsocket.RxWebSocket
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.model.cashe.DB
import ru.cysaria.new101ru.features.model.cashe.GetNextTrackTimer
import ru.cysaria.new101ru.features.model.cashe.HelperCallbackFirst

/**
 * All members live in the companion object, so callers use TitleHelper.method without creating an
 * instance.
 */
class TitleHelper {

    companion object {

        /** The socket that replaced each failed one, so that disconnecting the first closes the one open now. */
        private val replacements: MutableMap<RxWebSocket, RxWebSocket> = ConcurrentHashMap()

        /**
         * The caller must keep the returned socket and pass it to disconnectSocketWS, because that
         * is the key its replacements are stored under.
         */
        fun connectSocketWS(
            titleCallback: TitleHelperCallback,
            ptype: String,
            id: String
        ): RxWebSocket {

            val socketWS =
                RxWebSocket("wss://radio.example:8133/?channelName=channel" + ptype + id + "&type=android")

            socketWS.onOpen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                }

            socketWS.onClosed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                }

            socketWS.onClosing()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                }

            socketWS.onFailure()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // reconnect after a pause while the main screen is still alive
                    Thread {
                        // The 20 * 1000 ms pause runs on its own thread, so the main-thread
                        // subscriber returns at once.
                        Thread.sleep(1000 * 20)

                        if (MainActivity.isExist) {
                            // Replacements form a chain when a new socket fails too, for example A
                            // to B and then B to C.
                            replacements[socketWS] = connectSocketWS(
                                titleCallback,
                                ptype,
                                id
                            )
                        }

                    }.start()
                }

            // Open, close and failure handlers are subscribed before connecting, so early events
            // reach them.
            socketWS.connect()

            socketWS.onTextMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->

                    val text = event.getText()!!

                    // The text is set just before run(), so run() reads the message that has just
                    // arrived.
                    titleCallback.text = text

                    titleCallback.run()

                }, { throwable ->
                })


            return socketWS

        }

        fun disconnectSocketWS(rxWebSocket: RxWebSocket) {
            // Replacements are closed first, following the chain: for A to B to C, disconnecting A
            // closes C, then B, then A.
            replacements.remove(rxWebSocket)?.let { disconnectSocketWS(it) }
            rxWebSocket
                .close()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ closeStatus ->
                }, { throwable ->
                })
        }


        /**
         * Per-request state: no entry means the id was never sent, true means it has been sent,
         * and false means a response has arrived. A concurrent map, as the callbacks on the main
         * thread and the request methods on other threads change it.
         */
        var isRetry: MutableMap<String, Boolean> = ConcurrentHashMap()
        /**
         * mTimer holds the five-second retry scheduled from the callback, and mTimer2 holds the
         * interval repeat.
         */
        var mTimer: Timer? = null
        var mTimer2: Timer? = null

        @Synchronized
        fun <T> getCachedRestAPIRepeated(
            ctx: Context,
            idRequest: String,
            type: Type,
            timeout: Long,
            first: HelperCallbackFirst,
            call: Call<T>,
            interval: Int
        ) {
            // The first fetch runs at once, and an interval of 0 means no repeat is scheduled.
            TitleHelper.getCachedRestAPI(ctx, idRequest, type, timeout, first, call)
            if (interval != 0) {
                if (mTimer != null) {

                    mTimer!!.cancel()
                    mTimer!!.purge()
                    mTimer = null
                }
                // schedule(task, delay) runs the task once, so an interval of 30 gives a single
                // run after 30000 ms.
                mTimer2 = Timer()
                val repeat = GetNextRepeat(ctx, idRequest, type, timeout, first, call, interval)
                mTimer2?.schedule(repeat, (interval * 1000).toLong())

            }
        }

        @Synchronized
        fun <T> getCachedRestAPI(
            ctx: Context,
            idRequest: String,
            type: Type,
            timeout: Long,
            first: HelperCallbackFirst,
            call: Call<T>
        ) {

            val db = DB.getInstance(ctx)

            // A timeout of 0 or less skips the cache and always goes to the network.
            val cacheJson: String? = if (timeout > 0) {
                db.getCache(idRequest, timeout)
            } else {
                null
            }

            if (cacheJson == null) {
                getNetworkRequest(ctx, idRequest, type, timeout, first, call)

            } else {

                // The Type argument carries the generic type, so Gson can rebuild T from the
                // stored JSON.
                val result = Gson().fromJson<T>(cacheJson, type)

                first.result = result

                first.run()
            }
        }

        @Synchronized
        private fun <T> getNetworkRequest(
            ctx: Context,
            idRequest: String,
            type: Type,
            timeout: Long,
            first: HelperCallbackFirst,
            call: Call<T>?
        ) {

            // An id with no entry, or with false after a response, goes on to the normal send
            // below; only an id marked true takes this branch.
            if (isRetry[idRequest] != null) {
                if (isRetry[idRequest]!!) {
                    // a request with this id already ran: send a fresh copy of it
                    if (call != null) {
                        val cl = call.clone()
                        if (cl != null)
                            cl.enqueue(callback(ctx, idRequest, type, timeout, first, call))
                    }

                    return
                }
            }

            // The id is marked as sent before enqueueing, so a second call for the same id takes
            // the clone branch above.
            isRetry[idRequest] = true

            // Enqueuing an already executed call throws, so a call that already ran (a retry after
            // an error status) is sent as a clone.
            if (!call!!.isExecuted) {
                call.enqueue(callback(ctx, idRequest, type, timeout, first, call))
            } else {
                call.clone().enqueue(callback(ctx, idRequest, type, timeout, first, call))
            }
        }

        private fun <T> callback(
            ctx: Context, idRequest: String,
            type: Type, timeout: Long,
            first: HelperCallbackFirst,
            call1: Call<T>
        ): Callback<T> {
            return object : Callback<T> {

                override fun onFailure(call: Call<T>?, t: Throwable?) {
                    // Every failure posts true to StaticValues.onFailureSuccessRequest, whatever
                    // the id.
                    StaticValues.onFailureSuccessRequest.postValue(true)
                    try {
                        if (isRetry[idRequest] != null) {

                            if (isRetry[idRequest]!!) {
                                isRetry[idRequest] = true
                            }
                        }
                    } catch (asse: Throwable) {
                        asse.printStackTrace()
                    }
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Any response, successful or not, moves the id to the state of a response
                    // having arrived.
                    isRetry[idRequest] = false

                    if (response.isSuccessful) {

                        // The body is stored as JSON under idRequest, so a later getCachedRestAPI
                        // with a positive timeout may read it instead of calling the network.
                        val json = Gson().toJson(response.body())

                        val db = DB.getInstance(ctx)

                        db.insertToCache(idRequest, json)

                        first.result = response.body()
                        first.response = response
                        first.call = call

                        first.run()
                    } else {

                        // unsuccessful answer: retry the request in 5 seconds
                        if (mTimer != null) {

                            mTimer!!.cancel()
                            mTimer!!.purge()
                            mTimer = null
                        }

                        mTimer = Timer()
                        // call1 is the call originally passed to getNetworkRequest, not the clone
                        // Retrofit hands to this callback.
                        val timer = GetNextTrackTimer(ctx, idRequest, type, timeout, first, call1)
                        // 1000 * 5.toLong() is 5000 ms, and any earlier pending retry on mTimer
                        // was cancelled just above.
                        mTimer?.schedule(timer, 1000 * 5.toLong())
                    }
                }
            }
        }
    }


}
