/*
 * Passes PlayerService.handleMessageS a Message with what set to 1000511 and no target handler,
 * and PlayerService interprets that code.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player2

import android.os.Message

import ru.cysaria.new101ru.features.player.data.PlayerService

class StopPlayer2Interact {
	companion object {
		operator fun invoke(){
			PlayerService.handleMessageS(Message.obtain(null, 1000511))
		}
	}
}
