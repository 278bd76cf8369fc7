/*
 * A timer task that passes the arguments it was built with back into
 * TitleHelper.getCachedRestAPIRepeated, so each run fetches again and schedules the next run.
 */
package ru.cysaria.new101ru.service

import android.content.Context
import android.util.Log

import java.lang.reflect.Type
import java.util.TimerTask

import retrofit2.Call

import ru.cysaria.new101ru.model.cashe.HelperCallbackFirst

class GetNextRepeat<T>(var ctx: Context, var idRequest: String, var type: Type, var timeout: Long?, var callback: HelperCallbackFirst , var call: Call<T>, var interval:Int): TimerTask() {


    override fun run() {

        Log.v("log_title", "GetNextRepeat")

        // Throws if timeout is null.
        TitleHelper.getCachedRestAPIRepeated(this.ctx, this.idRequest, this.type, this.timeout!!, this.callback, this.call, this.interval)

    }

}
