/*
 * Thin facade over a VastRepository. Each method passes its arguments unchanged to the repository
 * method of the same name, so callers depend on this class while whoever constructs it picks the
 * implementation.
 */
package ru.cysaria.new101ru.features.ad.vast.domain;

import android.content.Context;

public class VastUseCase {

    private final VastRepository vastRepository;

    /**
     * The repository is fixed at construction and never replaced. A null argument is stored as is
     * and fails only when a method is first called.
     */
    public VastUseCase(VastRepository rep){
        this.vastRepository = rep;
    }

    public void getAdList(Context context){
        vastRepository.getAdList(context);
    }

    public void preload(Context context){
        vastRepository.preload(context);
    }

    public void runPreRollAd(Context context){
        vastRepository.runPreRollAd(context);
    }

    public void runMiddleRollAd(Context context){
        vastRepository.runMiddleRollAd(context);
    }

    public void doEventFromAPI(Context context, String event, Long interval,
                              String eventName){
        vastRepository.doEventFromAPI(context, event, interval, eventName);
    }

    public void doEvent(Context context, String event, Long position){
        vastRepository.doEvent(context, event, position);
    }

    public void doURLEvent(Context context, String url){
        vastRepository.doURLEvent(context, url);
    }

}
