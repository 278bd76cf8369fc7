/*
 * Hands the Context and URL unchanged to VastManager.doURLEvent. This wrapper performs no
 * validation or request itself.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.presenter.manager.VastManager;

public class DoURLEvent {
    public static void invoke(
            Context ctx,
            String url
    ) {
        VastManager.doURLEvent(ctx,url);
    }
}
