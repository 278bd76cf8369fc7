/*
 * Forwards the Context, partner ID and place ID, both as strings, unchanged to
 * VastManager.doPartnerAPI. This wrapper does no conversion or validation.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.presenter.manager.VastManager;

public class DoPartnerAPI {
    public static void invoke(
            Context ctx,
            String partnerId,
            String placeID
    ){
        VastManager.doPartnerAPI(ctx,partnerId,placeID);
    }
}
