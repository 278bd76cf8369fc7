/*
 * Static entry point for ad playback and ad tracking, routing every call except getAdList through
 * one shared VastManagerViewModel. Pre-roll either hands control to the view model or runs the
 * play callback at once, depending on FilterForPreRoll. It then decides on a full-screen ad using
 * the process-wide VastConfig.tempDT timestamp. Middle-roll runs the stop callback before the ad
 * starts, so playback halts first. Event methods only forward their arguments; doPartnerAPI first
 * builds a partner URL.
 */
package ru.cysaria.new101ru.features.ad.vast.presenter.manager;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Calendar;

import ru.cysaria.new101ru.core.net.RequestHelper;
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.filters.FilterForMiddleRoll;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.filters.FilterForPreRoll;
import ru.cysaria.new101ru.features.ad.yandex.ShowFullScreenYandexAd;

public class VastManager {

    VastManagerViewModel viewModel;
    /**
     * Created eagerly when the class loads; all static methods go through it, so one view model
     * and one use case serve the whole app.
     */
    static VastManager instance = new VastManager();

    VastManager() {
        viewModel = new VastManagerViewModel();
    }

    /**
     * Unlike the other methods, this bypasses the view model and goes straight to RequestHelper.
     */
    public static void getAdList(Context context) {
        RequestHelper.Companion.getAdList(context);
    }

    public static void preload(Context context) {
        instance.viewModel.preload(context);

    }

    public static void runPreRollAd(Context context, Runnable callbackPlay) {
        // Read before the filter runs; a missing "subs" preference counts as not subscribed.
        boolean isSubs = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("subs", false);

        // The audio pre-roll (full-screen ad first, then the VAST audio) when its filter allows it;
        // the filter stamps tempDT, so the check below then shows no second full-screen ad.
        if (FilterForPreRoll.invoke()) instance.viewModel.runPreRollAd(context);
        else callbackPlay.run();

        // Show at most once every 10 minutes, and never to subscribers
        if (!isSubs && (Calendar.getInstance().getTimeInMillis() - VastConfig.tempDT) > 10 * 60 * 1000L)
        {
            // Stamped before showing, so a second call within 600000 ms (10 * 60 * 1000) fails the
            // check above.
            VastConfig.tempDT = Calendar.getInstance().getTimeInMillis();
            ShowFullScreenYandexAd.invoke(context);
        }
    }

    public static void runMiddleRollAd(Context context, Boolean isAdRolling, Boolean isPlaying, Runnable callBackStop) {
        // The stop callback and the ad both run only when the filter passes; otherwise nothing
        // happens.
        if (FilterForMiddleRoll.invoke(isAdRolling, isPlaying)) {
            callBackStop.run();
            instance.viewModel.runMiddleRollAd(context);
        }
    }

    public static void doEventFromAPI(Context context, String url, Long threshold, String name) {
        instance.viewModel.doEventFromAPI(context, url, threshold, name);
    }

    public static void doPartnerAPI(Context context, String partnerId, String placeId) {
            // For example, partnerId "7" and placeId "3" give urlPartnerApi + "7/3/spacer.png",
            // which is fired as a plain URL event.
            instance.viewModel.doURLEvent(context, VastConfig.urlPartnerApi + partnerId + "/" + placeId + "/spacer.png");
    }

    public static void doEvent(Context context, String key, Long threshold) {
        instance.viewModel.doEvent(context, key, threshold);
    }

    public static void doURLEvent(Context context, String url) {
        instance.viewModel.doURLEvent(context, url);
    }

}
