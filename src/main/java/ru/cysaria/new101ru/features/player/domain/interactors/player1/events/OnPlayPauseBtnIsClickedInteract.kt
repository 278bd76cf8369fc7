/*
 * Routes a play/pause tap. When the VAST flag is on, the whole tap goes to the VAST handler and
 * the player state is not read here. Otherwise it toggles the first player by
 * PlayerService.isPlaying: it stops the player if it is playing and starts it from the API if not.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player1.events

import android.content.Context

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.events.VASTOnPlayPauseBtnIsClickedInteract
import ru.cysaria.new101ru.features.player.data.PlayerService
import ru.cysaria.new101ru.features.player.domain.interactors.player1.StartPlayer1FromApi
import ru.cysaria.new101ru.features.player.domain.interactors.player1.StopPlayer1

class OnPlayPauseBtnIsClickedInteract {
    companion object{
        operator fun invoke(ctx: Context){
            if(VastConfig.vastIsTurnOn){
                VASTOnPlayPauseBtnIsClickedInteract(ctx = ctx)
            } else {
                if (PlayerService.isPlaying) {
                    StopPlayer1.invoke()
                } else {
                    StartPlayer1FromApi.invoke()
                }
            }
        }
    }
}
