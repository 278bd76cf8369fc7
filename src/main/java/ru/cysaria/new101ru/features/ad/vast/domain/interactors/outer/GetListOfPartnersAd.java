/*
 * Asks VastManager to load the ad list for the given Context. Nothing is returned to the caller
 * here.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.presenter.manager.VastManager;

public class GetListOfPartnersAd {
    public static void invoke
    (
        Context ctx
    ) {
        VastManager.getAdList(ctx);
    }
}
