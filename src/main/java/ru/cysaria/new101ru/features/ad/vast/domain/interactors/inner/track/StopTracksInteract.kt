/*
 * Pauses ad tracking by setting VastConfig.adOnPause, the flag that ContinueTracksInteract clears
 * again.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig

class StopTracksInteract {

    companion object {

        operator fun invoke(
            ) {
            VastConfig.adOnPause = true
        }
    }
}
