/*
 * Gets track-title data in two ways. The first is a REST path: getCachedRestAPI returns a cached
 * Cashe row (keyed by url = idRequest) while it is fresh, or else goes to getNetworkRequest. That
 * request's callback updates the cache and runs the TitleHelperCallbackFirst, or schedules
 * GetNextTrackTimer to retry after 10 s. The second is a WebSocket that pushes each text message
 * to a TitleHelperCallback and reconnects 10 s after a failure. The companion holds shared state:
 * one retry timer, per-id retry flags and a chain of replacement sockets.
 */
package vellavio.ru.new101ru.service

import android.content.Context

import com.google.gson.Gson

import vellavio.ru.new101ru.models.Cashe
import vellavio.ru.new101ru.rxwebsocket.RxWebSocket
import vellavio.ru.new101ru.rxwebsocket.entities.SocketClosedEvent
import vellavio.ru.new101ru.rxwebsocket.entities.SocketClosingEvent
import vellavio.ru.new101ru.rxwebsocket.entities.SocketOpenEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type
import java.util.HashMap
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TitleHelper{
    companion object{
        /**
         * Only one retry is pending across all request ids: each reschedule cancels the previous
         * timer first.
         */
        var mTimer: Timer?=null
        /** The socket that replaced each failed one, so that disconnecting the first closes the one open now. */
        private val replacements: MutableMap<RxWebSocket, RxWebSocket> = ConcurrentHashMap()
        /**
         * Set to true when a request is enqueued or fails, and to false on any HTTP response.
         * getNetworkRequest reads it to decide whether to clone the call.
         */
        var isRetry:HashMap<String,Boolean> = HashMap()
        private fun <T> callback(ctx:Context, idRequest: String,type: Type, timeout: Long, titleCallback: TitleHelperCallbackFirst, call: Call<T>):Callback<T>{
            return object: Callback<T> {
                override fun onResponse(call0: Call<T>, response0: Response<T>) {
                    // Any response, even an error status, resets the flag, so the next attempt for
                    // this id uses the original call unless it has already run.
                    synchronized(TitleHelper.Companion) { isRetry.put(idRequest,false) }
                    if (response0.isSuccessful) {
                        // The body is turned back into JSON so the cache holds the form that
                        // getCachedRestAPI parses with Gson and type.
                        val result = Gson().toJson(response0.body())
                        try {
                            // Old rows for this id are deleted before saving, so this path leaves
                            // one row per id.
                            Cashe.deleteAll(Cashe::class.java, "url = ?", idRequest)
                            // The time is stored as a string of milliseconds, which
                            // getCachedRestAPI parses with toLong.
                            val ch = Cashe(result,System.currentTimeMillis().toString(),idRequest)
                            ch.save()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        titleCallback.response = response0.body()
                        titleCallback.run()
                    }else{
                        // On a non-2xx status, the same request is retried after 10000 ms through
                        // GetNextTrackTimer.
                        clearTimer()
                        mTimer= Timer()
                        mTimer?.schedule(GetNextTrackTimer(ctx,idRequest,type, timeout,titleCallback,call),10000)
                    }
                }
                override fun onFailure(call0: Call<T>?, t: Throwable?) {
                    synchronized(TitleHelper.Companion) { isRetry.put(idRequest,true) }
                    clearTimer()
                    mTimer= Timer()
                    mTimer?.schedule(GetNextTrackTimer(ctx,idRequest,type, timeout,titleCallback,call),10000)
                }
            }
        }
        @Synchronized private fun <T> getNetworkRequest(ctx: Context, idRequest: String, type: Type, timeout: Long, titleCallback: TitleHelperCallbackFirst, call: Call<T>){
            // A Retrofit Call can be enqueued only once, so a call that has already been used is
            // cloned.
            if (isRetry[idRequest]!=null && isRetry[idRequest]!!){
                call.clone().enqueue(callback(ctx,idRequest,type, timeout,titleCallback,call))
            }else{
                isRetry.put(idRequest,true)
                (if (call.isExecuted) call.clone() else call).enqueue(callback(ctx,idRequest,type, timeout,titleCallback,call))
            }
        }
        /**
         * cancel stops future tasks and purge clears them from the queue. The field is then set to
         * null because a cancelled Timer cannot schedule again.
         */
        fun clearTimer(){
            if (mTimer!=null){
                mTimer!!.cancel()
                mTimer!!.purge()
                mTimer=null
            }
        }
        fun  connectSocketWS(titleCallback: TitleHelperCallback,id:String,ptype:String): RxWebSocket {
            // The channel name is "channel" followed by ptype and then id.
            val socket = RxWebSocket("ws://203.0.113.20:8085/?channelName=channel"+ptype+id)
            socket.onOpen()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ socketOpenEvent: SocketOpenEvent -> })

            socket.onClosed()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ socketClosedEvent: SocketClosedEvent -> })
            socket.onClosing()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ socketClosingEvent: SocketClosingEvent -> })
            // Each failure starts a new thread, which closes the socket, waits 10 s off the main
            // thread and connects a new socket. The new socket is stored in replacements under the
            // failed one, and its own failures can extend the chain.
            socket.onFailure()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe{
                        // reconnect after a pause
                        Thread(Runnable {
                            socket.close()
                            Thread.sleep(10000)
                            replacements[socket] = connectSocketWS(titleCallback,id,ptype)
                        }).start()

                    }
            socket.connect()
            socket.onTextMessage()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ socketMessageEvent ->
                        titleCallback.text = socketMessageEvent.text!!
                        // Runs on the main thread because of observeOn, after text holds the
                        // newest message.
                        titleCallback.run()
                    }) {

                    }
            return socket
        }
        fun disconnectSocketWS(rxWebSocket: RxWebSocket) {
            // Closes the whole replacement chain, newest first. If A failed into B and B failed
            // into C, disconnecting A closes C, then B, then A.
            replacements.remove(rxWebSocket)?.let { disconnectSocketWS(it) }
            rxWebSocket.close()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ closeResult ->

                    }, { })
        }
        /**
         * Only the first matching row is used. With a row saved 30,000 ms ago, a timeout of 60,000
         * returns the cached JSON, while a timeout of 20,000 sends a network request. A database
         * error leaves caches null, which also leads to the network.
         */
        @Synchronized fun <T> getCachedRestAPI(ctx: Context, idRequest: String,type: Type, timeout: Long, titleCallback: TitleHelperCallbackFirst, call: Call<T>){
            var jsonStr:String?=null
            var caches: List<Cashe>?=null
            try {
                 caches = Cashe.find(Cashe::class.java, "url = ?", idRequest)
            }catch (e:Exception){
                e.printStackTrace()
            }
            if (caches!=null && caches.isNotEmpty()){
                val currentTime = System.currentTimeMillis()
                // An age exactly equal to timeout counts as stale.
                if(currentTime-caches[0].time.toLong() >= timeout){
                    jsonStr=null
                }else{
                    jsonStr=caches[0].body
                }
            }
            if (jsonStr==null){
                getNetworkRequest(ctx,idRequest,type, timeout,titleCallback,call)
            }else{
                // type must describe the call's T so the cached path gives the same object shape
                // as the network path.
                titleCallback.response = Gson().fromJson(jsonStr,type)
                titleCallback.run()
            }
        }
    }
}
