/*
 * Resumes ad tracking after a pause. It clears VastConfig.adOnPause, resets
 * VastRepositoryImpl.tempSeconds to zero and then calls onTickEvent with the context.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track

import android.content.Context
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.ad.vast.data.VastRepositoryImpl

class ContinueTracksInteract {

    companion object{

        operator fun invoke(ctx: Context){
            VastConfig.adOnPause = false
            VastRepositoryImpl.tempSeconds = 0F
            VastRepositoryImpl.onTickEvent(ctx)
        }
    }
}
