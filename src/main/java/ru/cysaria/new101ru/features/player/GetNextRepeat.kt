/*
 * Wraps one repeated cached REST request as a TimerTask so a java.util.Timer can schedule it.
 */
package ru.cysaria.new101ru.features.player

import android.content.Context

import java.lang.reflect.Type
import java.util.TimerTask

import retrofit2.Call

import ru.cysaria.new101ru.features.model.cashe.HelperCallbackFirst

class GetNextRepeat<T>(var ctx: Context, var idRequest: String, var type: Type, var timeout: Long?, var callback: HelperCallbackFirst, var call: Call<T>, var interval : Int) :TimerTask(){

    override fun run() {
        // Throws NullPointerException when the timer fires if timeout is still null.
        TitleHelper.getCachedRestAPIRepeated(ctx,idRequest, type, timeout!!, callback, call, interval)
    }

}
