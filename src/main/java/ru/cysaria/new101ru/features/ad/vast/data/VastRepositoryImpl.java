/*
 * Fetches VAST ad responses from a list of partners, parses the first one that works into shared
 * static ad state, and drives playback tracking for that ad. preload, runPreRollAd and
 * runMiddleRollAd each walk adDataOb's partners in order on a background thread. For each partner
 * they skip empty links, report the partner's query counter and GET the VAST URL. A parse failure
 * reports the query-empty counter and moves on to the next partner; the first success ends the
 * loop. preload only stores the ad and sets vastIsLoaded, and runLoadedVast plays it later, while
 * doParsingAndShow parses and plays at once. Playback sends the impressions, resets the clock in
 * runCountDown and starts onTickEvent, a 500 ms main-thread loop that fires quartile tracking
 * against adPlayerProgress; usedEvents and usedEventsAPI keep tracking calls from repeating and
 * are cleared for each new ad.
 */
package ru.cysaria.new101ru.features.ad.vast.data;

import static ru.cysaria.new101ru.features.ad.vast.data.VastConfig.*;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import org.w3c.dom.Document;

import ru.cysaria.new101ru.core.net.RequestHelper;
import ru.cysaria.new101ru.features.ad.vast.data.network.HttpGetUtil;
import ru.cysaria.new101ru.features.ad.vast.data.network.VASTRequestHelper;
import ru.cysaria.new101ru.features.ad.vast.data.xml.XmlTools;
import ru.cysaria.new101ru.features.ad.vast.domain.VastRepository;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.events.OnAudioAdIsEnded;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.events.OnPlayerInterrupted;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.CheckAudioIsPlayed;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.OpenBannerAd;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.PlayAudioTrackAd;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoEvent;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoEventFromAPI;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoPartnerAPI;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoURLEvent;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer.ShowPreRoll;
import ru.cysaria.new101ru.features.ad.vast.domain.model.PartnerAdDO;
import ru.cysaria.new101ru.features.ad.vast.domain.model.VASTMediaFile;
import ru.cysaria.new101ru.features.ad.vast.domain.model.VASTModel;
import ru.cysaria.new101ru.features.ad.yandex.ShowFullScreenYandexAd;
import ru.cysaria.new101ru.features.player.domain.interactors.player2.GetProgressPlayer2;

/**
 * Declares no instance fields, so every instance reads and overwrites the same shared static ad
 * fields, and only one ad's data is held at a time.
 */
public class VastRepositoryImpl implements VastRepository {
    /**
     * Seconds on the ad clock. onTickEvent adds 0.5 per tick, and runCountDown, runPreRollAd and
     * runMiddleRollAd reset it to 0. onTickEvent divides it by duration to estimate how far
     * playback should be.
     */
    public static Float tempSeconds = 0f;
    public static Integer tempSeconds2 = 0;

