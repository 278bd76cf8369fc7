/*
 * Toggles ad playback when the play/pause button is pressed, but only while VastConfig.adIsActive
 * is set, and does nothing otherwise. It reads PlayerService.player2IsPlaying to choose between
 * pausing the second player, or resuming the ad tracking countdown and then the second player. In
 * both cases it posts a copy of PlayerHelper.currPlay with isPlayed set to match.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.events

import android.content.Context
import android.util.Log
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.ContinueTracksInteract
import ru.cysaria.new101ru.features.player.data.PlayerService
import ru.cysaria.new101ru.features.player.domain.interactors.player2.ContinuePlayPlayer2Interact
import ru.cysaria.new101ru.features.player.domain.interactors.player2.PausePlayer2Interact
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class VASTOnPlayPauseBtnIsClickedInteract {

    companion object{

        /** вызывается при нажатии на кнопку паузы/продолжить воспроизведение
         */
        operator fun invoke(
            ctx: Context
        ){
            val t1 = VastConfig.adIsActive
            val t2 = PlayerService.player2IsPlaying
            Log.v("v5555", "adIsActive $t1 player2IsPlaying $t2")
            if(VastConfig.adIsActive){
                    // It works on a copy, so the posted value is a new object; if currPlay holds
                    // null, nothing is posted in either branch.
                    val tdo = PlayerHelper.currPlay.value?.copy()
                if (PlayerService.player2IsPlaying){
                    PausePlayer2Interact.invoke()
                    tdo?.isPlayed = false
                    if(tdo!=null){
                        PlayerHelper.currPlay.postValue(tdo)
                    }
                } else {
                    ContinueTracksInteract(ctx)
                    ContinuePlayPlayer2Interact(ctx)
                    tdo?.isPlayed = true
                    if(tdo!=null){
                        PlayerHelper.currPlay.postValue(tdo)
                    }
                }
            }
        }
    }
}
