/*
 * Turns ad playback progress into a countdown title and posts it to StaticValues.ldTitleDO, but
 * only while an ad is active.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer

import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.titles.domain.models.TitleDO

class PostProgressToTitleInteract {

    /**
     * Добавить прогресс в название песни и пустить в поток состояний  StaticValues.ldTitleDO
     *
     */
    companion object {

        operator fun invoke(progress: Long) {

            val mDuration = VastConfig.duration
            // For example, with a duration of 30 and a progress of 40: 30 - 30 * (50 / 100.0) =
            // 15, which is shown as "Реклама 15". Progress is counted 10 ahead.
            val trackLength = mDuration - mDuration * ((progress+10) / 100.0)
            val tdo = TitleDO(
                "Реклама ${trackLength.toInt()}",  "", "", "", "", 0 , 0
            )
            if (VastConfig.adIsActive){
                StaticValues.ldTitleDO.postValue(tdo)
            }
        }
    }
}