    /**
     * Fetches and parses an ad ahead of time without playing it. Only the shared ad fields and
     * vastIsLoaded change, so a later runPreRollAd can skip the network fetch.
     */
    @Override
    public void preload(Context activity) {
        // When the "subs" preference is true (default false), no ad work is done; every entry
        // point that can start an ad opens with this same check.
        boolean noAds = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("subs", false);
        if(noAds){
            return;
        }
        if(!vastIsTurnOn){
            return;
        }

        // The partner loop does network I/O, so it runs on a new thread and this method returns
        // before any result exists.
        new Thread(new Runnable() {
            @Override public void run() {
                 // With no partner data loaded yet there is nothing to try, and the thread ends
                 // without any report.
                 if (null == adDataOb) {
                     return;
                 }
                try {
                    // Partners are tried in list order. The first one whose response parses fills
                    // the shared fields and breaks the loop, and the rest are never contacted.
                    for (PartnerAdDO item : adDataOb.getPartners()
                    ) {
                        // Any exception for a single partner, such as a null link, is printed here
                        // so the loop can still go on to the next partner.
                        try {
                            String vastUrl = item.getLink();
                            if (vastUrl.isEmpty()) {
                                continue;
                            }
                            // adAPICounters is overwritten for each partner tried, so the success
                            // and empty counters reported below belong to the partner being
                            // attempted.
                            adAPICounters = item.getCounters();
                            if (adAPICounters != null) {
                                // The query counter is reported before the request is made, so it
                                // counts attempts and not successes.
                                DoEventFromAPI.invoke(
                                        activity,
                                        adAPICounters.getQuery(),
                                        0L,
                                        "getQuery"
                                );
                            }
                            // An empty response skips to the next partner without reporting the
                            // query-empty counter; only a parse failure reports that counter.
                            String vastDataResponse = HttpGetUtil.get(activity, vastUrl);

                            if (vastDataResponse.isEmpty()) {
                                continue;
                            }

                            try {
                                // Every step from here to the break can throw, for example when
                                // the XML is malformed or a field is missing, and any such throw
                                // goes to the catch that reports an empty query.
                                Document vastDataModel = XmlTools.stringToDocument(vastDataResponse);

                                VASTModel model2 = new VASTModel(vastDataModel);

                                adSrcImage = model2.getItems();
                                // Only the first media file is used. An ad with no media files
                                // throws on get(0) and counts as a failed partner.
                                adSrcMP3 = ((VASTMediaFile) model2.getMediaFiles().get(0)).getValue();
                                // Stored in seconds for onTickEvent's progress estimate; a
                                // Duration of "00:00:20" gives 20.0.
                                duration = parseDuration(model2.getDuration());
                                adClickThrough = model2.getVideoClicks().getClickThrough();
                                adClickThroughCounter = model2.getVideoClicks().getClickTracking();
                                adImpression = model2.getImpressions();
                                adTrackingEvent = model2.getTrackingEvents();
                                // Clears the once-only VAST tracking keys so that start and the
                                // quartile events can be sent again for this ad.
                                usedEvents.clear();

                                if (adAPICounters != null) {
                                    DoEventFromAPI.invoke(
                                            activity,
                                            adAPICounters.getQuerySuccess(),
                                            0L,
                                            "getQuerySuccess"
                                    );
                                }

                                // Set only after every ad field has been assigned; runPreRollAd
                                // checks this flag to choose between playing the stored ad and
                                // fetching a new one.
                                vastIsLoaded = true;

                                // Partner and place IDs are reported only for the partner whose ad
                                // parsed. A null ID throws here, which falls into the catch and
                                // moves on to the next partner even though the fields above are
                                // already overwritten.
                                DoPartnerAPI.invoke(activity, item.getPartnerID().toString(), item.getPlaceID().toString());

                                break;
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                // adAPICounters may be null for this partner. The resulting
                                // exception is caught by the nested try, so the loop still
                                // continues.
                                try {
                                    DoEventFromAPI.invoke(
                                            activity,
                                            adAPICounters.getQueryEmpty(),
                                            0L,
                                            "getQueryEmpty"
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e){
                    // Catches failures outside any single partner, such as getPartners itself
                    // throwing; the thread then ends without trying more partners.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Tries the full-screen ad from ShowFullScreenYandexAd first and falls back to VAST only if
     * ShowPreRoll.yandexAdIsEmpty is true after 10 seconds. A preloaded ad is played straight from
     * the shared fields; otherwise partners are fetched in the delayed callback and the first one
     * that parses is played.
     */
    @Override
    public void runPreRollAd(Context ctx) {
        // The clock is zeroed before the preference checks, so even a call that is then suppressed
        // resets it.
        tempSeconds = 0f;

        boolean noAds = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("subs", false);
        if(noAds){
            return;
        }
        if(!vastIsTurnOn){
            return;
        }
        if(vastIsLoaded){
            ShowFullScreenYandexAd.invoke(ctx);
            // The 10000 ms delay gives the full-screen ad time to set yandexAdIsEmpty, and the
            // flag is read only once, when the delay ends.
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> {
                        if(ShowPreRoll.yandexAdIsEmpty){
                            runLoadedVast(ctx);
                        }
                    },
                    10000
            );
            // Returning here keeps the fetch path below from also running for a preloaded ad.
            return;
        }

        new Thread(new Runnable() {
            @Override public void run() {
                // Without partner data this path neither shows the full-screen ad nor schedules
                // any fallback.
                if (null == adDataOb) {
                    return;
                }
                ShowFullScreenYandexAd.invoke(ctx);
                // The delayed callback runs on the main looper, which is why the partner fetch
                // inside it starts yet another thread.
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> {
                            if(ShowPreRoll.yandexAdIsEmpty){
                                // HttpGetUtil.get is synchronous, so the fetch runs off the main thread.
                                new Thread(() -> {
                                // Re-arms the API counters for this new ad.
                                usedEventsAPI.clear();
                                try{
                                    // Same partner walk as in preload, except that success plays
                                    // the ad right away through doParsingAndShow instead of only
                                    // storing it.
                                    for (PartnerAdDO item : adDataOb.getPartners()
                                    ) {
                                        try {
                                            String vastUrl = item.getLink();
                                            if (vastUrl.isEmpty()) {
                                                continue;
                                            }
                                            adAPICounters = item.getCounters();
                                            if (adAPICounters != null) {
                                                DoEventFromAPI.invoke(
                                                        ctx,
                                                        adAPICounters.getQuery(),
                                                        0L,
                                                        "getQuery"
                                                );
                                            }

                                            String vastDataResponse = HttpGetUtil.get(ctx, vastUrl);

                                            if (vastDataResponse.isEmpty()) {
                                                continue;
                                            }

                                            try {
                                                // An exception from anywhere inside
                                                // doParsingAndShow, including after parsing, goes to
                                                // the catch below and the next partner is tried.
                                                doParsingAndShow(ctx, vastDataResponse, item);
                                                break;
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                                try {
                                                    DoEventFromAPI.invoke(
                                                            ctx,
                                                            adAPICounters.getQueryEmpty(),
                                                            0L,
                                                            "getQueryEmpty"
                                                    );
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                continue;
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                }).start();
                            }
                        },
                        10000
                );
            }
        }).start();
    }


    /**
     * Fetches and plays an ad at once on a background thread, with no full-screen ad step and no
     * use of a preloaded ad.
     */
    @Override
    public void runMiddleRollAd(Context ctx) {
        // Set before any check, so it stays true even when the call returns early; nothing in this
        // class sets it back to false.
        isMiddleRoll = true;
        tempSeconds = 0f;

        boolean noAds = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("subs", false);
        if(noAds){
            return;
        }

        // The API counters are cleared before the vastIsTurnOn check, so this happens even when
        // VAST is switched off.
        usedEventsAPI.clear();

        if(!vastIsTurnOn){
            return;
        }

        new Thread(() -> {
                if (null == adDataOb) {
                    return;
                }
                try {
                    for (PartnerAdDO item : adDataOb.getPartners()
                    ) {
                        try {
                            String vastUrl = item.getLink();
                            if (vastUrl.isEmpty()) {
                                continue;
                            }

                            adAPICounters = item.getCounters();
                            if (adAPICounters != null) {
                                DoEventFromAPI.invoke(
                                        ctx,
                                        adAPICounters.getQuery(),
                                        0L,
                                        "getQuery"
                                );
                            }
                            String vastDataResponse = HttpGetUtil.get(ctx, vastUrl);

                            if (vastDataResponse.isEmpty()) {
                                continue;
                            }

                            try {
                                // Logs the whole raw response under the "vastMidlleRoll" tag
                                // before parsing.
                                Log.v("vastMidlleRoll", vastDataResponse);
                                doParsingAndShow(ctx, vastDataResponse, item);
                                Log.v("vastMidlleRoll", "doParsingAndShow");
                                break;
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                try {
                                    DoEventFromAPI.invoke(
                                            ctx,
                                            adAPICounters.getQueryEmpty(),
                                            0L,
                                            "getQueryEmpty"
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }).start();
    }

    /**
     * Sends the VAST tracking URL for key once progress reaches threshold, in percent. With
     * threshold 25 and adPlayerProgress 30, the "firstQuartile" URL is sent tagged
     * "VAST_firstQuartile" and the key is recorded so it is not sent again.
     */
    @Override
    public void doEvent(Context ctx, String key, Long threshold) {
        // A null threshold throws NullPointerException when it is unboxed for the comparison.
        if(adPlayerProgress >= threshold && !usedEvents.contains(key)){
            // A key that the ad's tracking map does not have gives null, so nothing is sent or
            // recorded and the key is checked again on the next call.
            String eventUrl = adTrackingEvent.get(key);
            if (eventUrl != null && !eventUrl.isEmpty()) {
                VASTRequestHelper.Companion.networkRequest(
                        ctx,
                        eventUrl,
                        "VAST_" + key
                );
                // "progress" may fire repeatedly, other events only once
                if(!key.equals("progress")){
                    usedEvents.add(key);
                }
            }
        }
    }

    /**
     * Sends a counter URL from the partner API once progress reaches threshold. Repeats are
     * blocked by the URL itself, not by name, so two counters that share a URL are sent once
     * between clears of usedEventsAPI.
     */
    @Override
    public void doEventFromAPI(Context ctx, String url, Long threshold, String name) {
        try{
            // Any exception, such as a null threshold on unboxing, is printed by the catch below
            // and nothing is sent.
            if (adPlayerProgress >= threshold && !usedEventsAPI.contains(url)) {
                if (url != null && !url.isEmpty()) {
                    VASTRequestHelper.Companion.networkRequest(
                            ctx,
                            url,
                            "101_" + name
                    );
                    // The URL is recorded only after the request is issued; name is used only to
                    // build the "101_" request tag.
                    usedEventsAPI.add(url);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Keeps no record of what was sent, so each call with a non-empty URL sends a request, always
     * tagged "VAST_impression".
     */
    @Override
    public void doURLEvent(Context ctx, String url) {
        if (url != null && !url.isEmpty()) {
            VASTRequestHelper.Companion.networkRequest(
                    ctx,
                    url,
                    "VAST_impression"
            );
        }

    }


    /**
     * Plays the ad already stored in the shared fields, typically by preload. It clears the API
     * counters, sends every impression URL, starts the tick loop, schedules audio and opens the
     * banner when there are images. Unlike doParsingAndShow it leaves ShowPreRoll.vastIsEmpty
     * unchanged.
     */
    public void runLoadedVast(Context activity){
        boolean noAds = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("subs", false);
        if(noAds){
            return;
        }

        usedEventsAPI.clear();

        // onTickEvent only does work and schedules the next tick while this is true.
        adIsActive = true;

        // Null or empty impression entries are skipped, and each other entry is reported once per
        // call.
        for (String item : adImpression
        ) {
            if (item != null && !item.isEmpty()) {
                DoURLEvent.invoke(
                        activity,
                        item
                );
            }
        }
        // The tick loop starts first; the audio itself starts 500 ms later through playAd, so the
        // first ticks can read progress before playback begins.
        VastRepositoryImpl.runCountDown(activity);
        playAd(activity);
        // A null or empty image list means no banner is opened.
        if(adSrcImage != null && !adSrcImage.isEmpty()){
            OpenBannerAd.invoke();
        }
    }

    /**
     * Parses a response and starts playback in one step, with no catch of its own, so any failure
     * goes to the calling partner loop. If it throws after the fields are assigned, they keep this
     * response's values when the next partner is tried.
     */
    private void doParsingAndShow(Context ctx, String vastDataResponse, PartnerAdDO item){
        Document vastDataModel = XmlTools.stringToDocument(vastDataResponse);

        VASTModel model2 = new VASTModel(vastDataModel);

        adSrcImage = model2.getItems();
        // Requires at least one media file; an empty list throws IndexOutOfBoundsException here.
        adSrcMP3 = ((VASTMediaFile) model2.getMediaFiles().get(0)).getValue();
        duration = parseDuration(model2.getDuration());
        adClickThrough = model2.getVideoClicks().getClickThrough();
        adClickThroughCounter = model2.getVideoClicks().getClickTracking();
        adImpression = model2.getImpressions();
        adTrackingEvent = model2.getTrackingEvents();

        // Clears the once-only tracking keys and marks the ad active before playback is scheduled
        // below.
        usedEvents.clear();
        adIsActive = true;

        // Here the partner IDs are reported before the success counter, the reverse of the order
        // used in preload.
        DoPartnerAPI.invoke(ctx, item.getPartnerID().toString(), item.getPlaceID().toString());

        if (adAPICounters != null) {
            DoEventFromAPI.invoke(
                    ctx,
                    adAPICounters.getQuerySuccess(),
                    0L,
                    "getQuerySuccess"
            );
        }

        for (String item2 : adImpression
        ) {
            if (item2 != null && !item2.isEmpty()) {
                DoURLEvent.invoke(
                        ctx,
                        item2
                );
            }
        }

        VastRepositoryImpl.runCountDown(ctx);
        playAd(ctx);
        // Set only after playback is scheduled, so an exception earlier in this method leaves the
        // flag unchanged.
        ShowPreRoll.vastIsEmpty = false;

        if(adSrcImage != null && !adSrcImage.isEmpty()){
            OpenBannerAd.invoke();
        }
    }

    /**
     * Resets the clock and progress, then posts the first tick to the main looper. Later ticks
     * schedule themselves from onTickEvent, so the loop runs on the main thread.
     */
    public static void runCountDown(Context ctx){
        tempSeconds = 0f;
        // Zeroing progress makes every percent threshold in onTickEvent start from the beginning
        // for the new ad.
        adPlayerProgress = 0L;
        new Handler(Looper.getMainLooper()).post(
                () -> VastRepositoryImpl.onTickEvent(
                    ctx
                )
            );
    }

    // Called every 500 ms while the ad is active and not paused
    public static void onTickEvent(Context ctx) {
        // The clock moves on before the adIsActive check, so it advances even on a tick that does
        // nothing; after 10 ticks it reads 5.0 seconds.
        tempSeconds += 0.5F;

        // The next tick is posted only on the playing path below, so an inactive or paused ad
        // stops the loop, and only a new runCountDown starts it again.
        if(adIsActive){
            try {
                if(!adOnPause) {
                    // GetProgressPlayer2 is invoked before adPlayerProgress is read on each tick.
                    GetProgressPlayer2.invoke();
                    // Progress of 93 or more counts as the end of the ad: OnAudioAdIsEnded is
                    // invoked and no further tick is scheduled.
                    if (adPlayerProgress >= 93) {
                        OnAudioAdIsEnded.invoke(ctx);
                        return;
                    } else {
                        // expected progress in percent from elapsed time
                        Double tmp = (tempSeconds/duration)*100;
                        // Player progress running more than 40 points ahead of the clock is
                        // treated as an interruption. With duration 20 and tempSeconds 2, tmp is
                        // 10, so a progress of 55 gives 45 and OnPlayerInterrupted is invoked.
                        if((adPlayerProgress - tmp) > 40){
                            OnPlayerInterrupted.invoke();
                        }
                        Log.v("vast5555", tmp + " - " + (adPlayerProgress - tmp));
                        // From the eleventh tick, when tempSeconds reaches 5.5, CheckAudioIsPlayed
                        // is invoked on every tick.
                        if(tempSeconds > 5) {
                            CheckAudioIsPlayed.invoke();
                        }

                        // The partner's third-quartile counter is offered on every tick with a
                        // threshold of 75.
                        if (adAPICounters != null) {
                            DoEventFromAPI.invoke(
                                    ctx,
                                    adAPICounters.getPlayerThirdQuartile(),
                                    75L,
                                    "getPlayerThirdQuartile"
                            );
                        }

                        // The four VAST events are offered on every tick with thresholds of 0, 25,
                        // 50 and 75 percent, so each becomes due as progress passes its mark.
                        DoEvent.invoke(
                                ctx,
                                "start",
                                0L
                        );
                        DoEvent.invoke(
                                ctx,
                                "firstQuartile",
                                25L
                        );
                        DoEvent.invoke(
                                ctx,
                                "midpoint",
                                50L
                        );
                        DoEvent.invoke(
                                ctx,
                                "thirdQuartile",
                                75L
                        );

                        //<progress>
                        DoEvent.invoke(
                                ctx,
                                "progress",
                                0L
                        );
                        //</progress>

                        if (adPlayerProgress >= 75 && !usedEventsAPI.contains("dbInsert")) {
                            // Stores the time when the ad passed 75 percent. The "dbInsert" marker
                            // in usedEventsAPI limits this to once between clears, and the marker
                            // is added on the new thread rather than on this tick.
                            new Thread(() -> {
                                adShownDt = System.currentTimeMillis();
                                usedEventsAPI.add("dbInsert");
                            }).start();
                        }

                        // Scheduling the next tick 500 ms later is what keeps the loop going; the
                        // paths that end the ad and the paused path skip it.
                        new Handler(Looper.getMainLooper()).postDelayed(
                                () -> {
                                    onTickEvent(ctx);
                                },
                                500
                        );
                    }
                }
            }
            catch (Exception e) {
                // An exception ends the loop, because the catch does not schedule another tick.
                e.printStackTrace();
            }
        }
    }

    /**
     * Waits 500 ms on the main looper, then reports the partner's player-start counter when one is
     * set and starts the audio ad.
     */
    private void playAd(Context ctx){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adAPICounters != null) {
                    DoEventFromAPI.invoke(ctx, adAPICounters.getPlayerStart(), 0L, "getPlayerStart");
                }
                PlayAudioTrackAd.invoke();
            }
        }, 500);
    }

    @Override
    public void getAdList(Context ctx) {
        // Delegates to RequestHelper to request the ad list.
        RequestHelper.Companion.getAdList(ctx);
    }

    /**
     * A VAST duration "HH:MM:SS" or "HH:MM:SS.mmm" in seconds: "00:00:20.000" gives 20.0,
     * "00:01:10" gives 70.0.
     */
    static double parseDuration(String vastDuration) {
        // Needs at least three colon-separated numeric parts: fewer throw
        // ArrayIndexOutOfBoundsException, and text that is not a number throws
        // NumberFormatException. The loops that parse an ad treat either one as a failed partner.
        String[] parts = vastDuration.split(":");
        return Double.parseDouble(parts[0]) * 3600 + Double.parseDouble(parts[1]) * 60
                + Double.parseDouble(parts[2]);
    }

    /**
     * Returns a fixed VAST 2.0 document. Its Duration 00:00:20 parses to 20 under parseDuration
     * above.
     */
    static String getXML2(){
        // The pieces are separate literals with no line breaks, so the result is one long line in
        // which the spacing between tags becomes text content.
        return "<VAST xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" version=\"2.0\" xsi:noNamespaceSchemaLocation=\"vast.xsd\">" +
                "        <Ad id=\"191\">" +
                "            <InLine>" +
                "    <AdSystem>ADFOX</AdSystem>" +
                "    <AdTitle>Advertising</AdTitle>" +
                "    <Description></Description>" +
                "    <Survey>ADFOX</Survey>" +
                "    <Error><![CDATA[https://ads.adfox.ru/271868/event?hash=441e9450627691d2&rand=ljgdrup&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=u&p2=gaxi]]></Error>" +
                "    <Impression id=\"imp\"><![CDATA[https://ads.adfox.ru/271868/event?hash=fa173029fffad728&rand=lghshxz&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=d&p2=gaxi]]></Impression>" +
                "    <Creatives>" +
                "    <Creative id=\"5227224\">" +
                "    <Linear>" +
                "    <Duration>00:00:20</Duration>" +
                "    <TrackingEvents>" +
                "    <Tracking event=\"creativeView\"><![CDATA[https://ads.adfox.ru/271868/event?hash=9742d194823f0883&rand=hyctxdf&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=c&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"start\"><![CDATA[https://ads.adfox.ru/271868/event?hash=5c7ea1eb8aa334ed&rand=iynxvna&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=b&p2=gaxi]]></Tracking>" +
                "      <Tracking event=\"firstQuartile\"><![CDATA[https://ads.adfox.ru/271868/event?hash=b67d746280952c81&rand=djrefrg&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=e&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"midpoint\"><![CDATA[https://ads.adfox.ru/271868/event?hash=5ec23736c8eb7bc6&rand=datkzsc&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=f&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"thirdQuartile\"><![CDATA[https://ads.adfox.ru/271868/event?hash=699c8a48462601b2&rand=lbmbdtz&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=g&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"complete\"><![CDATA[https://ads.adfox.ru/271868/event?hash=5918c621567ee497&rand=fzgurta&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=h&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"mute\"><![CDATA[https://ads.adfox.ru/271868/event?hash=3e78695b8ae76e38&rand=iccypm&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=i&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"unmute\"><![CDATA[https://ads.adfox.ru/271868/event?hash=f9a9416e4ebdab9c&rand=fuldwoj&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=j&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"pause\"><![CDATA[https://ads.adfox.ru/271868/event?hash=04985682a3fcdb5f&rand=hwjhrgr&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=k&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"rewind\"><![CDATA[https://ads.adfox.ru/271868/event?hash=439d319eeee36188&rand=clgfvpv&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=l&p2=gaxi]]></Tracking>" +
                "2022-05-29 23:11:22.459 2744-3900/com.example.demo V/vast5555: <Tracking event=\"resume\"><![CDATA[https://ads.adfox.ru/271868/event?hash=9382ef2341abfa27&rand=rinwxq&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=m&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"fullscreen\"><![CDATA[https://ads.adfox.ru/271868/event?hash=6989e45345c86adc&rand=lbtgrmr&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=n&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"exitFullscreen\"><![CDATA[https://ads.adfox.ru/271868/event?hash=6989e45345c86adc&rand=lbtgrmr&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=n&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"expand\"><![CDATA[https://ads.adfox.ru/271868/event?hash=6064c640b449b569&rand=kdajakd&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=o&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"collapse\"><![CDATA[https://ads.adfox.ru/271868/event?hash=847442320c3ee841&rand=bpflbdd&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=p&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"acceptInvitationLinear\"><![CDATA[https://ads.adfox.ru/271868/event?hash=ea3f98890fd1ee4f&rand=bobdwu&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=q&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"close\"><![CDATA[https://ads.adfox.ru/271868/event?hash=2688e76358d8b0f2&rand=cfczypu&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=r&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"skip\"><![CDATA[https://ads.adfox.ru/271868/event?hash=45fd266e324b38be&rand=mtmwldr&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=s&p2=gaxi]]></Tracking>" +
                "    <Tracking event=\"progress\" offset=\"00:00:05\"><![CDATA[https://ads.adfox.ru/271868/event?hash=d45878ee6b864a1d&rand=hsutyrh&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=v&p2=gaxi]]></Tracking>" +
                "    </TrackingEvents>" +
                "    <VideoClicks>" +
                "    <ClickThrough id=\"AW\"><![CDATA[https://ads.adfox.ru/271868/goLink?hash=0c7eebcb948ac369&rand=kndetga&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&p5=llkpc&pr=a&p1=cohhp&p2=gaxi&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D]]></ClickThrough>" +
                "    </VideoClicks>" +
                "    <MediaFiles>" +
                "    <MediaFile id=\"1\" delivery=\"progressive\" bitrate=\"600\" width=\"1\" height=\"1\" type=\"audio/mpeg\"><![CDATA[https://banners.adfox.ru/220428/adfox/1892097/5227224_1.5de4dc1e622e50c03b414bc5113bc7f2.mp3]]></MediaFile>" +
                "    </MediaFiles>" +
                "                        </Linear>" +
                "                    </Creative>" +
                "                    <Creative>" +
                "                        <CompanionAds>" +
                "                            <Companion width=\"300\" height=\"250\">" +
                "                                <StaticResource creativeType=\"image/jpg\">" +
                "                                    <![CDATA[https://avatars.mds.yandex.net/get-adfox-content/2462621/220428_adfox_1892097_5227224_11.b6826ad57d4b49e7ca1d402647410ac0.jpg/optimize.webp]]>" +
                "                                </StaticResource>" +
                "                                <CompanionClickThrough>2022-05-29 23:11:22.459 2744-3900/com.example.demo V/vast5555:                                 <![CDATA[https://ads.adfox.ru/271868/goLink?hash=0c7eebcb948ac369&rand=kndetga&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&p5=llkpc&pr=a&p1=cohhp&p2=gaxi&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D]]>" +
                "                                </CompanionClickThrough>" +
                "                            </Companion>" +
                "                        </CompanionAds>" +
                "                    </Creative>" +
                "                </Creatives>" +
                "    <Extensions>" +
                "    <Extension type=\"linkTxt\"><![CDATA[перейти на сайт рекламодателя]]></Extension>" +
                "    <Extension type=\"isClickable\"><![CDATA[1]]></Extension>" +
                "    <Extension type=\"addClick\"><![CDATA[https://ads.adfox.ru/271868/event?hash=2012864cf843f581&rand=hjdrxka&p5=llkpc&sj=o5HySNaoPXd6Vv-V087SmSedZX5f0O6_OxJv8WOFDNw3JjXcG0uSu8MvWcTmeQ%3D%3D&utg=bacqi&lts=fjfdjew&pr=a&p1=cohhp&rqs=au-5b5Jr1YJq05NiLCPdAMeXYVK1NBmg&pm=t&p2=gaxi]]></Extension>" +
                "    </Extensions>" +
                "     </InLine>" +
                "    </Ad>" +
                "    </VAST>";
    }
}
