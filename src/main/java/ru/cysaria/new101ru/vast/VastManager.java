/*
 * Finds, plays and reports audio ads described by VAST XML from a list of partners. The fetching
 * entry points run on a background thread, walk the partners in StaticValues.adDataOb in order,
 * fetch each link and stop at the first response that parses. Parsing copies the ad's audio URL,
 * image string, duration, click URLs, impressions and tracking URLs into StaticValues, where the
 * rest of the app reads them. Playback is then driven on the main looper: a CountDownTimer ticks
 * each second to poll the player and fire tracking URLs by progress threshold, while a delayed
 * post hands the audio URL to PlayerService. preload followed by runPreRollAd separates fetching
 * from showing, while runAd, and runPreRollAd without a preload, do both in one pass. Every
 * tracking hit goes through one shared Volley queue, and the two static lists record which hits
 * were already sent so most fire once per ad.
 */
package ru.cysaria.new101ru.vast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;

import ru.cysaria.new101ru.StaticValues;
import ru.cysaria.new101ru.room.DataBase;
import ru.cysaria.new101ru.service.PlayerService;
import ru.cysaria.new101ru.ui.BannerActivity;
import ru.cysaria.new101ru.vast.model.VASTMediaFile;
import ru.cysaria.new101ru.vast.model.VASTModel;
import ru.cysaria.new101ru.vast.model.backend.AdListDO;
import ru.cysaria.new101ru.vast.model.backend.Partner;
import ru.cysaria.new101ru.vast.util.HttpGetUtil;
import ru.cysaria.new101ru.vast.util.XmlTools;

/**
 * All members are static and no instance is ever created. Ad state lives in StaticValues and in
 * the two lists below, and those are shared by every thread that calls in: fetch threads, the
 * main-looper timer and the short threads that store the shown time.
 */
public class VastManager {

    /**
     * Names of VAST tracking events already requested for the current ad, and doEvent skips any
     * name listed here. The list is cleared each time a VAST response is parsed, so a new ad can
     * send start, the quartiles and the rest again. "progress" is never added, so it is never
     * blocked.
     */
    static ArrayList<String> usedEvents = new ArrayList<>();
    /**
     * URLs of counter hits already sent, plus the marker "dbInsert" once the shown time is stored.
     * doEventFromAPI removes duplicates by URL rather than by event name, so two counters that
     * share one URL send a single request. testCounters, runLoadedVast, runAd and the onFinish of
     * the Activity timers clear it, and clearing also resets the dbInsert marker.
     */
    static ArrayList<String> usedEventsAPI = new ArrayList<>();

    /**
     * Sends five counter URLs of the current adAPICounters at once: query, query success, player
     * start, third quartile and finish. Threshold 0 lets the third-quartile hit go out whatever
     * the progress, whereas the playback timer holds it back until 75. Clearing first lets URLs
     * already sent go out again. The getters run before doEventFromAPI's try, so adAPICounters
     * must be set beforehand; otherwise the NullPointerException reaches the caller.
     */
    public static void testCounters(Activity activity) {
        usedEventsAPI.clear();
        doEventFromAPI(activity, StaticValues.adAPICounters.getQuery(), 0l, "getQuery");
        doEventFromAPI(activity, StaticValues.adAPICounters.getQuerySuccess(), 0l, "getQuerySuccess");
        doEventFromAPI(activity, StaticValues.adAPICounters.getPlayerStart(), 0l, "getPlayerStart");
        doEventFromAPI(activity, StaticValues.adAPICounters.getPlayerThirdQuartile(), 0l, "getPlayerThirdQuartile");
        doEventFromAPI(activity, StaticValues.adAPICounters.getPlayerFinish(), 0l, "getPlayerFinish");
    }

