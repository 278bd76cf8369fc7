/*
 * Runs radio playback as a foreground media-browser service. Commands arrive as numbered messages,
 * either through the Messenger binder or through the static handleMessageS entry, and handleMsg
 * turns them into calls to playerStart, playerAlarmStart or playerStop. A live-stream start first
 * asks the server API for a list of stream URLs, plays the first one through ExoPlayer, and on
 * player errors rotates through the rest. One ExoPlayer field is shared by four modes: live
 * stream, history clip, other file and looping alarm, each with its own event listener. Because
 * playerStart only builds a player when none exists, the handlers call playerStop before switching
 * source. Track titles arrive over a per-channel WebSocket and are posted to LiveData as a
 * TitleDO, and the service's own observers then load cover art and refresh the media-session
 * metadata and the ongoing notification.
 */
package ru.cysaria.new101ru.service;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.media.MediaBrowserServiceCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.cysaria.new101ru.MyApplication;
import ru.cysaria.new101ru.NotificationHelper;
import ru.cysaria.new101ru.PlayerHelper;
import ru.cysaria.new101ru.PushReceiver;
import ru.cysaria.new101ru.R;
import ru.cysaria.new101ru.StaticValues;
import ru.cysaria.new101ru.model.TitleDO;
import ru.cysaria.new101ru.model.cashe.HelperCallbackFirst;
import ru.cysaria.new101ru.model.cashe.RCall;
import ru.cysaria.new101ru.model.history.History;
import ru.cysaria.new101ru.model.history.HistoryManager;
import ru.cysaria.new101ru.model.history.HistoryManager101;
import ru.cysaria.new101ru.model.newserverlist.NewServersManager;
import ru.cysaria.new101ru.model.title.Cover;
import ru.cysaria.new101ru.model.title.Track;
import ru.cysaria.new101ru.model.title.TrackManager;
import ru.cysaria.new101ru.net.ApiFactory;
import ru.cysaria.new101ru.net.ServiceApi;
import ru.cysaria.new101ru.ui.BannerActivity;
import ru.cysaria.new101ru.ui.MainActivity;
import ru.cysaria.new101ru.utils.CustomMediaCodecAudioTrackRenderer;
import ru.cysaria.new101ru.utils.UIHelper;
import ru.cysaria.new101ru.vast.VastManager;

/**
 * The service is its own audio-focus listener, and it is passed as the event listener to every
 * media source built in buildMediaSource. It also implements IMsg so that other components can
 * reach the running instance through the static iMsg field.
 */
public class PlayerService extends MediaBrowserServiceCompat implements AudioManager.OnAudioFocusChangeListener, ExtractorMediaSource.EventListener, AdaptiveMediaSourceEventListener, IMsg {
    /**
     * Static so other classes can read it without binding. It is set true by the listeners on
     * STATE_READY and by the case-51 toggle, and set false on main-stream IDLE and in playerStop.
     * Case 4, the headset receiver, the notification builders and the ad trigger in setupTitle all
     * read it.
     */
    public static boolean isPlaying = false;
    /**
     * onBind hands this Messenger's binder to every client that is not a media browser, so bound
     * components end up in handleMsg through IncomingMessageHandler.
     */
    private final Messenger mMessenger = new Messenger(new IncomingMessageHandler());
    private DataSource.Factory mediaDataSourceFactory;
    private TrackSelector trackSelector;
    private Handler mainHandler;
    /**
     * Set true whenever a fresh player is created and cleared right after prepare. A second
     * playerStart on an existing player therefore skips prepare and ignores its URL argument.
     */
    private boolean playerNeedsSource = true;
    /**
     * True from playerStart, and again while the main stream buffers, until STATE_READY clears it;
     * playerStop also resets it. Together with isPlaying it lets case 4 tell "already loading"
     * apart from "idle" so that no second server fetch starts.
     */
    private boolean isPrepared = false;
    private boolean isAutoStart = false;
    private DefaultBandwidthMeter BANDWIDTH_METER;
    /**
     * Raised only by command 62 and lowered by every playerStop, so it records that the last start
     * was a forced restart that has not yet been stopped.
     */
    public static boolean mustPlaying = false;
    private WifiManager.WifiLock wifiLock;
    private PowerManager.WakeLock wakeLock;


    /**
     * Static entry for callers without a binder. It forwards to whichever instance last ran
     * onCreate, and the message is silently dropped while no service exists.
     */
    public static void handleMessageS(@NonNull Message message) {
        if (iMsg != null)
            iMsg.handleMessage(message);
    }

    /**
     * IMsg entry on the instance. The ad-completion branches of the history and other-file
     * listeners call it directly to re-run the command-4 logic.
     */
    @Override
    public void handleMessage(@NonNull Message message) {
        handleMsg(message);
    }



    Call<HistoryManager> callHistory;
    Call<NewServersManager> callServer;
    Call<TrackManager> callTitle;
    ServiceApi service;
    ServiceApi service101;
    /**
     * Set to this in onCreate. Nothing shown resets it on destroy, so handleMessageS keeps the
     * last value.
     */
    public static  IMsg iMsg = null;
    /**
     * Created lazily by command 26 or 29, so it is bound to the looper of the thread that handles
     * those messages.
     */
    private Handler sleepTimerHandler;
    /**
     * Holds the planned sleep time under key "time" as "HH:mm". Cancelling the timer or the timer
     * firing sets it back to null.
     */
    Bundle sleepTimerTimeBundle;
    /**
     * Both are replaced on every startOkHTTPSocket call. The retry logic compares the failing
     * socket against ws to drop retries for sockets that have since been replaced.
     */
    OkHttpClient clientOkHTTP;
    WebSocket ws;

    @Override
    public void notifyAboutMsg(Message message) {

    }



