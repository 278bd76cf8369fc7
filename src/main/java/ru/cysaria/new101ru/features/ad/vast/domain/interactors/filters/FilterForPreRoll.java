package ru.cysaria.new101ru.features.ad.vast.domain.interactors.filters;

import java.util.Calendar;

import ru.cysaria.new101ru.core.StaticValues;
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;

/**
 * Decides whether a pre-roll may start. Unlike the mid-roll check, it ignores titlesTrigger, the
 * flag and playback, but it requires no active subscription.
 */
public class FilterForPreRoll {
    public static Boolean invoke() {
        /*
        *   True, если:
        *       у пользователя нет активной подписки
        *       и
        *       AdList, полученный с сервера, задан вместе с options и advInterval
        *       и
        *       реклама сейчас не показывается
        *       и
        *       с момента предыдущей рекламы прошло больше advInterval секунд
        *   При срабатывании запоминается время запуска рекламы.
        * */
        boolean result = !StaticValues.subscriptionIsActive
                && VastConfig.adDataOb != null
                && VastConfig.adDataOb.getOptions() != null
                && VastConfig.adDataOb.getOptions().getAdvInterval() != null
                && !VastConfig.adIsActive
                && (Calendar.getInstance().getTimeInMillis() - VastConfig.tempDT) > (long) VastConfig.adDataOb.getOptions().getAdvInterval() * 1000L;
        if (result) {
            // This is the shared timestamp, so a pre-roll shown now also delays the next mid-roll
            // by advInterval.
            VastConfig.tempDT = Calendar.getInstance().getTimeInMillis();
        }
        return result;
    }
}