    /**
     * Fetches and parses an ad ahead of time without playing it. The result is left in
     * StaticValues, and vastIsLoaded is set so runPreRollAd can play it through runLoadedVast. The
     * method returns at once when the "subs" preference is true. It sends no impressions and does
     * not set adIsActive; runLoadedVast does both when the ad is actually played.
     */
    public static void preload(Activity activity) {
        Log.v("vast5555", "preload");
        if(PreferenceManager
                .getDefaultSharedPreferences(activity)
                .getBoolean("subs", false))
            return;
        // HttpGetUtil.get returns the body as a String on the calling thread, so the whole partner
        // walk runs on this new thread. preload itself returns before anything is loaded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Without a partner list there is nothing to fetch, and vastIsLoaded keeps
                // whatever value it had.
                if(StaticValues.adDataOb == null)
                    return;
                try {
                    // Partners are tried in list order. Any exception inside one partner, such as
                    // a null link, is caught by the per-partner catch, and the loop moves on to
                    // the next partner.
                    for (Partner PartnerOb : StaticValues.adDataOb.getPartners()) {
                        try {
                            Log.v("vast5555", "link: " + PartnerOb.getLink());
                            // A partner with an empty link is skipped without any counter hit. For
                            // every other partner, adAPICounters is replaced before the fetch.
                            // After an early return it therefore belongs to the partner whose ad
                            // loaded; otherwise it belongs to the last partner with a link.
                            if(!PartnerOb.getLink().isEmpty()) {
                                // Get counters API
                                StaticValues.adAPICounters = PartnerOb.getCounters();
                                if(StaticValues.adAPICounters != null)
                                    doEventFromAPI(activity, StaticValues.adAPICounters.getQuery(), 0l, "getQuery");
                                // Blocking GET of the partner's VAST document.
                                String response = HttpGetUtil.get(activity, PartnerOb.getLink());
                                Log.v("vast5555", response);
                                // An empty body counts as no ad: nothing is parsed, no empty-query
                                // counter is sent, and the next partner is tried.
                                if(!response.isEmpty()) {
                                    try {
                                        // XML string to Doc elem.
                                        Document doc = XmlTools.stringToDocument(response);
                                        // Parsing the produced dom tree
                                        VASTModel vast = new VASTModel(doc);
                                        // Prepare and load ad operating data
                                        StaticValues.adSrcImage = vast.getItems();
                                        // Only the first media file is used. A response with no
                                        // media files throws IndexOutOfBoundsException here, which
                                        // the catch below treats as a failed parse, but adSrcImage
                                        // has already been overwritten by then.
                                        StaticValues.adSrcMP3 = ((VASTMediaFile) vast.getMediaFiles().get(0)).getValue();
                                        // Hours, minutes and seconds are added, and a fraction of
                                        // a second is dropped: "00:00:31.000" gives 31.
                                        // "00:01:05" gives 65.
                                        StaticValues.duration = parseDuration(vast.getDuration());
                                        // The click-through URL and its tracking URL are stored
                                        // for other screens; this file never requests them itself.
                                        StaticValues.adClickThrough = vast.getVideoClicks().getClickThrough();
                                        StaticValues.adClickThroughCounter = vast.getVideoClicks().getClickTracking();
                                        // Impressions are stored but not sent here; runLoadedVast
                                        // sends them when the ad is played.
                                        StaticValues.adImpression = vast.getImpressions();
                                        StaticValues.adTrackingEvent = vast.getTrackingEvents();
                                        // Reached only when every field above parsed. Clearing
                                        // lets the tracking events of this new ad fire even if the
                                        // same names fired for an earlier ad.
                                        usedEvents.clear();
                                        // Get counters API
                                        if(StaticValues.adAPICounters != null)
                                            doEventFromAPI(activity, StaticValues.adAPICounters.getQuerySuccess(), 0l, "getQuerySuccess");
                                        // Set last, after every field is stored. The return ends
                                        // the partner loop at the first success, so later partners
                                        // are never fetched.
                                        StaticValues.vastIsLoaded = true;
                                        Log.v("vast5555", "StaticValues.vastIsLoaded = true;");
                                        return;
                                    } catch(Exception e) {
                                        // collect statistics api
                                        e.printStackTrace();
                                        // A parse failure sends this partner's empty-query
                                        // counter. The getter runs outside doEventFromAPI's try,
                                        // so a partner without counters throws here and the inner
                                        // catch prints it. Either way the loop continues with the
                                        // next partner.
                                        try {
                                            // Get counters API
                                            doEventFromAPI(activity, StaticValues.adAPICounters.getQueryEmpty(), 0l, "getQueryEmpty");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } catch(Exception e) {
                            // A failure outside the parse try, such as a null link, lands here,
                            // and the loop continues with the next partner.
                            e.printStackTrace();
                        }
                    }
                } catch(Exception e) {
                    // This outer catch covers failures in getPartners itself.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Plays the ad that preload already stored in StaticValues. It runs on the caller's thread and
     * sends impressions right away. It then schedules main-looper tasks: the countdown timer that
     * polls the player and fires tracking, the player start 500 ms later, and the BannerActivity
     * launch when the ad has an image string. usedEvents is not cleared here, so tracking events
     * already sent for the same stored data are not sent again.
     */
    public static void runLoadedVast(Activity activity) {
        if(PreferenceManager
                .getDefaultSharedPreferences(activity)
                .getBoolean("subs", false))
            return;
        // A fresh API record for this showing, so the counter URLs and the dbInsert marker can
        // fire again.
        usedEventsAPI.clear();
        // adIsActive gates every onTick. It stays true until onFinish, or until other code sets it
        // false; that stops tracking but leaves the timer running to its end.
        StaticValues.adIsShown = true;
        StaticValues.adIsActive = true;
        // impression events
        for(String event : StaticValues.adImpression) {
            // Null or empty impression URLs are skipped. Each remaining one is requested without
            // any duplicate check, so a URL listed twice is requested twice.
            if(event != null)
                if(!event.isEmpty()) {
                    Log.v("tracking5555", "impression " + event);
                    doURLEvent(activity, event);
                }
        }
        new android.os.Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    public void run() {
                        // The length is the ad duration plus 15 seconds, with a tick each second.
                        // For a 30 second ad that is (30 + 15) * 1000 = 45000 ms, about 45 ticks.
                        // CountDownTimer uses the Looper of the thread that builds it, which is
                        // why it is built inside a main-looper post rather than on the caller's
                        // thread.
                        new CountDownTimer((StaticValues.duration + 15) * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                if(StaticValues.adIsActive) {
                                    // handleMessage is called directly, so the player's code for
                                    // message 100 runs synchronously inside this tick on the main
                                    // thread instead of going through a message queue.
                                    PlayerService.iMsg.handleMessage(Message.obtain(null, 100, 0, 0));
                                    // videotracking
                                    Log.v("tracking5555", "" + StaticValues.adPlayerProgress);
                                    // get statistics api
                                    if(StaticValues.adAPICounters != null)
                                        doEventFromAPI(activity, StaticValues.adAPICounters.getPlayerThirdQuartile(), 75l, "getPlayerThirdQuartile");
                                    // Each call sends its tracking URL once adPlayerProgress
                                    // reaches the threshold, and never again for this ad.
                                    // "progress", with threshold 0, is never recorded, so it is
                                    // requested on every active tick: up to about 45 times for a
                                    // 30 second ad. The API third-quartile hit just above is
                                    // deduplicated by URL, so it goes out once.
                                    doEvent(activity, "start", 0l);
                                    doEvent(activity, "firstQuartile", 25l);
                                    doEvent(activity, "midpoint", 50l);
                                    doEvent(activity, "thirdQuartile", 75l);
                                    doEvent(activity, "progress", 0l);
                                    // remember the time the ad was shown once 75% is reached
                                    if(StaticValues.adPlayerProgress >= 75l && !usedEventsAPI.contains("dbInsert")) {
                                        // The check runs on the main thread, but the marker is
                                        // added on the new thread. adShownDt is stored only when
                                        // DataBase.Companion.getInstance returns an instance. When
                                        // it returns null, no marker is added and the next tick
                                        // past 75 tries again.
                                        new Thread(() -> {
                                            if(DataBase.Companion.getInstance(activity) != null) {
                                                StaticValues.adShownDt = System.currentTimeMillis();
                                                usedEventsAPI.add("dbInsert");
                                                Log.v("tracking5555", "event api dbInsert");
                                            }
                                        }).start();
                                    }
                                }
                            }
                            // Runs once the full duration plus 15 seconds has passed, even if
                            // adIsActive went false earlier, because nothing here cancels the
                            // timer. Message 101 goes to the banner screen's handler only when one
                            // is registered. Clearing usedEventsAPI resets the counter record and
                            // the dbInsert marker for the next ad.
                            public void onFinish() {
                                StaticValues.adIsActive = false;
                                if(BannerActivity.Companion.getIMsg() != null)
                                    BannerActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 101, 0, 0));
                                Log.v("tracking5555", "finish " + StaticValues.adPlayerProgress);
                                usedEventsAPI.clear();
                            }
                        }.start();
                    }});
        // Runs 500 ms after the timer post. CountDownTimer delivers its first tick right after
        // start, so that tick normally comes before the player is told to play.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {
                    public void run() {
                        // get statistics api
                        if(StaticValues.adAPICounters != null)
                            doEventFromAPI(activity, StaticValues.adAPICounters.getPlayerStart(), 0l, "getPlayerStart");
                        // The player receives code 16 with the audio URL under "Sample" and its
                        // hashCode under "ANOTHER_Id", and the same id is kept in
                        // PlayerService.anotherId. A null adSrcMP3 throws here on the main thread.
                        PlayerService.anotherId = StaticValues.adSrcMP3.hashCode();
                        Bundle data  = new Bundle();
                        data.putInt("ANOTHER_Id", PlayerService.anotherId);
                        data.putString("Sample", StaticValues.adSrcMP3);
                        Message msg = Message.obtain(null, 16, 0, 0);
                        msg.setData(data);
                        PlayerService.iMsg.handleMessage(msg);
                    }}, 500);
        // The banner opens only for a non-null, non-empty image string. Request code 1000 sends
        // its result back to this activity's onActivityResult.
        if(StaticValues.adSrcImage != null)
            if(!StaticValues.adSrcImage.isEmpty()) {
                new android.os.Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            public void run() {
                                activity.startActivityForResult(
                                        new Intent(activity, BannerActivity.class),
                                        1000);
                            }
                        });
            }
    }

    // Preroll выполняется с каждого партнера по порядку пока отвечает
    public static void runPreRollAd(Activity activity) {
        // When vastIsLoaded is true, this plays the preloaded ad at once through runLoadedVast.
        // Otherwise it walks the partners on a background thread and plays the first one that
        // parses. Nothing in this file sets vastIsLoaded back to false, so after one successful
        // preload, each later call replays the same stored ad.
        Log.v("vast5555", "runPreRollAd()");
        if(PreferenceManager
                .getDefaultSharedPreferences(activity)
                .getBoolean("subs", false))
            return;
        // if vastAd is preloaded
        if(StaticValues.vastIsLoaded) {
            // Called on the caller's thread. runLoadedVast only queues requests and posts
            // main-looper tasks, so it does not block.
            runLoadedVast(activity);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // As in preload, a missing partner list ends the attempt with no counter sent.
                    if(StaticValues.adDataOb == null)
                        return;
                    try {
                        // The same partner walk as preload: empty links are skipped, each
                        // partner's counters replace adAPICounters, and an exception in one
                        // partner moves the loop to the next.
                        for (Partner PartnerOb : StaticValues.adDataOb.getPartners()) {
                            try {
                                if(!PartnerOb.getLink().isEmpty()) {
                                    // Get counters API
                                    StaticValues.adAPICounters = PartnerOb.getCounters();
                                    if(StaticValues.adAPICounters != null)
                                        doEventFromAPI(activity, StaticValues.adAPICounters.getQuery(), 0l, "getQuery");
                                    // Request the partner's VAST XML
                                    String response = HttpGetUtil.get(activity, PartnerOb.getLink());
                                    Log.v("vast5555", response);
                                    if(!response.isEmpty()) {
                                        // activity has static type Activity, so Java picks the
                                        // Activity overload of doParsingAndShow, the one that
                                        // opens BannerActivity and checks DataBase. Widening this
                                        // variable to Context would silently switch to the other
                                        // overload.
                                        try {
                                            // Parsing the produced dom tree showing video
                                            doParsingAndShow(activity, response);
                                            // adIsShown is set only after doParsingAndShow
                                            // returns. Any exception it throws, such as bad XML,
                                            // no media file or a duration without three
                                            // colon-separated parts, lands in the catch below.
                                            // Fields stored before the failing step keep their new
                                            // values.
                                            StaticValues.adIsShown = true;
                                            return;
                                        } catch(Exception e) {
                                            // collect statistics api
                                            e.printStackTrace();
                                            e.getMessage();
                                            // A failed parse sends the empty-query counter. The
                                            // getter sits outside doEventFromAPI's try, so a
                                            // partner without counters throws into the inner
                                            // catch, and the loop still goes on.
                                            try {
                                                // Get counters API
                                                doEventFromAPI(activity, StaticValues.adAPICounters.getQueryEmpty(), 0l, "getQueryEmpty");
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                ex.getMessage();
                                            }
                                        }
                                    }
                                }
                            } catch(Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                    } catch(Exception e) {
                        // Resource loading error
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
            }).start();
        }
    }

    /**
     * Fetches and plays an ad from a plain Context, with no preload step and no banner screen. The
     * fetch loop matches runPreRollAd's. Because ctx has static type Context, the Context overload
     * of doParsingAndShow is chosen: its timer does not ask DataBase for an instance and does not
     * clear usedEventsAPI on finish. usedEventsAPI is cleared before the thread starts, so this
     * showing's counters are sent again.
     */
    public static void runAd(Context ctx) {
        if(PreferenceManager
                .getDefaultSharedPreferences(ctx)
                .getBoolean("subs", false))
            return;
        usedEventsAPI.clear();
        new Thread(() -> {
            // The partner list is read once into a local. The loop keeps iterating the list it
            // started with even if StaticValues.adDataOb is reassigned or set to null meanwhile.
            AdListDO adDataOb = StaticValues.adDataOb;
            if(adDataOb == null)
                return;
            try {
                for (Partner PartnerOb : adDataOb.getPartners()) {
                    try {
                        // Empty links are skipped, and the partner's counters replace
                        // adAPICounters before its query hit is sent.
                        if(!PartnerOb.getLink().isEmpty()) {
                            // Get counters API
                            StaticValues.adAPICounters = PartnerOb.getCounters();
                            if(StaticValues.adAPICounters != null)
                                doEventFromAPI(ctx, StaticValues.adAPICounters.getQuery(), 0l, "getQuery");
                            String response = HttpGetUtil.get(ctx, PartnerOb.getLink()); // get VAST from link
                            if(!response.isEmpty()) {
                                try {
                                    doParsingAndShow(ctx, response); // Parsing the produced dom tree showing video
                                    // Reached only when parsing and scheduling succeeded; the
                                    // return stops the walk at the first partner whose ad parsed.
                                    StaticValues.adIsShown = true;
                                    return;
                                } catch(Exception e) {
                                    // collect statistics api
                                    e.printStackTrace();
                                    // The same empty-query fallback as the other loops. A partner
                                    // without counters throws from the getter into the inner
                                    // catch, and the next partner is tried.
                                    try {
                                        // Get counters API
                                        doEventFromAPI(ctx, StaticValues.adAPICounters.getQueryEmpty(), 0l, "getQueryEmpty");
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Parses a VAST string into StaticValues and starts playback at once. Exceptions from parsing,
     * a missing first media file, absent video clicks or an unparsable duration propagate to the
     * caller. They come before any counter is sent or any task is posted, though fields assigned
     * earlier stay overwritten. Unlike preload, it sets adIsActive and sends impressions itself;
     * the caller sets adIsShown after it returns.
     */
    private static void doParsingAndShow(Context ctx, String response) {
        // XML string to Doc elem.
        Document doc = XmlTools.stringToDocument(response);
        // Parsing the produced dom tree
        VASTModel vast = new VASTModel(doc);
        // Prepare and load ad operating data
        StaticValues.adSrcImage = vast.getItems();
        Log.v("tracking5555api", StaticValues.adSrcImage);
        // Only the first media file is used, and an ad without one throws
        // IndexOutOfBoundsException to the caller.
        StaticValues.adSrcMP3 = ((VASTMediaFile) vast.getMediaFiles().get(0)).getValue();
        // Hours, minutes and seconds are added, and a fraction of a second is dropped, so
        // "00:00:30" and "00:00:30.000" both give 30.
        StaticValues.duration = parseDuration(vast.getDuration());
        StaticValues.adClickThrough = vast.getVideoClicks().getClickThrough();
        StaticValues.adClickThroughCounter = vast.getVideoClicks().getClickTracking();
        StaticValues.adImpression = vast.getImpressions();
        StaticValues.adTrackingEvent = vast.getTrackingEvents();
        // Cleared here rather than in the timer's onFinish, so the new ad's tracking events can
        // fire again no matter what the previous ad sent.
        usedEvents.clear();
        // Set before the timer is posted, so the very first tick already polls the player and
        // sends tracking.
        StaticValues.adIsActive = true;
        // Get counters API
        if(StaticValues.adAPICounters != null)
            doEventFromAPI(ctx, StaticValues.adAPICounters.getQuerySuccess(), 0l, "getQuerySuccess");
        // impression events
        for(String event : StaticValues.adImpression) {
            if(event != null)
                if (!event.isEmpty()) {
                    Log.v("tracking5555", "impression " + event);
                    doURLEvent(ctx, event);
                }
        }
        new android.os.Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    public void run() {
                        // The same length as the Activity variants, duration plus 15 seconds. The
                        // tick body is wrapped in a try, so an exception in one tick is printed
                        // and the next tick still runs.
                        new CountDownTimer((StaticValues.duration + 15) * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                if(StaticValues.adIsActive) {
                                    try {
                                        // Null-checked here, so ticks keep sending tracking even
                                        // when no player handler is registered.
                                        if(PlayerService.iMsg != null)
                                            PlayerService.iMsg.handleMessage(Message.obtain(null, 100, 0, 0));
                                        // videotracking
                                        Log.v("tracking5555", "" + StaticValues.adPlayerProgress);
                                        // get statistics api
                                        if(StaticValues.adAPICounters != null)
                                            doEventFromAPI(ctx, StaticValues.adAPICounters.getPlayerThirdQuartile(), 75l, "getPlayerThirdQuartile");
                                        doEvent(ctx, "start", 0l);
                                        doEvent(ctx, "firstQuartile", 25l);
                                        doEvent(ctx, "midpoint", 50l);
                                        doEvent(ctx, "thirdQuartile", 75l);
                                        doEvent(ctx, "progress", 0l);
                                        // remember the time the ad was shown once 75% is reached
                                        if (StaticValues.adPlayerProgress >= 75l && !usedEventsAPI.contains("dbInsert")) {
                                            // Unlike the Activity variants, this stores adShownDt
                                            // without asking DataBase for an instance. This
                                            // timer's onFinish does not clear usedEventsAPI, so
                                            // the dbInsert marker stays set until runAd,
                                            // runLoadedVast, testCounters or an Activity timer
                                            // clears it.
                                            new Thread(() -> {
                                                StaticValues.adShownDt = System.currentTimeMillis();
                                                usedEventsAPI.add("dbInsert");
                                                Log.v("tracking5555", "event api dbInsert");
                                            }).start();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // usedEventsAPI is left as it is when this timer ends, so counter URLs
                            // already sent stay blocked until a clearing call.
                            public void onFinish() {
                                StaticValues.adIsActive = false;
                                if(BannerActivity.Companion.getIMsg() != null)
                                    BannerActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 101, 0, 0));
                                Log.v("tracking5555", "finish " + StaticValues.adPlayerProgress);
                            }
                        }.start();
                    }});
        // Requires PlayerService.iMsg to be set by the time this runs, 500 ms after the call. The
        // tick handler checks it, but this task does not.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {
                    public void run() {
                        // get statistics api
                        if(StaticValues.adAPICounters != null)
                            doEventFromAPI(ctx, StaticValues.adAPICounters.getPlayerStart(), 0l, "getPlayerStart");
                        PlayerService.anotherId = StaticValues.adSrcMP3.hashCode();
                        Bundle data  = new Bundle();
                        data.putInt("ANOTHER_Id", PlayerService.anotherId);
                        data.putString("Sample", StaticValues.adSrcMP3);
                        Message msg = Message.obtain(null, 16, 0, 0);
                        msg.setData(data);
                        PlayerService.iMsg.handleMessage(msg);
                    }}, 500);
    }

    /**
     * Activity variant. It parses the same way, does not null-check the player handler in
     * onTick, and opens BannerActivity when the ad has images.
     */
    private static void doParsingAndShow(Activity activity, String response) {
        // XML string to Doc elem.
        Document doc = XmlTools.stringToDocument(response);
        // Parsing the produced dom tree
        VASTModel vast = new VASTModel(doc);
        // Prepare and load ad operating data
        StaticValues.adSrcImage = vast.getItems();
        Log.v("tracking5555api", StaticValues.adSrcImage);
        StaticValues.adSrcMP3 = ((VASTMediaFile) vast.getMediaFiles().get(0)).getValue();
        // Same rule as in preload: "00:00:31.000" gives 31 and "00:01:05" gives 65.
        StaticValues.duration = parseDuration(vast.getDuration());
        StaticValues.adClickThrough = vast.getVideoClicks().getClickThrough();
        StaticValues.adClickThroughCounter = vast.getVideoClicks().getClickTracking();
        StaticValues.adImpression = vast.getImpressions();
        StaticValues.adTrackingEvent = vast.getTrackingEvents();
        usedEvents.clear();
        // As in the Context variant, adIsActive is set before the timer is posted, so tracking
        // starts with the first tick.
        StaticValues.adIsActive = true;
        // Get counters API
        if(StaticValues.adAPICounters != null)
            doEventFromAPI(activity, StaticValues.adAPICounters.getQuerySuccess(), 0l, "getQuerySuccess");
        // impression events
        for(String event : StaticValues.adImpression) {
            if(event != null)
                if(!event.isEmpty()) {
                    Log.v("tracking5555", "impression " + event);
                    doURLEvent(activity, event);
                }
        }
        new android.os.Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    public void run() {
                        new CountDownTimer((StaticValues.duration + 15) * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // This tick body has no try around it, unlike the Context variant,
                                // and each tick calls the player handler before any tracking is
                                // sent.
                                if(StaticValues.adIsActive) {
                                    PlayerService.iMsg.handleMessage(Message.obtain(null, 100, 0, 0));
                                    // videotracking
                                    Log.v("tracking5555", "" + StaticValues.adPlayerProgress);
                                    // get statistics api
                                    if(StaticValues.adAPICounters != null)
                                        doEventFromAPI(activity, StaticValues.adAPICounters.getPlayerThirdQuartile(), 75l, "getPlayerThirdQuartile");
                                    doEvent(activity, "start", 0l);
                                    doEvent(activity, "firstQuartile", 25l);
                                    doEvent(activity, "midpoint", 50l);
                                    doEvent(activity, "thirdQuartile", 75l);
                                    doEvent(activity, "progress", 0l);
                                    // remember the time the ad was shown once 75% is reached
                                    if(StaticValues.adPlayerProgress >= 75l && !usedEventsAPI.contains("dbInsert")) {
                                        new Thread(() -> {
                                            if(DataBase.Companion.getInstance(activity) != null) {
                                                StaticValues.adShownDt = System.currentTimeMillis();
                                                usedEventsAPI.add("dbInsert");
                                                Log.v("tracking5555", "event api dbInsert");
                                            }
                                        }).start();
                                    }
                                }
                            }
                            public void onFinish() {
                                StaticValues.adIsActive = false;
                                if(BannerActivity.Companion.getIMsg()!= null)
                                    BannerActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 101, 0, 0));
                                Log.v("tracking5555", "finish " + StaticValues.adPlayerProgress);
                                // Clears the counter record and the dbInsert marker, which the
                                // Context variant's timer leaves in place.
                                usedEventsAPI.clear();
                            }
                        }.start();
                    }});
        new android.os.Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {
                    public void run() {
                        // get statistics api
                        if(StaticValues.adAPICounters != null)
                            doEventFromAPI(activity, StaticValues.adAPICounters.getPlayerStart(), 0l, "getPlayerStart");
                        PlayerService.anotherId = StaticValues.adSrcMP3.hashCode();
                        Bundle data  = new Bundle();
                        data.putInt("ANOTHER_Id", PlayerService.anotherId);
                        data.putString("Sample", StaticValues.adSrcMP3);
                        Message msg = Message.obtain(null, 16, 0, 0);
                        msg.setData(data);
                        PlayerService.iMsg.handleMessage(msg);
                    }}, 500);
        // As in runLoadedVast, the banner opens only for a non-null, non-empty image string, with
        // request code 1000 returning to this activity.
        if(StaticValues.adSrcImage != null)
            if(!StaticValues.adSrcImage.isEmpty()) {
                new android.os.Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            public void run() {
                                activity.startActivityForResult(
                                        new Intent(activity, BannerActivity.class),
                                        1000);
                            }
                        });
            }
    }

    /**
     * Splits on colons and sums hours * 3600 + minutes * 60 + whole seconds, dropping any
     * fraction: "01:02:03.9" gives 3600 + 120 + 3 = 3723. Parts after the third are ignored. Only
     * the hours part is trimmed, and Integer.parseInt rejects spaces around the minutes, while
     * Double.parseDouble accepts them around the seconds. A null string or fewer than three parts
     * throws, and callers treat that as a failed parse.
     */
    private static int parseDuration(String duration) {
        String[] parts = duration.split(":");
        return Integer.parseInt(parts[0].trim()) * 3600 + Integer.parseInt(parts[1]) * 60
                + (int) Double.parseDouble(parts[2]);
    }

    /**
     * Sends the tracking URL that adTrackingEvent holds for eventName once adPlayerProgress is at
     * or above the threshold and the name is not yet in usedEvents. A name with no URL, or an
     * empty one, sends nothing and is not recorded, so it is looked up again on every call.
     * Example: with progress at 60, start, firstQuartile and midpoint go out on one tick, and
     * thirdQuartile waits until progress reaches 75. adTrackingEvent must already be set.
     */
    public static void doEvent(Context ctx, String eventName, Long threshold) {
        if (StaticValues.adPlayerProgress >= threshold && !usedEvents.contains(eventName)) {
            String eventURL = StaticValues.adTrackingEvent.get(eventName);
            if (eventURL != null) {
                if (!eventURL.isEmpty()) {
                    // The "VAST_" prefix only labels the log line for this request.
                    networkRequest(ctx, eventURL, "VAST_" + eventName);
                    // "progress" may fire repeatedly, all other events only once
                    if (!eventName.equals("progress"))
                        usedEvents.add(eventName);
                    Log.v("tracking5555", "event " + eventName);
                }
            }
        }
    }

    /**
     * The same threshold rule as doEvent, but duplicates are removed by URL through usedEventsAPI,
     * and the log label is "101_" plus eventName. A null or empty URL is skipped without being
     * recorded. The whole body sits in a try, so a failure inside, such as a null threshold
     * failing to unbox, is printed and dropped.
     */
    public static void doEventFromAPI(Context ctx, String eventURL, Long threshold, String eventName) {
        try {
            if (StaticValues.adPlayerProgress >= threshold && !usedEventsAPI.contains(eventURL)) {
                if (eventURL != null) {
                    if (!eventURL.isEmpty()) {
                        networkRequest(ctx, eventURL, "101_" + eventName);
                        // The URL is recorded right after queuing, not after a response arrives,
                        // so a request that later fails is not retried for this showing.
                        usedEventsAPI.add(eventURL);
                        Log.v("tracking5555api", "event api " + eventName + " url " + eventURL);
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a URL with no threshold and no duplicate check, so every call with a non-empty URL
     * sends. The log label is always "VAST_impression", whatever the URL is for.
     */
    public static void doURLEvent(Context ctx, String eventURL) {
        if(eventURL != null)
            if(!eventURL.isEmpty()) {
                networkRequest(ctx, eventURL, "VAST_impression");
                Log.v("tracking5555", "event url");
            }
    }

    /**
     * One Volley queue shared by every tracking request in this class, created on first use and
     * kept for the life of the process.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized, so a fetch thread and the main thread asking at the same moment still end up
     * with a single queue. The queue is built from the application context, which ties it to the
     * application rather than to the Activity passed in.
     */
    private static synchronized RequestQueue getRequestQueue(Context ctx) {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(ctx.getApplicationContext());
        return requestQueue;
    }

    /**
     * Queues a GET for eventURL and only logs the outcome; the response body is never used.
     * logInfo only labels the log lines. Volley delivers both listeners on the main thread, and an
     * error whose message is null is not logged at all.
     */
    static void networkRequest(Context ctx, String eventURL, String logInfo) {
        RequestQueue queue = getRequestQueue(ctx);
        Log.v("vast_request", logInfo + " request: " + eventURL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                eventURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("tracking5555api", "network ok " + response);
                        Log.v("vast_request", logInfo + " onResponse: success");
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String volleyErr = volleyError.getMessage();
                if(volleyErr != null) {
                    Log.v("tracking5555api", "network err " + volleyErr);
                    Log.v("vast_request", logInfo + " onError: " + volleyErr);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                String appVersion = "";
                try {
                    appVersion = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Map<String, String>  params = new HashMap<>();
                params.put("User-Agent", "AndroidApp_101_" + appVersion);
                return params;
            }
        };
        queue.add(stringRequest);
    }

    /**
     * Returns a fixed VAST 3.0 document with one inline audio ad. It has a 00:00:31 duration,
     * which parseDuration turns into 31 and the playback timer into 46 seconds, plus one
     * audio/mpeg media file. It also has a full set of tracking events, including a progress event
     * with an offset, and an empty VideoClicks element.
     */
    static String getXMLAdFox() {
        return  "<?xml version=\"1.0\" encoding=\"utf-8\"?><VAST version=\"3.0\"><Ad id=\"1354279-3690701\"><InLine><AdSystem>ADFOX</AdSystem><AdTitle>Advertising</AdTitle><Description></Description><Survey>ADFOX</Survey><Error><![CDATA[https://ads.adfox.ru/271868/event?hash=c44cef49f16b7d97&rand=moepgfz&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=u&p2=gaxi]]></Error><Impression id=\"imp\"><![CDATA[https://ads.adfox.ru/271868/event?hash=b9271f2cce1b561a&rand=ckwtmbr&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=d&p2=gaxi]]></Impression><Creatives><Creative id=\"3690701\"><Linear skipoffset=\"00:00:31\"><Duration>00:00:31</Duration><TrackingEvents><Tracking event=\"creativeView\"><![CDATA[https://ads.adfox.ru/271868/event?hash=994148b550be2da6&rand=flomzrw&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=c&p2=gaxi]]></Tracking><Tracking event=\"start\"><![CDATA[https://ads.adfox.ru/271868/event?hash=9c410670106cdd1d&rand=gmpwdnt&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=b&p2=gaxi]]></Tracking>                                                       <Tracking event=\"firstQuartile\"><![CDATA[https://ads.adfox.ru/271868/event?hash=979c2b902c077e84&rand=gyafstt&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=e&p2=gaxi]]></Tracking><Tracking event=\"midpoint\"><![CDATA[https://ads.adfox.ru/271868/event?hash=59a76bf3cd82a7ac&rand=jlelyqx&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=f&p2=gaxi]]></Tracking><Tracking event=\"thirdQuartile\"><![CDATA[https://ads.adfox.ru/271868/event?hash=d3d83eaf2fac71a3&rand=kxioopg&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=g&p2=gaxi]]></Tracking><Tracking event=\"complete\"><![CDATA[https://ads.adfox.ru/271868/event?hash=36180e9c07c516e2&rand=jnycttj&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=h&p2=gaxi]]></Tracking><Tracking event=\"mute\"><![CDATA[https://ads.adfox.ru/271868/event?hash=a2f67c68793f288c&rand=gflnaak&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=i&p2=gaxi]]></Tracking><Tracking event=\"unmute\"><![CDATA[https://ads.adfox.ru/271868/event?hash=a5d097bee45e0e9f&rand=dpyanth&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=j&p2=gaxi]]></Tracking><Tracking event=\"pause\"><![CDATA[https://ads.adfox.ru/271868/event?hash=192bf6210ad6b9ab&rand=ljxduvb&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=k&p2=gaxi]]></Tracking><Tracking event=\"rewind\"><![CDATA[https://ads.adfox.ru/271868/event?hash=7b1d0514ebc57ef9&rand=hrwwtfn&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=l&p2=gaxi]]></Tracking><Tracking event=\"resume\"><![CDATA[https://ads.adfox.ru/271868/event?hash=eb87fd97eeffc6ff&rand=ceiapfa&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=m&p2=gaxi]]></Tracking><Tracking event=\"fullscreen\"><![CDATA[https://ads.adfox.ru/271868/event?hash=102378ea49d99a2e&rand=bbnumqm&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=n&p2=gaxi]]></Tracking><Tracking event=\"exitFullscreen\"><![CDATA[https://ads.adfox.ru/271868/event?hash=102378ea49d99a2e&rand=bbnumqm&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=n&p2=gaxi]]></Tracking><Tracking event=\"expand\"><![CDATA[https://ads.adfox.ru/271868/event?hash=17c2cc91dd6993af&rand=zpzzys&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=o&p2=gaxi]]></Tracking><Tracking event=\"collapse\"><![CDATA[https://ads.adfox.ru/271868/event?hash=02dae6548a08c028&rand=gpqddbj&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=p&p2=gaxi]]></Tracking><Tracking event=\"acceptInvitationLinear\"><![CDATA[https://ads.adfox.ru/271868/event?hash=730e8e8484c7179c&rand=gomogem&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=q&p2=gaxi]]></Tracking><Tracking event=\"close\"><![CDATA[https://ads.adfox.ru/271868/event?hash=18024f5d6d9058d0&rand=gpqgjea&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=r&p2=gaxi]]></Tracking><Tracking event=\"skip\"><![CDATA[https://ads.adfox.ru/271868/event?hash=94baf5fb4d719de3&rand=hdvqhjm&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=s&p2=gaxi]]></Tracking><Tracking event=\"progress\" offset=\"00:00:05\"><![CDATA[https://ads.adfox.ru/271868/event?hash=0ce5369d1f21ba14&rand=iaeoiqm&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=v&p2=gaxi]]></Tracking></TrackingEvents><VideoClicks></VideoClicks><MediaFiles><MediaFile id=\"0\" delivery=\"progressive\" bitrate=\"600\" width=\"0\" height=\"0\" type=\"audio/mpeg\"><![CDATA[https://banners.adfox.ru/200529/adfox/1354279/3690701_1.578f7b4828122c0aba24bb7e02190c24.mp3]]></MediaFile></MediaFiles></Linear></Creative></Creatives><Extensions><Extension type=\"skipTime2\"><![CDATA[00:00:60]]></Extension><Extension type=\"linkTxt\"><![CDATA[]]></Extension><Extension type=\"isClickable\"><![CDATA[]]></Extension><Extension type=\"addClick\"><![CDATA[https://ads.adfox.ru/271868/event?hash=d7591b7cea0fa619&rand=ffguljx&sj=9OY7qTOa2Vtaa6yCIJYmYR9iP1AskEkqsfu6PUu6H7F7IpTlFEndXsVHQv9C7o1qdb6thzJ2nyTLxv-N_0NCge9Exhg_GhrzcIQIQMhpvQ%3D%3D&utg=oxum&lts=fecxrod&p5=ibzqb&pr=a&p1=cbklo&rqs=p3qZdxv_uVtL4fleec4jrwfwiQt18nyl&pm=t&p2=gaxi]]></Extension></Extensions> </InLine></Ad></VAST>";
    }

    /**
     * Returns a fixed VAST 3.0 document with one inline audio ad. Its 00:00:30 duration becomes 30
     * in parseDuration and a 45000 ms playback timer. It also holds several Impression elements,
     * some of them empty, one audio/mpeg media file, an icon with a static image resource and a
     * ClickThrough URL. The empty impressions are the case that the null and empty checks in the
     * impression loops skip.
     */
    static String getXMLYandex() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><VAST version=\"3.0\"><Ad id=\"a34sdf\"><InLine><AdSystem>Yabs Ad Server</AdSystem><AdTitle>Interactive Direct In Video</AdTitle><!-- Impression element is a good place for counts. Check it.--><Impression id=\"rtb\"><![CDATA[https://an.yandex.ru/rtbcount/1PgSMuCH0Ji100000000U9nJN5urirpw_yvem_nb3R8Bx8_fMIhBlenZ009Fc4ZeNg6lBB6XRzaOKXc1ufdvoqwOWSHBGRpQEveC3AsC878cuuwp8246XeMCFumXh9MCVsQ26GmRGG81741YB-Fy53w6es2PgumWuRkC338C37yPdNDYdEOoEO1KCorVn98c0tJOMQR_GF2AII3zGiEL_6KC34bfzpeiLh0o_6LY1IfiPGQHlSm2G78gCn-GdClC1BAOcSr10MpnIMQO7wyoWorZbWEIFvaTdFZ1yZjOc0-mC9zaSRXwB6UFI9hY1POZXnvUNTQo_xFeJHQ8sp_OFuIo7jY_PG6vUm4h9m0Rtrnw]]></Impression><Impression id=\"direct\"><![CDATA[https://an.yandex.ru/count/WHOejI_zO3q0PGW0n0q4zHAz1p_ah0K0FG4n8ntfNW00000ughKti066iUEb28W20Ra20AbEjVAKJcZm0hxNneS7y0K1eATwcNSR_xbRqGQdeWHc7F-vMmXlfiWse3_6Be0A3eWAW43FNb2CRwO004xDteWugF0B1lWB0e0CuEAEWGpW3OQ0WG6O3gVrvRotu__SMxaE-3C1000000313loPg0_lp8BiWVIFuoxW3m6G49-HZlMKsvpd5z2Gs_GGwH90rSPil1Hc8V0I5eWJ0P0JCk0K0V0LmOhsxAEFlFnZoHRmFu4Ng1S93G0jGgHXMAYM-IIGcetDF1WXAkF0J2C6lTREKGM2mxpmnp9epCpAi4MVjK7l0G00~1=WSKejI_zO2W1tGq0T1TkXtTBA09034W2O8mOQ0Hmm9xW_mo00UQpvW680Sgf-WUG0RwofTl4W8200fW1lhAbsqIm0OQnuwK8k07qyPo_7zW1-ABZ7-01wlJY7-W1u06O0iY6c1YW0ig6c1Ym0u04-0JO6OW5s1cG1T4We0Nh1wW5n0Qm1SG6k0Mc2C05e1R81TG5q0MX0-05TgW6kAS1k0U01V47002020RG29gAW872a846u0YbWumCW0eEoGf3GUgIgtNt-0g0jHZP2s-co3QWFyOkw0lH8FWB0e0CuEAEWGof35WFKGT3oze_w0mRc0tqlba_e0x0X3sv3lWp0G313loPk0yUW12kwP8PY13Fqfpv1P14c1628-aIGDN6RBmKPY6O4mQe4yJ2uTMcXB_p5U0JfWYW5AO8g1JHqAhrzWNe50pG5T2gzVO5s1N1YlRieu-y_6EO5j2VclS5e1RGdvht1QWM____0R0MlGF95e4Nc1UhhPqfm1SEs1V0X3te5m4K02s24OOW5H936KsWw8dNSB3DPgye8kI7U1KEunc2eP00Sz3O5GYrrYeN2LHvOovYD8izEyyynz1Tu9FB9ogLwIW0~1]]></Impression><Impression id=\"view_notice_pixel\"><![CDATA[]]></Impression><Impression id=\"view_notice_pixel\"><![CDATA[]]></Impression><Impression id=\"view_notice_pixel\"><![CDATA[]]></Impression><Impression id=\"view_notice_pixel\"><![CDATA[]]></Impression><Impression id=\"view_notice_pixel\"><![CDATA[]]></Impression><Impression id=\"view_notice_pixel\"><![CDATA[]]></Impression><Impression id=\"view_notice_pixel\"><![CDATA[]]></Impression><Impression id=\"view_notice_pixel\"><![CDATA[]]></Impression><!-- A URI representing an error-tracking pixel. Need to concrete an url. --><Impression id=\"direct_impression_13\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=13]]></Impression><Error><![CDATA[https://an.yandex.ru/jserr/3948?errmsg=auto-video-error]]></Error><Creatives><Creative id=\"1113353283\"><Linear skipoffset=\"00:00:00\"><Duration>00:00:30</Duration><TrackingEvents><Tracking event=\"start\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=0]]></Tracking><Tracking event=\"firstQuartile\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=1]]></Tracking><Tracking event=\"midpoint\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=2]]></Tracking><Tracking event=\"thirdQuartile\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=3]]></Tracking><Tracking event=\"complete\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=4]]></Tracking><Tracking event=\"mute\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=5]]></Tracking><Tracking event=\"unmute\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=6]]></Tracking><Tracking event=\"pause\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=7]]></Tracking><Tracking event=\"resume\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=8]]></Tracking><Tracking event=\"skip\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=9]]></Tracking></TrackingEvents><MediaFiles><MediaFile width=\"0\" height=\"0\" delivery=\"progressive\" type=\"audio/mpeg\"><![CDATA[https://storage.mds.yandex.net/get-bstor/2267992/0b0e28f8-536a-4605-a0f8-a25761437632.mp3]]></MediaFile></MediaFiles><Icons><Icon program=\"AdImage\" height=\"900\" width=\"900\" xPosition=\"0\" yPosition=\"0\"><StaticResource><![CDATA[https://avatars.mds.yandex.net/get-canvas/1528727/2a0000017284659a78843e2d29563c847def/optimize]]></StaticResource></Icon></Icons><VideoClicks><ClickThrough>http://an.yandex.ru/count/WZaejI_zOEm1VH40r1m4zHAzpzrpqmK0x08n8ntfNW00000ughKtG0n80c2C66W4SC2UuFyCW07ci-O1Y07AgVe7a06-igNRn820W0AO0RwofTj4i066iUEb2BW1zF6Sln_00GBO0VYYun_W0UhquX_e0U38XfWOe0BAXfWOkG80gKwryfHEQF02ljV6XmU018W5s1cG1T4Wi0N41hW5fWZ01Q0Mo0NK1T05eGFW1NQdUfbt6_-vMz46fw84PXp_kLjlfiWse3_6BhW7W0M020RG29gAW872a846u0YbWumCW0eEoGf3GUgIgtNtprvGZ6-c001EpTw8EAZe2z4Wy0i6gGnO3r47GylQF-WC6vWDzBvPu0s6W86O3gVrvRotu__SMw0Em8GzkGxuCm4000000C4E_9dlp8BiWVIFuowu3nwkwP8PY13Fqfpv1P0Gdv6EzPJRdETVa4Ju41Q04HUO4O8Zq93Rz13f4a3Lncoy56OXy18MY1C1nCBXrQQ4l_FW4wO8e1Ic2AWKqT2gzVO5u1G1w1GCq1NGglNs1TWLmOhsxAEFlFnZy9WMq9-QzmMW5j2VclS5g1R___y1i1Qz0yaMWHUO5wkjdIce5md05mxO5y24FUWN0Hm0BO9bXY16nLYwREuyKFIyEd4uZXQHBAt3GPETAO4yOnmq8RV6LxlqFpamymPdxohaEIQ0lJjT8Sy6X9RBSLdUxMpF9eJFCN3AhC53UKrlDYzy-Di43d1Eu1Xc-nbg5000~1</ClickThrough></VideoClicks></Linear><CreativeExtensions></CreativeExtensions></Creative></Creatives><Extensions><Extension type=\"controls\"><control id=\"adlabel\" layout=\"0\"/><control id=\"countdown\" layout=\"0\"/><control id=\"soundbtn\" layout=\"0\"/></Extension><Extension type=\"CustomTracking\"><Tracking event=\"onCreativeInit\"><![CDATA[https://an.yandex.ru/tracking/WBqejI_z8CIb1G342IcxN_850CG0CICTwLu00000EAgrDu01vhFc0OW1ogdw1v01lhAbsyI0W802i066iUEb2BW1zF6Sln_O0VYYun_W1NQdUfbt6_-vMz46fw84PXp_kLkf1s-co3QWFyOkq0S4W8200e0A3izUK8nlfW00JitUY3Ye1G3m2mRW3OQ0WG6u3nxf4a3Lncoy56OXu1G1WHS00000003mFmK0JYhpzo0upDQ0CVWmjQRPggmjRGK0~1?action-id=11]]></Tracking></Extension></Extensions></InLine></Ad></VAST>";
    }
}