    /**
     * A Handler built without an explicit Looper binds to the thread that constructs the service,
     * so every Messenger command runs there, one at a time.
     */
    private class IncomingMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    }

    /**
     * Single dispatcher for all numbered commands from the Messenger, handleMessageS and the
     * internal ad-completion path. Unknown codes fall through the switch and are ignored.
     */
    private void handleMsg(Message msg) {
        Bundle bundle;
        switch (msg.what) {
            // Starts the live stream. If a history or other clip is playing (its id is not -1), it
            // is stopped and the stream is fetched. If nothing is playing and nothing is loading,
            // the stream is fetched. If the live stream itself is already playing, nothing
            // happens.
            case 4:
                if ((isPlaying && historyId != -1) || (isPlaying && anotherId != -1)) {
                    playerStop();
                    isAutoStart = true;
                    getStreamUrlAndPlay();
                } else if (!isPlaying && !isPrepared) {
                    isAutoStart = true;
                    getStreamUrlAndPlay();
                }
                break;
            // Toggles a history entry. Sending the id that is already playing just stops it. Any
            // other id stops the current playback and plays that entry's sample as a type-0 clip.
            // The id is used directly as an index into histories, so histories must already be
            // loaded and the id must be in range.
            case 14:
                if (historyId == (int) msg.getData().get("History_Id")) {
                    playerStop();
                } else {
                    playerStop();
                    historyId = (int) msg.getData().get("History_Id");
                    playerStart(histories.get((int) msg.getData().get("History_Id")).getShorting().getSample(),0);
                }
                break;
            // Plays an arbitrary sample URL as a type-1 clip and records ANOTHER_Id. A null or
            // empty sample is ignored and leaves the current playback untouched.
            case 16:
                String sample = msg.getData().getString("Sample");
                if (sample != null && !sample.equals("")) {
                    playerStop();
                    anotherId = (int) msg.getData().get("ANOTHER_Id");
                    playerStart(msg.getData().getString("Sample"),1);
                    Log.d("PlayerService", sample);
                    Log.d("PlayerService", String.valueOf(anotherId));

                }
                break;
                case 20:
                playerStop();
                break;
            // playerStop must run first: playerAlarmStart overwrites the player field without
            // releasing the old instance.
            case 23:
                //старт будильника
                playerStop();
                playerAlarmStart();
                break;
            case 26:
                //таймер сна старт
                Calendar currentDateAndTime = new GregorianCalendar();
                // Target time = now + arg1 milliseconds, with seconds zeroed but milliseconds
                // kept, so the timer ends on a whole minute. For example, with now at 12:00:40.500
                // and arg1 = 600000, the target becomes 12:10:00.500 and the delay is 560000 ms.
                Calendar calendar = new GregorianCalendar();
                calendar.setTimeInMillis(currentDateAndTime.getTimeInMillis() + msg.arg1);
                calendar.set(Calendar.SECOND, 0);
                //запустить от этого времени
                if (sleepTimerHandler == null)
                    sleepTimerHandler = new Handler();
                // Removing first means a new sleep-timer command replaces any earlier one instead
                // of stacking a second stop.
                sleepTimerHandler.removeCallbacks(sleepTimer);
                sleepTimerHandler.postDelayed(sleepTimer, calendar.getTimeInMillis() - currentDateAndTime.getTimeInMillis());
                Calendar finalDelay = new GregorianCalendar();
                finalDelay.setTimeInMillis(calendar.getTimeInMillis() - currentDateAndTime.getTimeInMillis());
                if (sleepTimerTimeBundle == null)
                    sleepTimerTimeBundle = new Bundle();
                sleepTimerTimeBundle.clear();
                sleepTimerTimeBundle = new Bundle();
                // Stores the target wall-clock time. For the example above, this is "12:10".
                sleepTimerTimeBundle.putString("time", String.format("%02d:%02d", (calendar.get(Calendar.HOUR_OF_DAY)), (calendar.get(Calendar.MINUTE))));
                break;
            //отключение таймера сна
            case 29:
                try {
                    // Cancels the pending sleep stop and forgets its time. The handler is created
                    // here if needed so that removeCallbacks never runs on null.
                    if (sleepTimerHandler == null)
                        sleepTimerHandler = new Handler();
                    sleepTimerHandler.removeCallbacks(sleepTimer);
                    if (sleepTimerTimeBundle != null) {
                        sleepTimerTimeBundle.clear();
                        sleepTimerTimeBundle = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Play/pause toggle that only flips playWhenReady on the existing player, so the
            // loaded source and position are kept. It assumes a player exists.
            case 51:
                if (isPlaying) {
                    player.setPlayWhenReady(false);
                    isPlaying = false;
                } else {
                    player.setPlayWhenReady(true);
                    isPlaying = true;
                }
                break;
            // arg1 is in seconds and ExoPlayer seeks in milliseconds. For example, arg1 = 30 seeks
            // to 30000 ms.
            case 58:
                try {
                    player.seekTo(msg.arg1 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Ends the service, and onDestroy then performs the full teardown.
            case 60:
                stopSelf();
                break;
            // Switches the title WebSocket to the channel given by channelType and idChannel.
            // Playback is not affected.
            case 71:
                String idChannel = msg.getData().getString("idChannel");
                startOkHTTPSocket(msg.getData().getString("channelType"),idChannel);
                break;
            // Forced restart: unlike case 4, it always fetches the stream again, stopping first if
            // something is playing.
            case 62:
                if (isPlaying){
                    playerStop();
                }
                isAutoStart = true;
                mustPlaying = true;
                getStreamUrlAndPlay();
                break;
            case 100:
                if(player != null) {
                    // Percent of the current item played. For example, position 15000 ms of 30000
                    // ms gives 50. The history value divides by a fixed 30000 instead of the
                    // duration, so 15000 ms gives 5000.0.
                    StaticValues.adPlayerProgress = (int) (player.getCurrentPosition() * 100 / player.getDuration());
                    StaticValues.playerProgressHistory = (player.getCurrentPosition() * 10000 / 30000f);
                    Log.v("progress5555", "playerProgressHistory: " + StaticValues.playerProgressHistory + "  getCurrentPosition:" + player.getCurrentPosition());
                }
                break;
        }
    }


    private ExoPlayer player;
    /**
     * Upper bound on consecutive offline retries in the main-stream error handler. STATE_READY
     * resets the counter to 0.
     */
    final public int maxBreakageCountInternet = 100;
    public int currentBreakageCountInternet = 0;
    /**
     * Length of the last other-file item in seconds, written on its STATE_READY. It stays at 60
     * until the first such clip is ready.
     */
    public static long durationTrack = 60;

    private MediaSessionCompat mMediaSession;
    private PlaybackStateCompat mPlaybackState;
    private MediaControllerCompat mMediaController;
    private MediaSessionConnector mediaSessionConnector;
    /**
     * Last known channel title, track text and cover. They are shared by both LiveData observers,
     * setupLockScreen and the main-stream listener's notification refreshes.
     */
    String lockScreenTitle = "101.ru";
    String lockScreenTrack = "";
    Bitmap lockScreenBitmap = null;


    /**
     * Convenience overload that plays a server entry's stream URL.
     */
    public void playerStart(ru.cysaria.new101ru.model.newserverlist.Result serv,int type) {
        playerStart(serv.getUrlStream(),type);
    }
    /**
     * type only matters when no player exists: 2 builds a player with the custom audio renderer
     * and the main-stream listener, 0 the history listener, 1 the other-file listener. Audio focus
     * is requested before the URL check, so an empty URL still takes focus but returns without
     * playing.
     */
    public void playerStart(String url,int type) {
        Log.v("player_another","playerStart");
        requestAudioFocus();
        if (url == null || url.equals(""))
            return;

        if (mainHandler == null) {
            mainHandler = new Handler();
        }
        if (mediaDataSourceFactory == null) {
            mediaDataSourceFactory = buildDataSourceFactory(true);
        }


        // A new DefaultTrackSelector is made alongside each new player, and playerStop nulls both
        // together.
        if (player == null) {
            trackSelector = new DefaultTrackSelector();
            if (type == 2) {
                player = ExoPlayerFactory.newInstance(new Renderer[]{new CustomMediaCodecAudioTrackRenderer(getBaseContext(), MediaCodecSelector.DEFAULT)}, trackSelector);
                player.addListener(mExoPlayerListenerMainStream);
            }
            if (type == 0){
                player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), trackSelector);
                player.addListener(mExoPlayerListenerHistory);
            }
            if (type == 1){
                player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), trackSelector);
                player.addListener(mExoPlayerListenerAnotherFile);
            }

            if (player != null) {
                player.setPlayWhenReady(true);
            }
            playerNeedsSource = true;
        }

        if (playerNeedsSource) {
            // The "MP3" override makes buildMediaSource infer the type from ".MP3" instead of from
            // the URL, so stream URLs without a file extension still get an ExtractorMediaSource.
            MediaSource mediaSource1 = buildMediaSource(Uri.parse(url),"MP3");

            player.prepare(mediaSource1);
            playerNeedsSource = false;
        }

        isPrepared = true;
        // The Wi-Fi lock is created once and reused. It is acquired only when not already held, so
        // repeated starts do not nest it, and playerStop releases it.
        powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            if (wifiLock == null)
                wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "WIFI_LOCK_NAME");
            if (!wifiLock.isHeld())
                wifiLock.acquire();
        }
    }
    /**
     * Plays the bundled alarm sound on repeat. It always builds a new player, so the caller has to
     * stop any current one first, as case 23 does. Unlike playerStart, it takes no Wi-Fi lock.
     */
    public void playerAlarmStart() {
        requestAudioFocus();
        if (mainHandler == null) {
            mainHandler = new Handler();
        }
        if (mediaDataSourceFactory == null) {
            mediaDataSourceFactory = buildDataSourceFactory(true);
        }
        trackSelector = new DefaultTrackSelector();
        player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), trackSelector);
        player.addListener(mExoPlayerListenerStandartAlarm);
        player.setPlayWhenReady(true);
        playerNeedsSource = true;
        MediaSource mediaSource1 = buildMediaSource(Uri.fromFile(new File("//android_asset/alarm.mp3")),null);
        // Wrapping in LoopingMediaSource repeats the file, so the alarm keeps sounding until a
        // stop command or the sleep timer calls playerStop.
        LoopingMediaSource loopingSource = new LoopingMediaSource(mediaSource1);
        player.prepare(loopingSource);
        isPrepared = true;
        powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    /**
     * Common teardown for every mode. It gives up audio focus, releases the locks, releases and
     * nulls the player, clears the playing and prepared flags, resets both clip ids to -1, and
     * marks the session stopped.
     */
    public void playerStop() {
        abandonAudioFocus();
        mustPlaying = false;

        Log.v("player_another","playerStop");
        Map<String,String> eventValues = new HashMap<>();
        ConnectivityManager cm = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean netConnected;
        try {
            // The network state is read defensively: a missing ConnectivityManager or a null
            // active network lands in the catch block and counts as disconnected.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
             netConnected = activeNetwork.isConnectedOrConnecting();
        } catch (Exception e){
            e.printStackTrace();
            netConnected = false;
        }
        eventValues.put("connection", String.valueOf(netConnected));

        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }

        if(player != null) {
            player.stop();
            player.release();
            player = null;
            trackSelector = null;
        }
        isPlaying = false;
        isPrepared =  false;
        historyId = -1;
        anotherId = -1;
        this.setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        // Passing false leaves the service notification on screen after playback stops, while
        // letting the system treat the service as no longer foreground.
        stopForeground(false);

    }


    /**
     * Stream URLs from the last successful server-list response. sendRequest clears and refills
     * the list, and the error handler picks from it.
     */
    ArrayList<ru.cysaria.new101ru.model.newserverlist.Result> urlString;
    ArrayList<History> histories;
    private Timer historyTimer;
    private GetNextHistoryTimer getNextHistoryTimer;
    /**
     * Index into histories of the clip now playing, or -1 when none. Static, so other classes can
     * read which item is active.
     */
    public static int historyId = -1;
    public static int anotherId = -1;
    Bundle bundleHistoryMassive;
    PowerManager powerManager;
    WifiManager wifiManager;
    /**
     * Next index the error handler will try in urlString. It wraps to 0 once it reaches the list
     * size.
     */
    int streamUrlsNumber;
    HeadsetIntentReceiver receiver;
    private AudioManager audioManager;

    /**
     * Media-button and transport commands. Play re-fetches the live stream rather than resuming,
     * and pause fully stops the player.
     */
    private MediaSessionCompat.Callback mMediaSessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            super.onPlay();
            try {
                getStreamUrlAndPlay();

                mMediaSession.setActive(true);
                setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPause() {
            try {

                super.onPause();
                playerStop();
                setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSkipToNext() {
            super.onSkipToNext();
        }

        @Override
        public void onSkipToPrevious() {
            super.onSkipToPrevious();
        }


    };


    Integer tempIdCurrPlay =  0;
    private Observer<PlayerHelper.Companion.CurrentPlay> currPlayObserver;
    private Observer<TitleDO> titleObserver;

    /**
     * Registers this instance for handleMessageS, and subscribes forever to the current-play and
     * title LiveData, which onDestroy removes. It then listens for headset changes, creates the
     * media session and goes foreground straight away with an empty notification.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        iMsg = this;


        PlayerHelper.currPlay.observeForever(currPlayObserver = new Observer<PlayerHelper.Companion.CurrentPlay>() {
            @Override
            public void onChanged(final PlayerHelper.Companion.CurrentPlay currentPlay) {
                try {
                // The loaded cover replaces lockScreenBitmap only when the channel id differs from
                // the last stored one, so repeated updates for the same channel keep the bitmap
                // they already have. A null or empty cover URL skips the load, so the lock screen
                // is not updated at all.
                final String cover = currentPlay.getSrcCover();
                lockScreenTitle = currentPlay.getTitle();
                    if(cover != null && !cover.isEmpty()) {
                        UIHelper.Companion.imgLoadForLockScreen(getBaseContext(), cover, bitmap -> {
                            if (currentPlay.getChannelId() != tempIdCurrPlay.intValue()) {
                                lockScreenBitmap = bitmap;
                                tempIdCurrPlay = currentPlay.getChannelId();
                            }
                            setupLockScreen(lockScreenTitle, lockScreenTrack, lockScreenBitmap);
                            return null;
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        StaticValues.ldTitleDO.observeForever(titleObserver = new Observer<TitleDO>() {
            @Override
            public void onChanged(final TitleDO titleData) {
                try {
                    // Track text is "title - artist". A null image URL throws into the catch and
                    // an empty one skips the update. Otherwise the loaded image refreshes both the
                    // lock screen and the notification.
                    lockScreenTrack = titleData.getTrackTitle() +" - "+ titleData.getArtist();
                    final String img = titleData.getSrvImgBig();

                    if(!img.isEmpty()) {
                        UIHelper.Companion.imgLoadForLockScreen(getBaseContext(), img, bitmap -> {
                            lockScreenBitmap = bitmap;
                            setupLockScreen(lockScreenTitle, lockScreenTrack, lockScreenBitmap);
                            Log.v("push5555", "StaticValues.ldTitleDO.observeForever: "+img);
                            doNotification(lockScreenBitmap, lockScreenTrack, lockScreenTitle);
                            return null;
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });


        IntentFilter receiverFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        receiver = new HeadsetIntentReceiver();
        registerReceiver(receiver, receiverFilter);
        createMediaSession();
        setupLockScreen("101", "", null);
        // Posting a notification at once lets the service enter the foreground before any title
        // data arrives.
        doEmptyNotification("", "101");
    }

    /**
     * Uses the same notification id as doNotification, so every later update replaces this
     * notification instead of adding a second one.
     */
    private void doEmptyNotification(String finalArtist, String finalTrack) {
        NotificationCompat.Builder notifBuilder = NotificationHelper.Companion.buildNotification2(getApplicationContext(), finalArtist, finalTrack, isPlaying, null);
        if (notifBuilder != null) {
            startForeground(1488, notifBuilder.build());
        }
    }


    /**
     * Builder, views and intents are kept in fields because doNotification edits rv and
     * snoozeIntent right after buildNotification2 fills them.
     */
    NotificationCompat.Builder mBuilder = null;
    RemoteViews rv = null;
    Intent snoozeIntent = null;
    Intent closeIntent = null;
    PendingIntent snoozePendingIntent = null;
    PendingIntent closePendingIntent = null;

    /**
     * Builds the custom-layout ongoing notification. The play/stop button broadcasts "play" or
     * "stop" to PushReceiver depending on isPlaying, close broadcasts "close", and tapping the
     * notification opens MainActivity. On any Throwable it returns whatever mBuilder held before,
     * which may be null.
     */
    private NotificationCompat.Builder buildNotification2(String title, String message, Boolean isPlaying, Bitmap bmp) {
        int stateIsPlaying;
        try {
            rv = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification);
            snoozeIntent = new Intent(getApplicationContext(), PushReceiver.class);
            closeIntent = new Intent(getApplicationContext(), PushReceiver.class);
            snoozeIntent.setAction(isPlaying ? "play" : "stop");
            closeIntent.setAction("close");
            closeIntent.putExtra("action", "close");

            stateIsPlaying = isPlaying ? 1 : 0;
            // Request codes 0 or 1 (by playing state), plus 2 for close, keep the three broadcasts
            // as separate PendingIntents.
            snoozePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), stateIsPlaying, snoozeIntent, 0);
            closePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 2, closeIntent, 0);


            if (getApplicationContext() == null)
                return null;
            Intent i;

            i = new Intent(getApplicationContext(), MainActivity.class);

            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            int flags;
            flags = 0;

            PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, i, flags);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                snoozeIntent.putExtra("android.intent.extra.NOTIFICATION_ID", 0);
            }


            mBuilder = new NotificationCompat.Builder(getApplicationContext(), "101.ru")
                    .setCustomBigContentView(rv)
                    .setContent(rv)
                    .setDefaults(0)
                    .setOngoing(true)
                    .setTicker("101.ru")
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.exo_controls_play)
                    .setContentTitle("101.ru")
                    .setContentText(title + " " +message)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pi)
                    .setShowWhen(false)
                    .setAutoCancel(false);

            rv.setImageViewResource(R.id.play_stop, isPlaying ? R.drawable.exo_controls_pause :  R.drawable.exo_controls_play);
            rv.setTextViewText(R.id.tvArtist, title);
            rv.setTextViewText(R.id.tvTrack, message);

            rv.setOnClickPendingIntent(R.id.play_stop, snoozePendingIntent);
            rv.setOnClickPendingIntent(R.id.btnClose, closePendingIntent);

            // With no bitmap, the layout background falls back to the bundled drawable.
            if (bmp != null) {
                rv.setImageViewBitmap(R.id.bgimg, bmp);
            } else {
                rv.setImageViewResource(R.id.bgimg, R.drawable.ntfy_bg);
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());


        } catch (Throwable t) {
            t.printStackTrace();
        }
        return mBuilder;
    }

    /**
     * Rebuilds and reposts the foreground notification, then mirrors the same text and image into
     * the session metadata. If either text is null, both fields are shown empty. It relies on
     * buildNotification2 having set rv and snoozeIntent.
     */
    private void doNotification(Bitmap image, String lockScreenTitle, String lockScreenTrack){
        Log.v("push5555", "doNotification isPlaying: "+isPlaying);
        if(lockScreenTrack != null && lockScreenTitle != null) {
            String finalArtist = lockScreenTitle;
            String finalTrack = lockScreenTrack;
            Log.v("push5555", "else");
            NotificationCompat.Builder notifBuilder = buildNotification2(finalArtist, finalTrack, isPlaying, image);
            if(notifBuilder != null ) {
                notifBuilder.setLargeIcon(image);
                startForeground(1488, notifBuilder.build());
            }
            snoozeIntent.setAction(isPlaying ? "play" : "stop");
            rv.setImageViewResource(R.id.play_stop, isPlaying ? R.drawable.exo_controls_pause : R.drawable.exo_controls_play);
            rv.setTextViewText(R.id.tvArtist, lockScreenTitle);
            rv.setTextViewText(R.id.tvTrack, lockScreenTrack);
            rv.setOnClickPendingIntent(R.id.play_stop, snoozePendingIntent);
            if (image != null) {
                rv.setImageViewBitmap(R.id.bgimg, image);
            } else {
                rv.setImageViewResource(R.id.bgimg, R.drawable.ntfy_bg);
            }
            setupLockScreen(lockScreenTitle, lockScreenTrack, image);

        } else {
            NotificationCompat.Builder notifBuilder = buildNotification2("", "", isPlaying, image);
            if(notifBuilder != null ) {
                notifBuilder.setLargeIcon(image);
                startForeground(1488, notifBuilder.build());
            }
            snoozeIntent.setAction(isPlaying ? "play" : "stop");
            rv.setImageViewResource(R.id.play_stop, isPlaying ? R.drawable.exo_controls_pause : R.drawable.exo_controls_play);
            rv.setTextViewText(R.id.tvArtist, "");
            rv.setTextViewText(R.id.tvTrack, "");
            rv.setOnClickPendingIntent(R.id.play_stop, snoozePendingIntent);
            if (image != null) {
                rv.setImageViewBitmap(R.id.bgimg, image);
            } else {
                rv.setImageViewResource(R.id.bgimg, R.drawable.ntfy_bg);
            }
            setupLockScreen("", "", image);
        }
    }

    /**
     * Media-browser clients, identified by the browser service action, get the browser binder.
     * Every other bind gets the Messenger.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        if (SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return mMessenger.getBinder();
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed. The intent is never
     * read here, so a null restart intent is harmless.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }


    /**
     * On a headset-plug broadcast, state 0 means unplugged. In that case any playback is stopped
     * so that audio does not switch to the speaker. Plug-in and unknown states do nothing.
     */
    public class HeadsetIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        if (player != null) {
                            if (PlayerService.isPlaying == true) {
                                playerStop();
                            }
                        }
                        break;
                    default:
                }
            }

        }
    }

    /**
     * Entry point for every live-stream start. The actual play happens asynchronously in
     * sendRequest's response callback.
     */
    public void getStreamUrlAndPlay() {
        if (urlString == null)
            urlString = new ArrayList<ru.cysaria.new101ru.model.newserverlist.Result>();
        sendRequest();
    }

    /**
     * Requests the server list for StaticValues.channelId and channelType. Only a successful HTTP
     * response with status 1 and error code 0 replaces urlString and starts index 0 as a type-2
     * player. An empty result throws on get(0), is caught, and nothing plays.
     */
    public void sendRequest() {
        service101 = ((MyApplication) getApplication()).getServiceApi101();
        callServer = service101.listServers2(((MyApplication) getApplication()).getRequestHeader(),StaticValues.channelId,StaticValues.channelType);
        callServer.enqueue(new Callback<NewServersManager>() {
            @Override
            public void onResponse(Call<NewServersManager> call, Response<NewServersManager> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus() == 1 && (response.body().getErrorCode() == 0)) {
                            urlString.clear();
                            urlString.addAll(response.body().getResult());
                            Log.v("pl5555", urlString.get(0).getUrlStream());

                            playerStart(urlString.get(0), 2);
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NewServersManager> call, Throwable t) {
                try {
                    throw t;
                } catch (UnknownHostException unknownE) {
                    unknownE.printStackTrace();
                } catch (Throwable otherError) {
                    Toast.makeText(getApplicationContext(), "Канал недоступен, попробуйте позже", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Listener for the live stream. It keeps the isPlaying and isPrepared flags and the
     * notification in step with the player state, and retries other servers on error.
     */
    private Player.EventListener mExoPlayerListenerMainStream = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.v("push5555", "playbackState :" + playbackState);
            switch (playbackState) {
                case ExoPlayer.STATE_IDLE:
                    isPlaying = false;
                    doNotification(lockScreenBitmap, lockScreenTrack, lockScreenTitle);
                    break;
                case ExoPlayer.STATE_BUFFERING:
                    isPrepared = true;
                    break;
                case ExoPlayer.STATE_READY:
                    isPlaying = true;
                    isPrepared = false;

                    doNotification(lockScreenBitmap, lockScreenTrack, lockScreenTitle);
                    currentBreakageCountInternet = 0;
                    // Also issues a play command through the session controller on Lollipop and
                    // later; the controller exists only if createMediaSession succeeded.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        mMediaController.getTransportControls().play();
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }

        // Rotates through servers. With 3 URLs and the counter at 0, the first error plays index 0
        // and moves the counter to 1, then 1 and 2 are tried, and the counter wraps back to 0.
        // When offline it retries the same index without advancing, up to 100 times, then shows a
        // toast and stops.
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            playerStop();
            if (urlString != null) {
                playerStop();

                if (streamUrlsNumber >= urlString.size()) {
                    streamUrlsNumber = 0;
                }
                boolean isOnlineVal = StaticValues.Companion.isOnline(getApplicationContext());
                if (isOnlineVal) {
                    playerStart(urlString.get(streamUrlsNumber),2);
                    streamUrlsNumber += 1;
                } else {
                    if (currentBreakageCountInternet < maxBreakageCountInternet) {
                        currentBreakageCountInternet += 1;
                        playerStart(urlString.get(streamUrlsNumber),2);


                    } else {
                        currentBreakageCountInternet = 0;
                        Toast.makeText(PlayerService.this, "Проверьте соединение с интернетом", Toast.LENGTH_SHORT).show();

                        playerStop();
                    }
                }
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }
    };
    /**
     * Listener for history clips. When the clip ends normally, playback stops. When it ends while
     * an ad is flagged active, the ad is wrapped up and the live stream is resumed.
     */
    private Player.EventListener mExoPlayerListenerHistory = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            switch (playbackState) {
                case ExoPlayer.STATE_READY:
                    isPlaying = true;
                    isPrepared = false;
                    break;
                case ExoPlayer.STATE_ENDED:
                                Log.v("vast5555", "PlayerService onPlayerStateChanged Player.STATE_ENDED ;StaticValues.adIsActive: "+StaticValues.adIsActive);
                                // Ad completion: clears the flag, tells the banner screen (message
                                // 101) if it is alive, reports completion to the VAST tracker and
                                // the API counter, then re-enters the command-4 logic to return to
                                // the live stream.
                                if(StaticValues.adIsActive){
                                    StaticValues.adIsActive = false;
                                    if (BannerActivity.Companion.getIMsg() != null)
                                        BannerActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 101, 0, 0));
                                    VastManager.doEvent(getBaseContext(), "complete", 0L);
                                    VastManager.doEventFromAPI(getBaseContext(), StaticValues.adAPICounters.getPlayerFinish(), 0L,"getPlayerFinish");
                                    Message message = Message.obtain(null,4,0,0);
                                    handleMessage(message);
                                    handleMessage(message);
                                }else{
                                    playerStop();
                                }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_history), Toast.LENGTH_SHORT).show();
            playerStop();

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }
    };
    /**
     * Listener for other-file clips. It records the clip length on ready. On a normal end it stops
     * and sends message 18 to the main screen if that screen exists, and an ad end is handled as
     * in the history listener.
     */
    private Player.EventListener mExoPlayerListenerAnotherFile = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            switch (playbackState) {
                case ExoPlayer.STATE_READY:
                    isPlaying = true;
                    isPrepared = false;
                    // Converts to whole seconds. For example, 185400 ms becomes 185.
                    durationTrack = player.getDuration() / 1000;
                    long currentPosition = player.getCurrentPosition() / 1000;
                    break;
                case ExoPlayer.STATE_ENDED:
                    Log.v("vast5555", "PlayerService onPlayerStateChanged Player.STATE_ENDED ;StaticValues.adIsActive: "+StaticValues.adIsActive);
                    if(StaticValues.adIsActive){


                        StaticValues.adIsActive = false;
                        if (BannerActivity.Companion.getIMsg() != null)
                            BannerActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 101, 0, 0));
                        VastManager.doEvent(getBaseContext(), "complete", 0L);
                        VastManager.doEventFromAPI(getBaseContext(), StaticValues.adAPICounters.getPlayerFinish(), 0L,"getPlayerFinish");
                        Message message = Message.obtain(null,4,0,0);
                        handleMessage(message);
                        handleMessage(message);

                    }else{
                        playerStop();
                        if (MainActivity.Companion.getIMsg() != null)
                            MainActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 18));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_history), Toast.LENGTH_SHORT).show();
            playerStop();

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }
    };
    /**
     * Listener for the alarm. It only tracks the ready state and stops on end or error.
     */
    private Player.EventListener mExoPlayerListenerStandartAlarm = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case ExoPlayer.STATE_READY:
                    isPlaying = true;
                    isPrepared = false;
                    break;
                case ExoPlayer.STATE_ENDED:
                    playerStop();
                    break;

                default:
                    break;
            }

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_history), Toast.LENGTH_SHORT).show();
            playerStop();

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }
    };

    /**
     * GAIN resumes by setting playWhenReady. Full LOSS stops the player without releasing it, and
     * the main-stream listener's IDLE branch then clears isPlaying. A transient loss pauses.
     * Ducking is ignored, so the volume is left unchanged.
     */
    @Override
    public void onAudioFocusChange(int i) {
        Log.v("focus5555","i = "+i);
        switch (i) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Log.v("focus5555","AUDIOFOCUS_GAIN");
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                Log.v("focus5555","AUDIOFOCUS_LOSS");
                if (player != null)
                    if (isPlaying) {
                        player.stop();
                    }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Log.v("focus5555","AUDIOFOCUS_LOSS_TRANSIENT");
                if (player != null)
                    if (isPlaying) {
                        player.setPlayWhenReady(false);
                    }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Log.v("focus5555","AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                break;
        }
    }

    /**
     * Loads the broadcast history through the cached REST helper. Channel 100 uses the general
     * endpoint and any other channel uses the per-channel one. The cache period passed is 30
     * minutes (1000*60*30 = 1,800,000 ms). Either callback stores the list in histories and a JSON
     * copy under "History_Array".
     */
    public void getHistory2(){

        HashMap<String, String> requestHeader = ((MyApplication) getApplication()).getRequestHeader();
        // The call is wrapped in a lambda so the endpoint is chosen from the same channel test as
        // the cache key below.
        RCall _call = () -> {
            if (StaticValues.channelId == 100){
                service = ApiFactory.getService();
                return service.getHistoryBroadcast(requestHeader);
            } else {
                service101 = ApiFactory.getService101();
                return service101.getHistoryBroadcast101(requestHeader, StaticValues.channelId, StaticValues.channelType);
            }
        };

        if (StaticValues.channelId == 100) {
            TitleHelper.Companion.getCachedRestAPI(
                    getBaseContext(),
                    "https://101.ru" + "getHistoryBroadcast",
                    HistoryManager.class,
                    1000 * 60 * 30,
                    new HelperCallbackFirst() {
                        @Override
                        public void run() {
                            HistoryManager tracks = (HistoryManager)result;
                            histories = tracks.getResult().getList();
                            if (bundleHistoryMassive == null)
                                bundleHistoryMassive = new Bundle();
                            bundleHistoryMassive.clear();
                            bundleHistoryMassive.putString("History_Array", new Gson().toJson(histories));
                        }
                    },
                    _call.rCall()
            );
        } else {
            String url = "101.ru" + "/getHistoryBroadcast101/" + StaticValues.channelId;
            TitleHelper.Companion.getCachedRestAPI(
                    getBaseContext(),
                    url,
                    HistoryManager101.class,
                    1000 * 60 * 30,
                    new HelperCallbackFirst() {
                        @Override
                        public void run() {
                            HistoryManager101 tracks = (HistoryManager101) result;
                            histories = tracks.getResult();
                            if (bundleHistoryMassive == null)
                                bundleHistoryMassive = new Bundle();
                            bundleHistoryMassive.clear();
                            bundleHistoryMassive.putString("History_Array", new Gson().toJson(histories));
                        }
                    },
                    _call.rCall()
            );
        }
    }

    /**
     * Fetches history directly. On success it fills histories and the JSON bundle. On failure it
     * schedules one getHistory2 attempt after 10 s. A new Timer and a new task are made on every
     * call because a TimerTask can be scheduled only once.
     */
    public void getHistory(){
        if (historyTimer != null) {
            historyTimer.cancel();
            historyTimer.purge();
            historyTimer = null;
        }

        historyTimer = new Timer();
        getNextHistoryTimer = new GetNextHistoryTimer();
        service = ((MyApplication) getApplication()).getServiceApi();
        if (service == null)
            return;

        callHistory = service.getHistoryBroadcast(((MyApplication) getApplication()).getRequestHeader());
        callHistory.enqueue(new Callback<HistoryManager>() {

            @Override
            public void onResponse(Call<HistoryManager> call, Response<HistoryManager> response) {
                try {
                    if (response.body() != null) {
                        // This response carries status and error code as strings, unlike the
                        // numeric fields checked in sendRequest.
                        if (response.body().getStatus().equals("1") && (response.body().getErrorCode().equals("0"))) {
                            histories = response.body().getResult().getList();
                            if (bundleHistoryMassive == null)
                                bundleHistoryMassive = new Bundle();
                            bundleHistoryMassive.clear();
                            bundleHistoryMassive.putString("History_Array", new Gson().toJson(histories));

                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HistoryManager> call, Throwable t) {
                historyTimer.schedule(getNextHistoryTimer, 10000);
                try {
                    throw t;
                } catch (UnknownHostException unknownE) {
                    unknownE.printStackTrace();
                } catch (Throwable otherError) {
                    otherError.printStackTrace();
                }
            }
        });
    }

    /**
     * Current local time as 24-hour "HH:mm".
     */
    public String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Calendar c = Calendar.getInstance();
        String time = sdf.format(c.getTime());
        return time;
    }


    /**
     * Runs on the Timer thread and hands the history load to a fresh thread.
     */
    class GetNextHistoryTimer extends TimerTask {
        @Override
        public void run() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getHistory2();
                }
            }).start();
        }
    }


    /**
     * Asks for permanent music focus and stores the AudioManager so that abandonAudioFocus can
     * release it. A result of 1 means granted and 0 means failed; either way playback proceeds.
     */
    private void requestAudioFocus() {
        AudioManager am = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
        audioManager = am;
        final int result = am.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        switch (result) {
            case 1:
                Log.v("focus5555", "AUDIOFOCUS_REQUEST_GRANTED");
                break;
            case 0:
                Log.v("focus5555", "AUDIOFOCUS_REQUEST_FAILED");
                break;
        }
    }
    private void abandonAudioFocus() {
        if(audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * The bandwidth meter is created once and shared, so every metered factory feeds the same
     * estimate. Passing false gives a factory without it.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        if (BANDWIDTH_METER == null)
            BANDWIDTH_METER = new DefaultBandwidthMeter();

        return ((MyApplication)getApplication()).buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }


    /**
     * The content type comes from the override extension when one is given, otherwise from the
     * last path segment. Manifest types use an unmetered factory for the manifest and the metered
     * mediaDataSourceFactory for chunks, while plain files use extractors. mediaDataSourceFactory
     * and mainHandler must already be set, as both start methods ensure.
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        int type = Util.inferContentType(!TextUtils.isEmpty(overrideExtension) ? "." + overrideExtension
                : uri.getLastPathSegment());
        switch (type) {
            case C.TYPE_SS:
                return new SsMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mainHandler, this);
            case C.TYPE_DASH:
                return new DashMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), mainHandler, this);
            case C.TYPE_HLS:
                return new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, this);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(),
                        mainHandler, this);
            default: {
                return null;
            }
        }


    }



    /**
     * The following source-event callbacks, including onLoadError(IOException), are required
     * because the service is registered as listener on every media source; each one does nothing.
     */
    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onLoadError(IOException error) {

    }

    /**
     * Returning true makes the system call onRebind on later binds instead of onBind.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }

    /**
     * Fires when the sleep delay runs out. It forgets the planned time and stops playback.
     */
    Runnable sleepTimer = new Runnable() {
        @Override
        public void run() {
            if (sleepTimerTimeBundle != null) {
                sleepTimerTimeBundle.clear();
                sleepTimerTimeBundle = null;
            }

            playerStop();
        }
    };

    @Override
    public void onDestroy() {
        // Teardown order: socket, HTTP client, audio focus, media session, sleep timer, headset
        // receiver, pending calls, observers, then the player. playerStop runs after the session is nulled;
        // setMediaPlaybackState skips a null session.
        if(ws != null){
            // Code 1000 is the WebSocket normal-closure status.
            ws.close(1000,"close");
        }
        if(clientOkHTTP != null){
            // Shutting down the dispatcher's executor lets the client's worker threads end once
            // queued calls finish.
            clientOkHTTP.dispatcher().executorService().shutdown();
        }
        abandonAudioFocus();
        if (mMediaSession != null) {
            mMediaSession.setCallback(null);
            mMediaSession.release();
            mMediaSession = null;
        }

        if (sleepTimerHandler != null && sleepTimer != null)
            sleepTimerHandler.removeCallbacks(sleepTimer);

        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        if (callServer != null)
            callServer.cancel();

        if (callHistory != null)
            callHistory.cancel();

        if (callTitle != null)
            callTitle.cancel();

        if (currPlayObserver != null)
            PlayerHelper.currPlay.removeObserver(currPlayObserver);
        if (titleObserver != null)
            StaticValues.ldTitleDO.removeObserver(titleObserver);

        playerStop();
        super.onDestroy();
    }

    /**
     * Creates the session used for media buttons, lock-screen metadata and browser clients. The
     * token must be set with setSessionToken for MediaBrowser clients to connect. The controller
     * built here is what the main-stream listener uses to send play.
     */
    public void createMediaSession() {

        // The initial state is NONE at position 0 with speed 1.
        mPlaybackState = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 1).build();
        mMediaSession = new MediaSessionCompat(this, "MusicService");
        mMediaSession.setCallback(mMediaSessionCallback);
        mMediaSession.setActive(true);
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        mMediaSession.setPlaybackState(mPlaybackState);
        try {
            mMediaController = new MediaControllerCompat(this, mMediaSession.getSessionToken());
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        setSessionToken(mMediaSession.getSessionToken());
        // The connector receives whatever player the field holds at this moment, together with the
        // preparer below.
        mediaSessionConnector = new MediaSessionConnector(mMediaSession);
        mediaSessionConnector.setPlayer(player, new UampPlaybackPreparer());
    }
    /**
     * Advertises prepare and play from search and from media id, but every handler only logs or
     * does nothing, so these requests start no playback.
     */
    private class UampPlaybackPreparer implements MediaSessionConnector.PlaybackPreparer  {

        @Override public long getSupportedPrepareActions() {
            return PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH |
                    PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID |
                    PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH |
                    PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID;
        }

        @Override public void onPrepare() { Log.v("auto5555", "onPrepare"); }
        @Override public void onPrepareFromMediaId(String mediaId, Bundle extras) {Log.v("auto5555", "onPrepareFromMediaId"); }

        @Override public String[] getCommands() {return new String[0]; /* for handling custom commands*/}
        @Override public void onCommand(Player player, String command, Bundle extras, ResultReceiver cb) { /*not used*/ }
        @Override public void onPrepareFromSearch(String query, Bundle extras) {/*not used*/}
        @Override public void onPrepareFromUri(Uri uri, Bundle extras) {/*not used*/}
    }
    /**
     * Publishes a minimal state on Lollipop and later. Playing offers play/pause and pause, any
     * other state offers play/pause and play, and position and speed are always 0. Older versions
     * and a null session are skipped.
     */
    private void setMediaPlaybackState(int state) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                PlaybackStateCompat.Builder playbackstateBuilder = new PlaybackStateCompat.Builder();
                if (state == PlaybackStateCompat.STATE_PLAYING) {
                    playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PAUSE);
                } else {
                    playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY);
                }

                playbackstateBuilder.setState(state, 0, 0);
                if (mMediaSession != null) {

                    mMediaSession.setPlaybackState(playbackstateBuilder.build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Artist carries mTrack and title carries mTitle. Art is added only for a non-null bitmap, so
     * a null image leaves the metadata without art. A null session throws into the catch.
     */
    private void setupLockScreen(String mTitle,String mTrack,Bitmap img) {
        try {

            if (img != null )
                mMediaSession.setMetadata(new MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, mTrack)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, mTitle)
                        .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, img)
                        .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1)
                        .build());
            else {
                mMediaSession.setMetadata(new MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, mTrack)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, mTitle)
                        .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1)
                        .build());

            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Every client, whatever its package, gets the same root id.
     */
    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        Log.v("media5555","1");
        return new BrowserRoot("MY_MEDIA_ROOT_ID", null);
    }

    /**
     * Always returns the same seven playable items, whatever parentId is requested.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        Log.v("media5555","2 "+parentId+" "+result);

            ArrayList<MediaBrowserCompat.MediaItem> list = new ArrayList<>();
            list.add(getMediaItem("1",1L,"Топ радиостанций","track1"));
            list.add(getMediaItem("2",1L,"Персональные","track1"));
            list.add(getMediaItem("3",1L,"Юмор","track1"));
            list.add(getMediaItem("4",1L,"artist1","track1"));
            list.add(getMediaItem("5",1L,"artist2","track2"));
            list.add(getMediaItem("6",1L,"artist3","track3"));
            list.add(getMediaItem("7",1L,"artist4","track4"));
        result.sendResult(list);

    }

    /**
     * Decodes the same drawable for each item, so every item carries its own bitmap copy.
     */
    private MediaBrowserCompat.MediaItem getMediaItem(String id,Long numTracks,String artist,String label) {
        Bitmap img = BitmapFactory.decodeResource(getResources(), R.drawable.icon_clock);
        MediaMetadataCompat track = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, label)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, img)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, numTracks)
                .build();
        return new MediaBrowserCompat.MediaItem(track.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * Returns finishTime minus the current epoch time in seconds. The zone given does not change
     * getTimeInMillis. For example, a finish 90 s ahead gives 90.
     */
    private long getlastTime(long finishTime) {


        long lastTime = (Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).getTimeInMillis() / 1000);

        return finishTime - lastTime;
    }

    //Основной метод на который приходят данные по активному каналу
    private void setupTitle(Track titleResult,String channelId) {
        String cover400 = "";
        try {

            // The cover field arrives as either an object or false. A non-false value is
            // round-tripped through Gson to map it onto Cover. Any failure leaves cover400 empty.
            Object ob = titleResult.getShorting().getCover();

            if (ob != null && !ob.equals(false)) {
                Gson gson = new Gson();
                Cover cover = gson.fromJson(gson.toJson(ob), Cover.class);
                cover400 = cover.getCover400();


            }
        } catch (Exception e){
            e.printStackTrace();
        }

        String _titleTrack ="";
        String _titleExecutorFull ="";
        try {

            if (titleResult != null) {
                ru.cysaria.new101ru.model.title.Short s = titleResult.getShorting();

                if (s != null) {

                    // Artist text is chosen in order: the full executor, then the short executor,
                    // and both require a non-empty track title. Otherwise the whole title goes
                    // into the artist slot and the track stays empty.
                    if (s.getTitleExecutorFull() != null && !s.getTitleExecutorFull().equals("") && !s.getTitleTrack().equals("")) {
                        _titleExecutorFull = s.getTitleExecutorFull();
                        _titleTrack = s.getTitleTrack();
                    } else if (s.getTitleExecutor() != null && !s.getTitleExecutor().equals("") && !s.getTitleTrack().equals("")) {
                        _titleExecutorFull = s.getTitleExecutor();
                        _titleTrack = s.getTitleTrack();
                    } else {
                        _titleExecutorFull = s.getTitle();
                    }


                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        int duration =0;
        int lastTime = 0;
        try {
            if (titleResult != null && titleResult.getStat() != null){
                // duration = finish - start and lastTime = duration - stat lastTime. For example,
                // start 100 and finish 280 give 180, and a stat lastTime of 60 gives 120.
                duration = (int)(titleResult.getStat().getFinishSong() - titleResult.getStat().getStartSong());
                lastTime = (int) titleResult.getStat().getLastTime();
                lastTime = duration - lastTime;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        TitleDO titleDO = new TitleDO(_titleTrack,_titleExecutorFull,cover400,cover400,channelId,duration, lastTime);
        // postValue accepts calls from the socket's background thread and delivers the value to
        // the observers on the main thread.
        StaticValues.ldTitleDO.postValue(titleDO);
        Log.v("vastmidroll", "setupTitle");




            // A mid-roll ad starts only when the track is flagged advertising "1", the ad options
            // enable title triggers, and the stream is playing.
            if(titleResult != null && titleResult.getShorting() != null && titleResult.getShorting().getAdvertising() != null){
                boolean isAd = titleResult.getShorting().getAdvertising().equals("1");
                Log.v("vastmidroll", titleResult.getShorting().getAdvertising());
                if(StaticValues.adDataOb != null && StaticValues.adDataOb.getOptions() != null && StaticValues.adDataOb.getOptions().getTitlesTrigger() != null && isAd && StaticValues.adDataOb.getOptions().getTitlesTrigger() && isPlaying){
                    VastManager.runAd(getBaseContext());
                }
            }




    }
    int attemptConnectSocket = 0;
    /**
     * Opens the title socket for one channel, first closing the previous socket and shutting down
     * its client. Each text message is parsed as a TrackManager and passed to setupTitle with this
     * channel id.
     */
    void startOkHTTPSocket(String ptype,String id){
        if(ws != null){
            ws.close(1000,"switch channel");
        }
        if(clientOkHTTP != null){
            clientOkHTTP.dispatcher().executorService().shutdown();
        }
        Request request = new Request.Builder()
                .url("wss://101.ru:8133/?channelName=channel"+ptype+id+"&type=android")
                .build();

         clientOkHTTP = new OkHttpClient();
         ws = clientOkHTTP.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                Log.v("socketokhttp5555", "onOpen");
                // A successful open resets the failure count, so the retry limit applies only to
                // consecutive failures.
                attemptConnectSocket = 0;
                super.onOpen(webSocket, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Log.v("socketokhttp5555", "onMessage "+text);

                Gson gson = new Gson();
                TrackManager trackManager = gson.fromJson(text, TrackManager.class);


                //Обработка полученного трека и обложек
                setupTitle(trackManager.getResult(),id);


                super.onMessage(webSocket, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Log.v("socketokhttp5555", "onMessage bytes");
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                Log.v("socketokhttp5555", "onClosing");
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.v("socketokhttp5555", "onClosed");
                super.onClosed(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                Log.v("socketokhttp5555", "onFailure "+response);
                // Failures 1 to 4 each schedule a reconnect; the fifth failure in a row stops
                // retrying. A retry runs only if this socket is still the current one and the main
                // screen still exists, so sockets replaced by a channel switch are not revived.
                attemptConnectSocket = attemptConnectSocket + 1;
                if(attemptConnectSocket < 5)
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(ws == webSocket && MainActivity.Companion.isExist()){
                            startOkHTTPSocket(ptype, id);
                        }
                    }
                }, 10000); // wait 10 s before trying again
                super.onFailure(webSocket, t, response);
            }
        });

    }


}
