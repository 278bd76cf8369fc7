/*
 * Passes the context, URL, threshold and name unchanged, in the same order, to
 * VastManager.doEventFromAPI. No checks are made here.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.presenter.manager.VastManager;

public class DoEventFromAPI {
    public static void invoke(
            Context ctx,
            String url,
            Long threshold,
            String name
    ){
        VastManager.doEventFromAPI(ctx,url,threshold,name);
    }
}
