/*
 * Handles the notification's button broadcasts. A "close" action pauses the second player, stops
 * the first and sends code 60 to MainActivity.iMsg when it is set. Any other broadcast, including
 * a null intent, is ignored while an ad is active. Otherwise it toggles the first player by
 * PlayerService.isPlaying and writes the new state into PlayerHelper.currPlay.
 */
package ru.cysaria.new101ru.features.pushNotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Message

import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.player.data.PlayerService
import ru.cysaria.new101ru.features.player.domain.interactors.player1.StopPlayer1
import ru.cysaria.new101ru.features.player.domain.interactors.player2.PausePlayer2Interact
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class PushReceiver: BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent!=null && intent.action.equals("close")) {
            PausePlayer2Interact.invoke()
            StopPlayer1.invoke()
            val iMsg: IMsg? = MainActivity.iMsg
            iMsg?.handleMessage(Message.obtain(null, 60, 0, 0))
        } else if(!VastConfig.adIsActive) {
            if (PlayerService.isPlaying) {
                StopPlayer1.invoke()
				// postValue delivers the update on the main thread later. A null current value is
				// posted back as null.
				val value = PlayerHelper.currPlay.value
				value?.isPlayed = false
                PlayerHelper.currPlay.postValue(value)
            } else {
				val value = PlayerHelper.currPlay.value
				value?.isPlayed = true
                PlayerHelper.currPlay.postValue(value)
                PlayerService.handleMessageS(Message.obtain(null, 4, 0, 0))
            }
        }
    }
}
