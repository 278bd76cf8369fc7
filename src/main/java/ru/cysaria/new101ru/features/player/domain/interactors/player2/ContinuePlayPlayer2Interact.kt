/*
 * Passes PlayerService.handleMessageS a Message with what set to 510 and no target handler, so
 * PlayerService alone decides what that code does.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player2

import android.content.Context
import android.os.Message

import ru.cysaria.new101ru.features.player.data.PlayerService

class ContinuePlayPlayer2Interact {
	companion object {
		operator fun invoke(ctx: Context){
			PlayerService.handleMessageS(Message.obtain(null, 510))
		}
	}
}
