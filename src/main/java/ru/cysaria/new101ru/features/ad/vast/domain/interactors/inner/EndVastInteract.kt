package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.titles.domain.interactors.PostNewTitleInteract

class EndVastInteract {

    companion object{

        /**
         * вызывается при завершении рекламного блока: снимает флаг активной рекламы
         * и публикует отложенный заголовок, если он есть
         */
        operator fun invoke(
        ){
            // Clearing the flag stops PostProgressToTitleInteract from posting further ad
            // countdown titles.
            VastConfig.adIsActive = false

            var tdoTemp = PostNewTitleInteract.tempTitleDO
            // The held-back title is posted only when one exists.
            if (tdoTemp != null){
                PostNewTitleInteract(tdoTemp!!)
            }
        }
    }
}
