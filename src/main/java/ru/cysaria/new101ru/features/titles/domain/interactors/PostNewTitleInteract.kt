package ru.cysaria.new101ru.features.titles.domain.interactors

import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.titles.domain.models.TitleDO

class PostNewTitleInteract {

    companion object {
        var tempTitleDO: TitleDO? = null

        operator fun invoke(obTitle: TitleDO) {
            // During an active ad the title is dropped, so tempTitleDO keeps the last title posted
            // before it.
            if (!VastConfig.adIsActive) {
                StaticValues.ldTitleDO.postValue(obTitle)
                tempTitleDO = obTitle
            }
        }
    }
}
