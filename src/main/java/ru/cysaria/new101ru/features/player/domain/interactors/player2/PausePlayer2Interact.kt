/*
 * Stops the second player and then the VAST tracks, at most once in any 1000 ms window.
 */
package ru.cysaria.new101ru.features.player.domain.interactors.player2

import java.util.Calendar

import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.StopTracksInteract

class PausePlayer2Interact {
    companion object {
        var dtTimeOut = 0L

        operator fun invoke() {
            // dtTimeOut starts at 0, so the first call runs. After a call at 5000 ms, a call at
            // 5600 returns early and a call at 6000 runs.
            if (Calendar.getInstance().timeInMillis - dtTimeOut < 1000) return
            dtTimeOut = Calendar.getInstance().timeInMillis

            StopPlayer2Interact.invoke()

            StopTracksInteract.invoke()

        }
    }
}
