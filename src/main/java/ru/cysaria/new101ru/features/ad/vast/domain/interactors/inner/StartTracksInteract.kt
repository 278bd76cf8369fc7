/*
 * Starts ad tracking by passing the context to VastRepositoryImpl.runCountDown, adding no logic of
 * its own.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner

import android.content.Context
import ru.cysaria.new101ru.features.ad.vast.data.VastRepositoryImpl

class StartTracksInteract {

    companion object{

        operator fun invoke(
            ctx: Context
        ) {
            VastRepositoryImpl.runCountDown(ctx)
        }
    }
}
