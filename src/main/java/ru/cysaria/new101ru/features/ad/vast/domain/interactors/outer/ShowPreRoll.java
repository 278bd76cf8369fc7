/*
 * Starts the pre-roll flow through VastManager.runPreRollAd with a play callback. It also holds
 * two public static Boolean flags that start as true and are not changed here.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.presenter.manager.VastManager;

public class ShowPreRoll {
    public static Boolean vastIsEmpty = true;
    public static Boolean yandexAdIsEmpty = true;

    public static void invoke(Context ctx, Runnable callbackPlay) {
        VastManager.runPreRollAd (ctx, callbackPlay);
    }

}
