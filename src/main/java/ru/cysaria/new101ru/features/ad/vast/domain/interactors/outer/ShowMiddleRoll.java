/*
 * Delegates a middle-roll request to VastManager.runMiddleRollAd, passing the ad flag, the playing
 * state and a stop callback unchanged. The two flags match the inputs that FilterForMiddleRoll
 * checks.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.presenter.manager.VastManager;

public class ShowMiddleRoll {
    public static void invoke
            (
                    Context ctx,
                    Boolean advertisingFlag,
                    Boolean playerIsPlaying,
                    Runnable callBackStop
            ) {
        VastManager.runMiddleRollAd(ctx, advertisingFlag, playerIsPlaying, callBackStop);
    }
}
