/*
 * Passes the context, key and threshold unchanged to VastManager.doEvent. This wrapper adds no
 * checks, so null arguments reach VastManager as they are.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.presenter.manager.VastManager;

public class DoEvent {
    public static void invoke
            (
                    Context ctx,
                    String key,
                    Long threshold
            ) {
        VastManager.doEvent(ctx,key,threshold);
    }
}
