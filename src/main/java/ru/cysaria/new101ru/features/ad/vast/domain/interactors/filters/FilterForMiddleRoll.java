package ru.cysaria.new101ru.features.ad.vast.domain.interactors.filters;

import java.util.Calendar;

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;

/**
 * Decides whether a mid-roll ad may start now. A true result also restarts the interval timer that
 * both filters share.
 */
public class FilterForMiddleRoll {
    /**
     * advInterval is in seconds and tempDT in milliseconds. With advInterval 30, more than 30000
     * ms must pass since tempDT.
     */
    public static Boolean invoke
            (
                    Boolean advertisingFlag,
                    Boolean playerIsPlaying
            ) {
        /*
        *   True, если:
        *       AdList, полученный с сервера, задан вместе с options и advInterval
        *       и
        *       включен titlesTrigger
        *       и
        *       реклама сейчас не показывается
        *       и
        *       установлен рекламный флаг
        *       и
        *       плеер воспроизводит звук
        *       и
        *       с момента предыдущей рекламы прошло больше advInterval секунд
        *   При срабатывании запоминается время запуска рекламы.
        * */
        boolean result = VastConfig.adDataOb != null
                && VastConfig.adDataOb.getOptions() != null
                && VastConfig.adDataOb.getOptions().getAdvInterval() != null
                && VastConfig.adDataOb.getOptions().getTitlesTrigger()
                && !VastConfig.adIsActive
                && (advertisingFlag != null && advertisingFlag)
                && playerIsPlaying
                && (Calendar.getInstance().getTimeInMillis() - VastConfig.tempDT) > (long) VastConfig.adDataOb.getOptions().getAdvInterval() * 1000L;
        if (result) {
            // Both filters read and write tempDT, so stamping it here makes the next call of
            // either filter wait a full advInterval.
            VastConfig.tempDT = Calendar.getInstance().getTimeInMillis();
        }
        return result;
    }
}
