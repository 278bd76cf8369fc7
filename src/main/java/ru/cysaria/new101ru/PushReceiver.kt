/*
 * Handles taps from the notification. The action "close" passes message 60 to MainActivity's
 * handler. Any other action toggles playback unless an ad is active: it sends PlayerService a
 * message and flips the played flag on PlayerHelper.currPlay.
 */
package ru.cysaria.new101ru

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Message
import android.util.Log

import ru.cysaria.new101ru.service.PlayerService
import ru.cysaria.new101ru.ui.MainActivity

class PushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The nullable equals returns false for a missing action, so a null intent or action takes
        // the toggle branch.
        if(intent?.action.equals("close")){
            val iMsg = MainActivity.iMsg
            // Nothing happens when MainActivity.iMsg is null.
            iMsg?.handleMessage(Message.obtain(null, 60, 0, 0))
        } else {
            // Taps are ignored while an ad is active.
            if (!StaticValues.adIsActive) {

                Log.v("push5555", "onReceive isPlaying :" + PlayerService.isPlaying)
                if (PlayerService.isPlaying) {
                    PlayerService.handleMessageS(
                        Message.obtain(
                            null,
                            20,
                            0,
                            0
                        )
                    )
                    // If currPlay holds no value, postValue still posts null. The update reaches
                    // observers later on the main thread, after the service message has been sent.
                    val value = PlayerHelper.currPlay.value
                    value?.played = false
                    PlayerHelper.currPlay.postValue(value)
                } else {
                    // When starting, the played flag is posted before the service is messaged, the
                    // reverse of the stop branch.
                    val value = PlayerHelper.currPlay.value
                    value?.played = true
                    PlayerHelper.currPlay.postValue(value)
                    PlayerService.handleMessageS(
                        Message.obtain(
                            null,
                            4,
                            0,
                            0
                        )
                    )
                }
            }
        }
    }
}
