/*
 * Thin pass-through that owns one VastUseCase built over a new VastRepositoryImpl and forwards
 * each call to it with the same arguments, adding no logic or state of its own.
 */
package ru.cysaria.new101ru.features.ad.vast.presenter.manager;

import android.content.Context;

import ru.cysaria.new101ru.features.ad.vast.data.VastRepositoryImpl;
import ru.cysaria.new101ru.features.ad.vast.domain.VastUseCase;

public class VastManagerViewModel {

    /**
     * Public and not final, so callers can swap the use case after construction.
     */
    public VastUseCase vastUseCase ;

    VastManagerViewModel() {
        vastUseCase = new VastUseCase(new VastRepositoryImpl());
    }

    public void getAdList(Context context) {
        vastUseCase.getAdList(context);
    }

    public void preload(Context context) {
        vastUseCase.preload(context);
    }

    public void runPreRollAd(Context context) {
        vastUseCase.runPreRollAd(context);
    }

    public void runMiddleRollAd(Context context) {
        vastUseCase.runMiddleRollAd(context);
    }

    public void doEventFromAPI(Context context, String url, Long threshold, String name) {
        vastUseCase.doEventFromAPI(context, url, threshold, name);
    }

    public void doEvent(Context context, String key, Long threshold) {
        vastUseCase.doEvent(context, key, threshold);
    }

    public void doURLEvent(Context context, String url) {
        vastUseCase.doURLEvent(context, url);
    }




}
