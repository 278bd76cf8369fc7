package ru.cysaria.new101ru.features.player.data;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;
import androidx.media.MediaBrowserServiceCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.cysaria.new101ru.R;
import ru.cysaria.new101ru.core.IMsg;
import ru.cysaria.new101ru.core.MyApplication;
import ru.cysaria.new101ru.core.StaticValues;
import ru.cysaria.new101ru.core.net.ApiFactory;
import ru.cysaria.new101ru.core.net.RequestHelper;
import ru.cysaria.new101ru.core.net.ServiceApi;
import ru.cysaria.new101ru.core.utils.ui.UIHelper;
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.events.OnAudioAdIsEnded;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.events.OnPlayer2Error;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.events.OnPlayerInterrupted;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer.ShowMiddleRoll;
import ru.cysaria.new101ru.features.mainScreen.MainActivity;
import ru.cysaria.new101ru.features.model.IChannel;
import ru.cysaria.new101ru.features.model.cashe.HelperCallbackFirst;
import ru.cysaria.new101ru.features.model.cashe.RCall;
import ru.cysaria.new101ru.features.model.genreGroup.ItemGenreGroupDO;
import ru.cysaria.new101ru.features.model.history.History;
import ru.cysaria.new101ru.features.model.history.HistoryManager;
import ru.cysaria.new101ru.features.model.history.HistoryManager101;
import ru.cysaria.new101ru.features.model.newserverlist.NewServersManager;
import ru.cysaria.new101ru.features.model.title.Cover;
import ru.cysaria.new101ru.features.model.title.Track;
import ru.cysaria.new101ru.features.model.title.TrackManager;
import ru.cysaria.new101ru.features.player.TitleHelper;
import ru.cysaria.new101ru.features.player.domain.interactors.player1.StartPlayer1FromURL;
import ru.cysaria.new101ru.features.player.domain.interactors.player1.StopPlayer1;
import ru.cysaria.new101ru.features.player.domain.interactors.player1.StopPlayer1WithIndicators;
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper;
import ru.cysaria.new101ru.features.pushNotifications.NotificationHelper;
import ru.cysaria.new101ru.features.titles.domain.interactors.PostNewTitleInteract;
import ru.cysaria.new101ru.features.titles.domain.models.TitleDO;

/**
 * One service instance owns both players, the media session, the title socket and the receivers
 * for headset and Bluetooth events. It is its own audio focus listener and its own IMsg, so
 * messages delivered through handleMessageS and through the Messenger both end up in handleMsg.
 */
public class PlayerService extends MediaBrowserServiceCompat implements AudioManager.OnAudioFocusChangeListener, IMsg {

    /**
     * SharedPreferences keys for the port-443 flag and the time in milliseconds it was set.
     * onPlayerError writes both together; onCreate reads them to decide whether the flag has
     * expired.
     */
    public static String SHARED_PREF_PORT443_BANNED = "is443PortBanned";
    public static String SHARED_PREF_PORT443_BANNED_DATE = "443PortBannedDate";

    /**
     * Created in createMediaSession and released and nulled in onDestroy. setMediaPlaybackState
     * checks it for null; setupLockScreen relies on its try/catch instead.
     */
    public static MediaSessionCompat mMediaSession;
    /**
     * historyId and anotherId use -1 for "none"; case 4 of handleMsg restarts the stream only when
     * one of them is set, and playerStop resets both. attempt indexes urlString and is reset to 0
     * whenever a new server list arrives.
     */
    public static int historyId = -1, anotherId = -1, attempt = 0;
    private AudioManager audioManager;
    private WifiManager.WifiLock wifiLock;
    private PowerManager.WakeLock wakeLock;

    /**
     * Points to the live service from onCreate until onDestroy, which clears it only if it still
     * refers to this instance. While it is null, handleMessageS drops messages silently.
     */
    public static IMsg iMsg;
    /**
     * Kept so onDestroy can pass the exact same instances to removeObserver; observeForever
     * observers stay registered until they are removed explicitly.
     */
    private Observer<PlayerHelper.Companion.CurrentPlay> currPlayObserver;
    private Observer<TitleDO> titleObserver;

    /**
     * Static entry point for senders that do not hold the Messenger; the message is handled
     * synchronously on the caller's thread rather than on the Messenger's handler.
     */
    public static void handleMessageS(Message message) {
        if (iMsg != null) {
            iMsg.handleMessage(message);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate so handleMessageS can reach this instance as soon
        // as the service exists.
        iMsg = PlayerService.this;
        //Загружаем канал для автомобиля
        RequestHelper.Companion.requestDataAuto(getApplicationContext());

        // Whenever the current-play LiveData changes, the title is taken from it and the cover
        // loads asynchronously; when the callback fires, session metadata is rebuilt from the
        // shared lockScreen fields.
        PlayerHelper.currPlay.observeForever(currPlayObserver = new Observer<PlayerHelper.Companion.CurrentPlay>() {
            @Override
            public void onChanged(PlayerHelper.Companion.CurrentPlay curplay) {
                if (curplay != null) {
                    try {
                        lockScreenTitle = curplay.getTitle();
                        UIHelper.Companion.imgLoadForLockScreen(getBaseContext(), curplay.getSrcCover(), new Function1<Bitmap, Unit>() {
                            @Override
                            public Unit invoke(Bitmap b) {
                                // The bitmap is replaced only when the channel id differs from the
                                // last one seen. Example: tempIdCurrPlay starts at 0; an update
                                // for channel 5 stores the bitmap and remembers 5, and a later
                                // update for channel 5 keeps the earlier bitmap even if a new one
                                // was loaded.
                                if (curplay.getChannelId() != tempIdCurrPlay.intValue()) {
                                    lockScreenBitmap = b;
                                    tempIdCurrPlay = curplay.getChannelId();
                                }
                                setupLockScreen(lockScreenTitle, lockScreenTrack, lockScreenBitmap);
                                return null;
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //Ожидание завершения загрузки титра
        StaticValues.ldTitleDO.observeForever(titleObserver = new Observer<TitleDO>() {
            @Override
            public void onChanged(TitleDO titleDO) {
                // Each new TitleDO copies its track title and artist into the shared fields, and
                // the big cover always replaces the bitmap. The callback then refreshes both the
                // session metadata and the foreground notification. The value is used without a
                // null check.
                Log.v("auto5555", "ldTitleDO1");
                lockScreenTitle = titleDO.getTrackTitle();
                lockScreenTrack = titleDO.getArtist();
                UIHelper.Companion.imgLoadForLockScreen(getBaseContext(), titleDO.getSrvImgBig(), new Function1<Bitmap, Unit>() {
                    @Override
                    public Unit invoke(Bitmap b) {
                        Log.v("auto5555", "ldTitleDO2");
                        lockScreenBitmap = b;

                        setupLockScreen(lockScreenTrack, lockScreenTitle, lockScreenBitmap);
                        doNotification(lockScreenBitmap, lockScreenTrack, lockScreenTitle);
                        return null;
                    }
                });
            }
        });

        //Регестрируем ресивер для проводных наушников
        IntentFilter filter2 = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        // Both receivers are registered here and unregistered in onDestroy; the Bluetooth receiver
        // is unregistered unconditionally, which relies on this registration having happened.
        receiver = new HeadsetIntentReceiver();
        registerReceiver(receiver, filter2);
        registerReceiver(mBluetoothReceiver, new IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED));

        // The session must exist before setupLockScreen, which writes metadata into mMediaSession;
        // without it the call would fail inside its own try/catch and nothing would be shown.
        createMediaSession();
        setupLockScreen("101", "", null);

        //check port 443
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("vellavio.ru.101.ru", MODE_PRIVATE);
        // A flag stored without a date reads the date as 0, so the elapsed time is the whole epoch
        // offset and the flag expires at once.
        is443PortBanned = preferences.getBoolean(SHARED_PREF_PORT443_BANNED, false);
        if(is443PortBanned) {
            //После 30 дней убираем блокировку
            if (System.currentTimeMillis() - preferences.getLong(SHARED_PREF_PORT443_BANNED_DATE, 0L) > 2592000000L) {//30d 24h 60m 60s 1000ms
                preferences.edit().putBoolean(SHARED_PREF_PORT443_BANNED, false).apply();
                is443PortBanned = false;
            }
        }
    }

    /**
     * Loaded in onCreate, set to true by onPlayerError after a port-443 server fails, and read by
     * sendRequest when it filters the next server list.
     */
    Boolean is443PortBanned = false;

    /**
     * Builds a notification with no cover from the current static isPlaying; onStartCommand uses
     * it for the first foreground notification.
     */
    private NotificationCompat.Builder doEmptyNotification(String artist, String title) {
        NotificationCompat.Builder b = NotificationHelper.Companion.buildNotification2(getApplicationContext(), artist, title, isPlaying, null);
        return b;
    }

    /**
     * A null artist or title makes both text fields empty. A null builder is skipped. Otherwise
     * the notification uses the same id as onStartCommand, so it replaces the one already shown
     * instead of adding a second.
     */
    private void doNotification(Bitmap cover, String artist, String title) {
        if (artist != null && title != null) {
            NotificationCompat.Builder b = NotificationHelper.Companion.buildNotification2(this, artist, title, isPlaying, cover);
            if (b != null) {
                b.setLargeIcon(cover);
                startForeground(1488, b.build());
            }
        } else {
            NotificationCompat.Builder b = NotificationHelper.Companion.buildNotification2(this, "", "", isPlaying, cover);
            if (b != null) {
                b.setLargeIcon(cover);
                startForeground(1488, b.build());
            }
        }
    }

    /**
     * The handler takes the looper of the thread that constructs the service, so every Messenger
     * message is handled there in arrival order.
     */
    private final Messenger mMessenger = new Messenger(new PlayerService.IncomingMessageHandler());
    /**
     * True from playerStart, or from a BUFFERING state, until the main stream reaches READY or
     * playerStop runs; case 4 uses it to avoid starting a second request while one is still
     * preparing.
     */
    private boolean isPrepared = false;
    /**
     * isPlaying is set by the main-stream and another-file listeners on READY and cleared on IDLE
     * or by playerStop. mustPlaying is set by message 504 and cleared by playerStop.
     */
    public static boolean isPlaying = false, mustPlaying = false;

    /**
     * Length of the current file in seconds, set from the player's duration when a type-1 file
     * becomes ready.
     */
    public static long durationTrack = 60;

    WebSocket ws;
    Call<NewServersManager> callServer;
    Call<TrackManager> callTitle;
    Call<HistoryManager> callHistory;
    /**
     * Server list for the current channel; getStreamUrlAndPlay replaces it and onPlayerError walks
     * it using attempt.
     */
    ArrayList<ru.cysaria.new101ru.features.model.newserverlist.Result> urlString;
    ArrayList<History> histories;

    /**
     * Counts consecutive playback errors across servers. It resets on a fresh server list and when
     * the stream reaches READY, and stops playback once it equals the list size.
     */
    public int currentBreakageCountInternet = 0;

    PowerManager powerManager;

    ServiceApi service, service101;

    /**
     * A new client is made for every socket; the previous client's executor is shut down before it
     * is replaced and again in onDestroy.
     */
    OkHttpClient clientOkHTTP;
    /**
     * Holds the last history list as JSON under "History_Array"; the bundle is reused and cleared
     * before each write.
     */
    Bundle bundleHistoryMassive;
    HeadsetIntentReceiver receiver;
    WifiManager wifiManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Media browser clients, which bind with this action, get the MediaBrowserServiceCompat
        // binder. Every other bind, including an intent with no action, gets the Messenger binder,
        // whose messages go to handleMsg.
        String action = intent.getAction();
        if ("android.media.browse.MediaBrowserService".equals(action)) {
            return super.onBind(intent);
        } else {
            return mMessenger.getBinder();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true asks the system to call onRebind when clients bind again after all have
        // unbound.
        return true;
    }

    @Override
    public void handleMessage(Message message) {
        // IMsg entry used by handleMessageS; it shares handleMsg with the Messenger path but runs
        // on the caller's thread.
        handleMsg(message);
    }

    @Override
    public void notifyAboutMsg(Message msg) {

    }

    /**
     * Routes every message that arrives through mMessenger into the same dispatch as
     * handleMessageS.
     */
    private class IncomingMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    }

    /**
     * Reacts only to an A2DP connection moving to STATE_DISCONNECTED and then stops the main
     * player through StopPlayer1; connecting and other states are ignored.
     */
    private BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null)
                if (action.equals(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)) {
                    if (intent.getExtras() != null)
                        if (intent.getExtras().getInt(BluetoothProfile.EXTRA_STATE) == BluetoothProfile.STATE_DISCONNECTED) {
                            StopPlayer1WithIndicators.invoke();
                        }
                }
        }
    };

    private Handler mainHandler;
    /**
     * Volume applied to the main player at start and stepped by the fades; a fade leaves it
     * slightly outside 0..1 when it finishes.
     */
    float volumeForPlayer1 = 1f;

    private Handler sleepTimerHandler;

    public static Boolean player2IsPlaying = false;
    /**
     * Cleared and nulled by sleepTimer when it fires.
     */
    Bundle sleepTimerTimeBundle;

    /**
     * Dispatches on msg.what: 4 and 504 start the main stream, 501 and 503 start and stop it
     * directly, 502 reconnects the title socket, 505, 510 and 1000511 start, resume and pause the
     * ad player, 100 and 508 report progress, 509 checks whether the ad was interrupted, and 506
     * and 507 fade the main volume. Unknown codes are ignored.
     */
    private void handleMsg(Message msg) {
        switch (msg.what) {
            case 4:
                // The && binds tighter than ||, so the test reads as playing with a history item
                // or playing with another item. When the live stream is already playing, with both
                // ids at -1, nothing happens; when idle and not preparing, a fresh start is
                // requested.
                if (isPlaying && historyId != -1 || isPlaying && anotherId != -1) {
                    StopPlayer1.invoke();
                    getStreamUrlAndPlay();
                } else if (!isPlaying && !isPrepared) {
                    getStreamUrlAndPlay();
                }
                break;
            case 60:
                // stopSelf only asks the system to stop the service; execution carries on into
                // case 502 in this same call.
                stopSelf();
                // дальше без break: переподключаем сокет

            case 502:
                startOkHTTPSocket();
                break;
            case 501:
                String url = msg.getData().getString("URL_FOR_PLAYER");
                // getInt returns 0 when the key is missing, so type is never null and a missing
                // type starts the stream as type 0, which playerStart treats like 2.
                Integer type = msg.getData().getInt("TYPE_FOR_PLAYER");

                if (url != null) {
                    if (!url.equals("") && type != null) {
                        playerStart(url, type);
                    }
                }
                break;
            case 503:
                playerStop();
                break;
            // Forces a restart: stops any current playback, marks that playback is required and
            // fetches a fresh server list for the current channel.
            case 504:
                if (isPlaying) {
                    StopPlayer1.invoke();
                }
                mustPlaying = true;
                getStreamUrlAndPlay();
                break;
            case 100:
                if (player != null)
                    StaticValues.playerProgressHistory = player.getCurrentPosition() * 10000 / 30000f;

                break;

            case 505:
                String urlTemp = msg.getData().getString("URL_FOR_PLAYER");
                if (urlTemp != null) {
                    if (!urlTemp.equals("")) {
                        // Non-empty URLs start the ad player; an empty or missing URL is ignored.
                        playerStartPlayer2(urlTemp);
                    }
                }

                break;
            case 1000511:
                // Pause and resume change only the ad player and keep player2IsPlaying in step;
                // both do nothing before the first ad has started.
                if (player2 != null) {
                    player2.pause();
                    player2IsPlaying = false;
                }
                break;
            case 510:
                if (player2 != null) {
                    player2.play();
                    player2IsPlaying = true;
                }

                break;
            case 508:
                if (player2 != null)
                    VastConfig.adPlayerProgress = player2.getCurrentPosition() * 100 / player2.getDuration();
                break;

            case 509:
                if (player2 != null) {
                    // A polled check: if the ad player exists but is not playing,
                    // OnPlayerInterrupted is fired.
                    if (!player2.isPlaying()) {
                        OnPlayerInterrupted.invoke();
                    }
                }
                break;

            case 506:
                // Codes 506 and 507 start a timed volume ramp on the main player; see startFadeIn
                // and startFadeOut.
                startFadeIn();
                break;
            case 507:
                startFadeOut();
                break;
        }
    }

    public void playerStart(String url, int type) {
        Log.v("lockScreen5555", "playerStart");
        // Audio focus is requested before the URL is checked, so even a null or empty URL requests
        // focus.
        requestAudioFocus();

        if (url != null) {
            if (!url.equals("")) {
                if (mainHandler == null) {
                    mainHandler = new Handler();
                }

                // The player created in createMediaSession is reused here. A player with the
                // header factory from headers() is built only after playerStop has released and
                // nulled the previous one.
                if (player == null) {
                    player = new ExoPlayer.Builder(this)
                            .setMediaSourceFactory(new DefaultMediaSourceFactory(headers()))
                            .build();
                }

                // Types 0 and 2 get the main-stream listener, which handles errors and retries.
                // Type 1 gets the another-file listener, which tracks duration and end of file.
                // Any other type plays with no listener added here.
                if (type == 2 || type == 0) {
                    player.addListener(mExoPlayerListenerMainStream);
                }

                if (type == 1) {
                    player.addListener(mExoPlayerListenerAnotherFile);
                }
                if (player != null)
                    player.setPlayWhenReady(true);

                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
                // The new item replaces whatever the player held, then prepare and play start
                // loading it.
                player.setMediaItem(mediaItem);
                player.prepare();
                player.play();

                isPrepared = true;

                // The WiFi lock is made once and kept; it is acquired here only when not already
                // held and released by playerStop, so repeated starts do not stack acquisitions.
                powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
                wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                if (wifiManager != null) {
                    if (wifiLock == null)
                        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "WIFI_LOCK_NAME");
                    if (!wifiLock.isHeld())
                        wifiLock.acquire();
                }
                // Carries over whatever level the last fade left, so a start after a fade-out
                // stays at that level until a fade-in raises it.
                player.setVolume(volumeForPlayer1);
                //Изменение статуса на Play
                setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                    }
                }, 300);
            }
        }
    }

    /**
     * Ad player, separate from the media session; created lazily on the first ad and released only
     * in onDestroy.
     */
    private ExoPlayer player2;

    /**
     * Unlike playerStart, this sets no WiFi lock and no session state and always plays at full
     * volume; the listener is added again on every call.
     */
    public void playerStartPlayer2(String url) {
        requestAudioFocus();
        if (url != null) {
            if (!url.equals("")) {
                if (mainHandler == null) {
                    mainHandler = new Handler();
                }

                if (player2 == null) {
                    player2 = new ExoPlayer.Builder(this)
                            .setMediaSourceFactory(new DefaultMediaSourceFactory(headers()))
                            .build();
                }

                if (player2 != null) {
                    player2.addListener(mExoPlayerListenerPlayer2);
                    player2.setPlayWhenReady(true);
                }

                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
                player2.setMediaItem(mediaItem);
                player2.prepare();
                player2.play();
                player2.setVolume(1f);
            }
        }
    }

    public void playerStop() {
        Log.v("lockScreen5555", "playerStop");
        // Playback is torn down in this order: focus is given up, locks are released, the player
        // is stopped, released and nulled, then flags and ids are reset and STOPPED is published
        // to the session.
        abandonAudioFocus();
        mustPlaying = false;

        Map<String, String> params = new HashMap<>();
        ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        try {
            // With no active network, getActiveNetworkInfo yields null; the resulting exception is
            // caught and the flag stays false.
            isConnected = connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("connection", String.valueOf(isConnected));


        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }

        // The WiFi lock object is kept rather than nulled so the next playerStart reuses it.
        if (wifiLock != null) {
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
        }

        if (player != null) {
            player.stop();
            player.release();
            // Nulling the player makes the next playerStart build a new one, this time with the
            // header factory.
            player = null;
        }
        isPlaying = false;
        isPrepared = false;
        historyId = -1;
        anotherId = -1;
        //Изменение статуса на Stop
        setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED);
    }

    public void getStreamUrlAndPlay() {
        // Each start gets a new empty list, so a later error walks only the servers from this
        // response.
        urlString = new ArrayList<>();
        sendRequest();
    }

    public void sendRequest() {
        // The request uses the channel id and type held statically at send time; a channel switch
        // before the response arrives does not change which list is used.
        service101 = ((MyApplication) (getApplication())).getServiceApi101();
        HashMap<String, String> mapHeaders = ((MyApplication) (getApplication())).getRequestHeader();

        callServer = service101.listServers2(mapHeaders, StaticValues.channelId, StaticValues.channelType);
        callServer.enqueue(new Callback<NewServersManager>() {
            @Override
            public void onResponse(Call<NewServersManager> call, Response<NewServersManager> response) {
                try {
                    if (response.isSuccessful()) {
                        // Only status 1 with error code 0 counts as success; any other response,
                        // or a null body whose exception is caught below, leaves playback
                        // untouched.
                        if (response.body().getStatus() == 1) {

                            if (response.body().getErrorCode() == 0) {
                                attempt = 0;
                                currentBreakageCountInternet = 0;
                                urlString.clear();
                                urlString.addAll(response.body().getResult());
                                //если порт 443 заблокирован, убираем серверы на нём
                                if(is443PortBanned)
                                    urlString.removeIf(listServer -> listServer.getUrlStream().contains(":443/"));
                                // Example: with the port flagged, a list of one server on :443/
                                // and one on another port leaves one entry, and attempt 0 starts
                                // it. If filtering empties the list, nothing starts and no message
                                // is shown.
                                if (urlString.size() > 0) {
                                    // Type 2 is the value playerStart handles with the main-stream
                                    // listener, so later errors go through its round-robin retry.
                                    StartPlayer1FromURL.invoke(urlString.get(attempt).getUrlStream(), 2);
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NewServersManager> call, Throwable t) {
                try {
                    // Rethrowing lets catch clauses sort the failure by type: an unknown host is
                    // only logged, while any other error shows a short toast.
                    throw t;
                } catch (UnknownHostException unknownHostException) {
                    unknownHostException.printStackTrace();
                } catch (Throwable unknownError) {
                    Toast.makeText(getApplicationContext(), "Канал недоступен, попробуйте позже", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onAudioFocusChange(int i) {
        Log.v("auto5555", "onAudioFocusChange");
        switch (i) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (player != null)
                    player.setPlayWhenReady(true);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (player != null && isPlaying) {
                    player.setPlayWhenReady(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (player != null && isPlaying) {
                    player.stop();
                }
                break;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification channel must exist before startForeground posts to it; the placeholder
        // has an empty artist and "101" as its title.
        NotificationHelper.Companion.createNotificationChannel(this);
        startForeground(1488, doEmptyNotification("", "101").build());
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // runs again and rebuilds the session and receivers.
        return START_STICKY;
    }

    /**
     * Loads the play history for the current channel through TitleHelper's cached request and
     * stores it as JSON in bundleHistoryMassive. Channel 100 uses a different endpoint and model,
     * whose list sits under getResult().getList(), while every other channel's list is getResult()
     * itself.
     */
    public void getHistory2() {
        HashMap<String, String> mapHeaders = ((MyApplication) (getApplication())).getRequestHeader();
        RCall historyCall = new RCall() {
            @Override
            public Call<ResponseBody> rCall() {
                Call call = null;
                // rCall builds the Retrofit call for whichever API matches the current channel; it
                // is invoked once below and the call is passed along with the cache key.
                if (StaticValues.channelId == 100) {
                    service = ApiFactory.getService();
                    call = service.getHistoryBroadcast(mapHeaders);
                } else {
                    service101 = ApiFactory.getService101();
                    call =  service101.getHistoryBroadcast101(mapHeaders, StaticValues.channelId, StaticValues.channelType);
                }
                return call;
            }
        };

        //101
        if (StaticValues.channelId == 100) {
            TitleHelper.Companion.getCachedRestAPI(getBaseContext(), "https://101.rugetHistoryBroadcast", HistoryManager.class, 1800000, new HelperCallbackFirst() {
                @Override
                public void run() {
                    HistoryManager historyManager = (HistoryManager) result;
                    histories = historyManager.getResult().getList();
                    if (bundleHistoryMassive == null) {
                        bundleHistoryMassive = new Bundle();
                    }
                    bundleHistoryMassive.clear();
                    bundleHistoryMassive.putString("History_Array", new Gson().toJson(histories));
                }
            }, historyCall.rCall());
        }
        //101MUSIC
        else {
            String url1 = "101.ru/getHistoryBroadcast101/" + StaticValues.channelId;
            TitleHelper.Companion.getCachedRestAPI(getBaseContext(), url1, HistoryManager101.class, 1800000, new HelperCallbackFirst() {
                @Override
                public void run() {
                    HistoryManager101 historyManager = (HistoryManager101) result;
                    histories = historyManager.getResult();
                    if (bundleHistoryMassive == null) {
                        bundleHistoryMassive = new Bundle();
                    }
                    bundleHistoryMassive.clear();
                    bundleHistoryMassive.putString("History_Array", new Gson().toJson(histories));
                }
            }, historyCall.rCall());
        }


    }

    /**
     * Uses the legacy stream-based request with permanent GAIN. The result is ignored, so playback
     * continues even if focus is refused; storing the manager lets abandonAudioFocus release the
     * same registration.
     */
    private void requestAudioFocus() {

        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

    }

    private void abandonAudioFocus() {
        // Before any request the manager is null and nothing is released.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: title socket, OkHttp executor, audio focus, session, sleep timer,
        // headset and Bluetooth receivers, pending calls, the stream stop, then the ad player,
        // observers and static instance. super.onDestroy comes last.
        isDestroyed = true;
        if(ws != null)
            ws.close(1000, "close");
        if(clientOkHTTP != null)
            clientOkHTTP.dispatcher().executorService().shutdown();

        abandonAudioFocus();
        if (mMediaSession != null) {
            mMediaSession.setCallback(null);
            mMediaSession.release();
            mMediaSession = null;
        }
        if (sleepTimerHandler != null && sleepTimer != null)
            sleepTimerHandler.removeCallbacks(sleepTimer);

        if(receiver != null)
            unregisterReceiver(receiver);
        unregisterReceiver(mBluetoothReceiver);
        if(callServer != null)
            callServer.cancel();
        if(callHistory != null)
            callHistory.cancel();
        if(callTitle != null)
            callTitle.cancel();

        StopPlayer1.invoke();
        if (player2 != null) {
            player2.release();
            player2 = null;
        }
        if (currPlayObserver != null)
            PlayerHelper.currPlay.removeObserver(currPlayObserver);
        if (titleObserver != null)
            StaticValues.ldTitleDO.removeObserver(titleObserver);
        // Clears the static reference only if no other instance has replaced it.
        if (iMsg == this)
            iMsg = null;
        super.onDestroy();

    }

    /**
     * Колбэк от ExoPlayer, который будет использоваться для изменения статуса
     * и других изменяемых полей для объекта MediaSession
     */
    private Player.Listener mExoPlayerListenerMainStream = new Player.Listener() {
        // Keeps the flags and the visible state in step with the main stream. READY means audio is
        // playing, BUFFERING counts as preparing, and IDLE means stopped; ENDED is not handled.
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            switch (playbackState) {
                case Player.STATE_READY:
                    isPlaying = true;
                    isPrepared = false;
                    setupLockScreen(lockScreenTrack, lockScreenTitle, lockScreenBitmap);
                    doNotification(lockScreenBitmap, lockScreenTrack, lockScreenTitle);
                    // A server that reaches READY restores the full retry budget, so later errors
                    // may again try every server once.
                    currentBreakageCountInternet = 0;
                    break;
                case Player.STATE_BUFFERING:
                    isPrepared = true;
                    break;
                case Player.STATE_IDLE:
                    isPlaying = false;
                    setupLockScreen(lockScreenTrack, lockScreenTitle, lockScreenBitmap);
                    doNotification(lockScreenBitmap, lockScreenTrack, lockScreenTitle);
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
            // With a null or empty server list there is nothing to retry and the error only
            // reaches the default listener.
            if(urlString != null && !urlString.isEmpty()) {
                // Clamping first keeps the index valid if the list shrank after attempt was last
                // advanced.
                if(urlString.size() <= attempt)
                    attempt = 0;
                //ошибка на сервере с портом 443 — запоминаем блокировку порта
                if(urlString.get(attempt).getUrlStream().contains(":443/")) {
                    // The flag takes effect only when the next server list is filtered; the
                    // current list still holds its :443/ servers and retries may reach them.
                    is443PortBanned = true;
                    getApplicationContext().getSharedPreferences("vellavio.ru.101.ru", MODE_PRIVATE)
                            .edit()
                            .putBoolean(SHARED_PREF_PORT443_BANNED, true)
                            .putLong(SHARED_PREF_PORT443_BANNED_DATE, System.currentTimeMillis())
                            .apply();
                }
                // Round-robin over the servers. With 3 servers, a failure at attempt 2 moves to 3,
                // which wraps to 0. Each error starts the next server until every server in the
                // list has failed once since the last successful start or server list.
                currentBreakageCountInternet++;
                // Example with 3 servers starting at attempt 0: the first error makes the count 1
                // and starts server 1, the second makes 2 and starts server 2, and the third
                // reaches 3 and stops instead.
                if (currentBreakageCountInternet >= urlString.size()) {
                    StopPlayer1.invoke();
                    return;
                }
                attempt++;
                if(urlString.size() <= attempt)
                    attempt = 0;
                StartPlayer1FromURL.invoke(urlString.get(attempt).getUrlStream(), 2);
            }
        }
    };

    /**
     * Mirrors the ad player's state into player2IsPlaying and reports the end of the ad and ad
     * errors; BUFFERING and other states leave the flag unchanged.
     */
    private Player.Listener mExoPlayerListenerPlayer2 = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            switch (playbackState) {
                case Player.STATE_IDLE:
                    player2IsPlaying = false;
                    break;
                case Player.STATE_READY:
                    player2IsPlaying = true;
                    break;
                case Player.STATE_ENDED:
                    player2IsPlaying = false;
                    OnAudioAdIsEnded.invoke(getBaseContext());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // The ad error is reported before the default listener runs.
            OnPlayer2Error.invoke(getBaseContext());
            Player.Listener.super.onPlayerError(error);
        }
    };

    /**
     * Used for type-1 files: READY records the length, and ENDED stops playback and sends message
     * 18 to MainActivity's handler when it exists.
     */
    private Player.Listener mExoPlayerListenerAnotherFile = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_READY) {
                isPlaying = true;
                isPrepared = false;
                // Duration in ms becomes whole seconds by integer division. Example: 185400 ms
                // gives 185.
                durationTrack = player.getDuration() / 1000;
                long currTime = player.getCurrentPosition() / 1000;

            }
            if (playbackState == Player.STATE_ENDED) {
                StopPlayer1.invoke();
                if (MainActivity.Companion.getIMsg() != null) {
                    MainActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 18, 0, 0));
                }
            }
        }
    };

    /**
     * When it fires, it drops the stored sleep-timer bundle and then stops the main player through
     * StopPlayer1.
     */
    Runnable sleepTimer = new Runnable() {
        @Override
        public void run() {
            if(sleepTimerTimeBundle != null) {
                sleepTimerTimeBundle.clear();
                sleepTimerTimeBundle = null;
            }

            StopPlayer1.invoke();
        }
    };

    /**
     * Main stream player, first built in createMediaSession and rebuilt by playerStart after
     * playerStop has nulled it.
     */
    private ExoPlayer player;
    private MediaSessionConnector mediaSessionConnector;

    /* Колбэк от MediaSessionCompat. Здесь можно отследить пользовательское событие кнопки
     * и изменить состояние плеера соответственно
     * Например onPlay и onPause &mdash; handling select callbacks
     */
    private MediaSessionCompat.Callback mMediaSessionCallback =
            new MediaSessionCompat.Callback() {

                // A MediaSessionCompat keeps a single callback, and this one is installed after
                // the connector is attached, so session commands land here and onPlayFromMediaId
                // forwards media ids to mPreparer itself.
                @Override
                public void onPlay() {
                    super.onPlay();
                    try {
                        // Play fetches a fresh server list for the current channel instead of
                        // resuming, because a live stream has no paused position worth keeping.
                        getStreamUrlAndPlay();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPause() {
                    try {
                        // Pause stops the stream through StopPlayer1; the next play starts a new
                        // connection.
                        StopPlayer1.invoke();
                        super.onPause();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPlayFromMediaId(String mediaId, Bundle extras) {
                    // Media ids from the browse tree are always prepared to play at once, whatever
                    // the caller asked for.
                    mPreparer.onPrepareFromMediaId(mediaId, true, extras);
                }

                @Override
                public void onSkipToNext() {
                    super.onSkipToNext();
                    // handle skip to next action
                    if (MainActivity.Companion.getIMsg() != null) {
                        // Next and previous are handed to MainActivity as messages 104 and 103 and
                        // are dropped when no activity handler exists.
                        MainActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 104, 0, 0));
                    }
                }

                @Override
                public void onSkipToPrevious() {
                    super.onSkipToPrevious();
                    // handle skip to previous action
                    if (MainActivity.Companion.getIMsg() != null) {
                        MainActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 103, 0, 0));
                    }
                }
            };

    /**
     * The plug broadcast carries state 0 on unplug; a missing extra reads as -1 and is ignored.
     * Because the broadcast is sticky, it also arrives at registration, and the isPlaying check
     * keeps that first delivery from stopping anything.
     */
    public class HeadsetIntentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_HEADSET_PLUG))
                if (intent.getIntExtra("state", -1) == 0) {
                    if (player != null && isPlaying) {
                        StopPlayer1.invoke();
                    }

                }
        }
    }

    /**
     * Counts consecutive socket failures; onOpen resets it and retries stop after the fifth
     * failure.
     */
    int attemptConnectSocket = 0;
    /**
     * Retries are posted to the main looper because OkHttp delivers socket callbacks on its own
     * threads.
     */
    private final Handler socketRetryHandler = new Handler(Looper.getMainLooper());
    private boolean isDestroyed = false;

    /**
     * Replaces the title socket for the current channel: the old socket is closed with the normal
     * code 1000 and its client's executor shut down before a new client opens the new one. The
     * channel name is "channel" followed directly by the static channel type and id.
     */
    void startOkHTTPSocket() {
        if(ws != null)
            ws.close(1000, "switch channel");
        if (clientOkHTTP != null) {
            clientOkHTTP.dispatcher().executorService().shutdown();
        }
        Request wsRequest = new Request.Builder()
                .url(StaticValues.server("wss://titles.example:8133") + "/?channelName=channel" + StaticValues.channelType + StaticValues.channelId + "&type=android")
                .build();
        clientOkHTTP = new OkHttpClient();
        ws = clientOkHTTP.newWebSocket(wsRequest, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                // A successful open resets the failure count, so a later drop again gets the full
                // set of retries.
                attemptConnectSocket = 0;
                super.onOpen(webSocket, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Gson g = new Gson();
                // Runs on OkHttp's reader thread; each text frame is parsed as a TrackManager and
                // its result goes to setupTitle on that same thread.
                TrackManager trackResult = g.fromJson(text, TrackManager.class);
                setupTitle(trackResult.getResult());
                super.onMessage(webSocket, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                // Failures 1 to 4 each schedule a retry and the fifth does not. A socket that was
                // closed and replaced fails the ws == webSocket check, so it never reconnects over
                // the newer one.
                attemptConnectSocket += 1;
                // Each retry waits 10 s on the main thread and reconnects only while MainActivity
                // exists, the service is alive and no channel switch has replaced this socket.
                if (attemptConnectSocket < 5)
                    socketRetryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed && ws == webSocket && MainActivity.Companion.isExist()) {
                                startOkHTTPSocket();
                            }
                        }
                    }, 10000);
                super.onFailure(webSocket, t, response);
            }
        });

    }

    /**
     * Turns a browse-tree selection into a channel switch; the other prepare actions are empty or
     * only log.
     */
    private
    MediaSessionConnector.PlaybackPreparer
            mPreparer = new MediaSessionConnector.PlaybackPreparer() {
        @Override
        public void onPrepare(boolean playWhenReady) {
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
            // Selecting the same media id twice in a row does nothing, even if playback stopped in
            // between; tempMediaID starts at "-1" so the first selection always passes.
            if (!tempMediaID.equals(mediaId)) {

                tempMediaID = mediaId;
                try {
                    // Only ids registered in hmItemsForAuto by fillPlayable resolve. Media ids are
                    // channel ids in decimal, which parseInt turns back into the number.
                    IChannel channel = hmItemsForAuto.get(mediaId);
                    if (channel != null) {
                        String type = channel.getChannelType();
                        if (type != null) {
                            // The static channel must be set before both calls, since the server
                            // request and the socket URL read it.
                            StaticValues.channelId = Integer.parseInt(mediaId);
                            StaticValues.channelType = type;
                            getStreamUrlAndPlay();
                            startOkHTTPSocket();
                        }

                        // The lock screen shows the channel's on-air text even when the type is
                        // null and playback was not switched.
                        lockScreenTitle = channel.getOnAirTitle();
                        lockScreenTrack = channel.getOnAirArtist();
                        UIHelper.Companion.imgLoadForLockScreen(getBaseContext(), channel.getSrcCover(), new Function1<Bitmap, Unit>() {
                            @Override
                            public Unit invoke(Bitmap bitmap) {
                                lockScreenBitmap = bitmap;
                                setupLockScreen(lockScreenTrack, lockScreenTitle, lockScreenBitmap);
                                return null;
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }

        @Override
        public void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
            Log.v("search5555", "onPrepareFromSearch " + query);
        }

        @Override
        public void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {
        }

        @Override
        public long getSupportedPrepareActions() {
            return PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID |
                    PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                    PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
                    | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        }

        @Override
        public boolean onCommand(Player player, String command, Bundle extras, ResultReceiver cb) {
            // Returning false leaves every custom command unhandled.
            return false;
        }
    };

    /**
     * Must run only once per service instance: MediaBrowserServiceCompat refuses a second session
     * token. onCreate calls it before the first setupLockScreen.
     */
    public void createMediaSession() {
        //Создаем плеер
        player = new ExoPlayer.Builder(this).build();
        //Создаем сессию
        mMediaSession = new MediaSessionCompat(this, "MusicService");

        mediaSessionConnector = new MediaSessionConnector(mMediaSession);
        mediaSessionConnector.setPlaybackPreparer(mPreparer);

        mediaSessionConnector.setPlayer(player);

        //Enable the media buttons
        mMediaSession.setActive(true);

        MediaSessionCompat.Token token = mMediaSession.getSessionToken();
        // Publishing the token is what lets media browser clients connect to this session.
        setSessionToken(token);
        //Set the callbacks in MediaSessionCompat
        mMediaSession.setCallback(mMediaSessionCallback);
    }

    @Override
    public void onSearch(@NonNull String query, Bundle extras, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Search results come from the base class; the query is only logged afterwards.
        super.onSearch(query, extras, result);
        Log.v("search5555", "onSearch " + query);
    }

    /**
     * Устанавливаем состояние плеера для отображения на внешних устройствах
     * Здесь происходит установка состояния плеера для системы
     *
     * @param state - новое состояние плеера
     */
    private void setMediaPlaybackState(int state) {
        // PLAYING offers pause; every other state offers play. Position and speed are always
        // published as 0, so clients show no progress for the live stream.
        try {
            PlaybackStateCompat.Builder playbackstateBuilder = new PlaybackStateCompat.Builder();
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM);
            } else {
                playbackstateBuilder.setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
                );
            }

            playbackstateBuilder.setState(state, 0L, 0);
            if (mMediaSession != null) {
                mMediaSession.setPlaybackState(playbackstateBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
        Обновляем состояние экрана блокировки и powerbar'а
     */
    private void setupLockScreen(String title, String artist, @Nullable Bitmap pictureTrack) {
        // Art is attached only when a bitmap exists, and the track count is always 1. A null
        // session throws inside the try and is only logged.
        try {
            MediaMetadataCompat.Builder metadata;
            if (pictureTrack != null) {
                metadata = new MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                        .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, pictureTrack)
                        .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1L);
            } else {
                metadata = new MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                        .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1L);
            }
            mMediaSession.setMetadata(metadata.build());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
        ============================================
        МЕТОДЫ И СТРУКТУРЫ ДЛЯ РАБОТЫ С АВТОМОБИЛЕМ
        ============================================
     */
    String lockScreenTitle = "101.ru", lockScreenTrack = "";
    Bitmap lockScreenBitmap = null;

    @Override
    public void onLoadChildren(@NonNull String parentMediaId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        Log.v("auto5555", "onLoadChildren " + parentMediaId + " " + result);
        ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        //Если запрос идет на раздел каналов
        if (parentMediaId.equals("channels")) {
            // The LiveData value is cast unchecked; a null value makes fillPlayable add nothing,
            // so an empty list is sent.
            ArrayList<IChannel> topChannels = (ArrayList) StaticValues.Companion.getArrTopChannelList().getValue();
            fillPlayable(mediaItems, topChannels);
        } else if (parentMediaId.equals("radio")) {
            ArrayList<IChannel> topChannels = (ArrayList) StaticValues.Companion.getArrTopPersonalList().getValue();
            fillPlayable(mediaItems, topChannels);
        }
        //Если запрос идет  для канала пользователей
        else if (parentMediaId.equals("personal")) {
            result.detach();
            getItemsForPersonal(mediaItems, result);
            return;
        }
        //Если запрос идет для жанров
        else if (parentMediaId.equals("genres")) {
            //получаем кэшированный список жанров
            ArrayList<ItemGenreGroupDO> genres = (ArrayList) StaticValues.Companion.getArrGenreGroups().getValue();
            fillGenres(mediaItems, genres);
        }
        //Канал для конкретного жанра
        else if (parentMediaId.contains("101.ru")) {
            result.detach();
            getItemsForGenres(mediaItems, parentMediaId, result);
            return;
        }
        //Избранное
        else if (parentMediaId.equals("favorites")) {
            ArrayList<IChannel> arrFavorite = StaticValues.Companion.getArrFavoritesChannel();
            fillPlayable(mediaItems, arrFavorite);
        }
        //Если ничего не найдено, то отображаем стартовое меню
        else {
            mediaItems.add(getMediaItemsGroups("channels", 1L, "101.ru", "Каналы", BitmapFactory.decodeResource(getResources(), R.drawable.group1_selected), ""));
            mediaItems.add(getMediaItemsGroups("radio", 1L, "101.ru", "Радио", BitmapFactory.decodeResource(getResources(), R.drawable.group2_selected), ""));
            mediaItems.add(getMediaItemsGroups("personal", 1L, "101.ru", "Каналы пользователей", BitmapFactory.decodeResource(getResources(), R.drawable.group1_selected), ""));
            mediaItems.add(getMediaItemsGroups("genres", 1L, "101.ru", "Жанры", BitmapFactory.decodeResource(getResources(), R.drawable.group5_selected), ""));
            mediaItems.add(getMediaItemsGroups("favorites", 1L, "101.ru", "Избранное", BitmapFactory.decodeResource(getResources(), R.drawable.group3_selected), ""));
        }
        result.sendResult(mediaItems);
    }

    /**
     * The list arrives through RequestHelper's shared arrTemp buffer, which is copied into the
     * items and then emptied so the next request starts from an empty list.
     */
    private void getItemsForPersonal(ArrayList<MediaBrowserCompat.MediaItem> mediaItems, Result<List<MediaBrowserCompat.MediaItem>> result) {
        RequestHelper.Companion.getListOfPersonalChannel(getApplicationContext(), "1", "0", new Runnable() {
            @Override
            public void run() {
                fillPlayable(mediaItems, RequestHelper.Companion.getArrTemp());
                RequestHelper.Companion.getArrTemp().clear();
                result.sendResult(mediaItems);
            }
        });
    }

    private void getItemsForGenres(ArrayList<MediaBrowserCompat.MediaItem> mediaItems, String parentMediaId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Strips the prefix to recover the genre group id. Example: "101.ru7" becomes "7".
        parentMediaId = parentMediaId.replace("101.ru", "");
        String genreId1 = parentMediaId;
        RequestHelper.Companion.getListOfChannel(getApplicationContext(), genreId1, "0", new Runnable() {
            @Override
            public void run() {
                fillPlayable(mediaItems, RequestHelper.Companion.getArrTemp());
                RequestHelper.Companion.getArrTemp().clear();
                result.sendResult(mediaItems);
            }
        });
    }

    private void fillGenres(ArrayList<MediaBrowserCompat.MediaItem> mediaItems, ArrayList<ItemGenreGroupDO> genres) {
        // Genres become browsable nodes with their picture given as a URL rather than a bitmap; a
        // null list adds nothing.
        if (genres != null)
            for (ItemGenreGroupDO iggdo : genres)
                mediaItems.add(getMediaItemsGroups("101.ru" + iggdo.getGroupId(), 1L, "", iggdo.getName(), null, iggdo.getPicUrl()));
    }

    private void fillPlayable(ArrayList<MediaBrowserCompat.MediaItem> mediaItems, ArrayList<IChannel> topChannels) {
        if (topChannels != null)
            for (IChannel channel : topChannels) {
                // Each listed channel is registered under its decimal id so mPreparer can resolve
                // a later selection; a repeated id overwrites the earlier entry.
                hmItemsForAuto.put(String.valueOf(channel.getChannelId()), channel);
                mediaItems.add(getMediaItemsPlayable(channel.getChannelId(), channel.getOnAirArtist(), channel.getTitle(), channel.getSrcCover(), channel.getChannelType()));
            }
    }

    public String tempMediaID = "-1";

    /**
     * Playable leaf: the int id becomes the media id string, and the cover is passed as an art URI
     * for the client to load.
     */
    public MediaBrowserCompat.MediaItem getMediaItemsPlayable(int MEDIA_ID, String artist, String title, String url, String type) {
        MediaMetadataCompat mediaMetadataCompat = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, url)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_ID + "")
                .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1L)
                .build();

        return new MediaBrowserCompat.MediaItem(mediaMetadataCompat.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /*
        Создание метаэлемента (жанра) для отображения в авто
     */
    private MediaBrowserCompat.MediaItem getMediaItemsGroups(String MEDIA_ID, Long NUM_TRACKS, String artist, String title, Bitmap BitmapArt, String url) {
        MediaMetadataCompat mediaMetadataCompat;
        if (BitmapArt == null) {
            mediaMetadataCompat = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, url)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_ID)
                    .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, NUM_TRACKS)
                    .build();
        } else {
            mediaMetadataCompat = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, BitmapArt)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, MEDIA_ID)
                    .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, NUM_TRACKS)
                    .build();
        }

        return new MediaBrowserCompat.MediaItem(mediaMetadataCompat.getDescription(), MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client gets the same root; its id matches none of onLoadChildren's named branches,
        // so browsing starts at the top menu.
        Log.v("auto5555", "onGetRoot");
        return new BrowserRoot("MY_MEDIA_ROOT_ID", null);
    }

    public HashMap<String, IChannel> hmItemsForAuto = new HashMap<>();
    /**
     * Channel id whose cover the currPlay observer last stored; it starts at 0.
     */
    Integer tempIdCurrPlay = 0;

    /**
     * Builds the title from a socket update and publishes it through PostNewTitleInteract. The
     * cover field may be false or an object; an object is round-tripped through Gson into Cover to
     * read its 400-size URL. The artist comes from the full performer name, else the short one,
     * else the plain title with an empty track. Any failing step is logged and leaves its defaults
     * empty or 0.
     */
    private void setupTitle(Track result) {
        String titleTrack = "";
        String artistTitle = "";
        String coverTemp = "";

        try {
            Object coverObj = result.getShorting().getCover();
            if(coverObj != null && !coverObj.equals(false)) {
                Gson gson = new Gson();
                Cover cover = gson.fromJson(gson.toJson(coverObj), Cover.class);
                coverTemp = cover.getCover400();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (result != null) {
            try {
                // A null track title throws here and is caught, leaving both strings empty.
                if (result.getShorting() != null && result.getShorting().getTitleExecutorFull() != null && !result.getShorting().getTitleExecutorFull().equals("") && !result.getShorting().getTitleTrack().equals("")) {
                    artistTitle = result.getShorting().getTitleExecutorFull();
                    titleTrack = result.getShorting().getTitleTrack();
                } else if (result.getShorting() != null && result.getShorting().getTitleExecutor() != null && !result.getShorting().getTitleExecutor().equals("") && !result.getShorting().getTitleTrack().equals("")) {
                    artistTitle = result.getShorting().getTitleExecutor();
                    titleTrack = result.getShorting().getTitleTrack();
                } else if (result.getShorting() != null) {
                    artistTitle = result.getShorting().getTitle();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int finish = 0;
        int last = 0;
        try {
            if (result != null)
                if (result.getStat() != null) {
                    // finish is the song length and last is that length minus the elapsed time.
                    // Example: start 1000 and finish 1180 give 180, and a last time of 60 gives
                    // 120.
                    finish = (int) (result.getStat().getFinishSong() - result.getStat().getStartSong());
                    last = finish - result.getStat().getLastTime();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same cover URL fills both the small and the big image fields.
        TitleDO titleDO = new TitleDO(titleTrack, artistTitle, coverTemp, coverTemp, String.valueOf(StaticValues.channelId), finish, last);
        PostNewTitleInteract.Companion.invoke(titleDO);

        if (result != null)
            if (result.getShorting() != null)
                if (result.getShorting().getAdvertising() != null) {
                    if (VastConfig.vastIsTurnOn) {
                        // A middle roll is considered only while VAST is on and the update carries
                        // an advertising field; "1" is passed as true and anything else as false.
                        ShowMiddleRoll.invoke(getBaseContext(), result.getShorting().getAdvertising().equals("1"), isPlaying, new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                }
    }

    /**
     * Raises the main volume from 0 in steps of 1/12 every 250 ms, about three seconds in all. The
     * daemon Timer only schedules; each step is posted to the main looper, the thread the player
     * is used from, and the timer cancels itself once the level reaches 1.
     */
    private void startFadeIn() {

        volumeForPlayer1 = 0f;
        final float deltaVolume = 1 / (float) 12;
        final Timer timer = new Timer(true);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        fadeInStep(deltaVolume);
                        if (volumeForPlayer1 >= 1f) {
                            timer.cancel();
                            timer.purge();

                        }
                    }
                });
            }
        };

        int delay = 250;
        timer.schedule(timerTask, delay, delay);
    }

    private void fadeInStep(float deltaVolume) {
        // The level is applied before it is advanced, so it lags one step. Example: the first tick
        // applies 0 and leaves 1/12, and values outside 0..1 are never passed to the player.
        if (volumeForPlayer1 >= 0f && volumeForPlayer1 <= 1f && player != null) {
            Log.v("setVolume5555", "volumeForPlayer1=" + volumeForPlayer1);
            player.setVolume(volumeForPlayer1);
        }
        volumeForPlayer1 = volumeForPlayer1 + deltaVolume;
    }

    /**
     * Mirror of startFadeIn: it starts at 1 and steps down by 1/12 every 250 ms until the level
     * reaches 0 or below.
     */
    private void startFadeOut() {

        volumeForPlayer1 = 1f;
        final float deltaVolume = 1 / (float) 12;
        final Timer timer = new Timer(true);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        fadeOutStep(deltaVolume);
                        if (volumeForPlayer1 <= 0f) {
                            timer.cancel();
                            timer.purge();

                        }
                    }
                });
            }
        };

        int delay = 250;
        timer.schedule(timerTask, delay, delay);
    }

    private void fadeOutStep(float deltaVolume) {
        if (volumeForPlayer1 >= 0f && volumeForPlayer1 <= 1f && player != null) {
            Log.v("setVolume5555", "volumeForPlayer1=" + volumeForPlayer1);
            player.setVolume(volumeForPlayer1);
        }
        // Ends just below 0 after the last step; playerStart later applies that value as it
        // stands.
        volumeForPlayer1 = volumeForPlayer1 - deltaVolume;
    }

    /**
     * Every player built with this factory sends the fixed Referer and the app's User-Agent on its
     * HTTP requests; a new factory is made on each call.
     */
    public DataSource.Factory headers() {

        Log.v("u5555", StaticValues.USER_AGENT);
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "ru.vellavio.ru101");
        headers.put("User-Agent", StaticValues.USER_AGENT);

        DefaultHttpDataSource.Factory defaultHttpDataSourceFactory = new DefaultHttpDataSource.Factory();
        Map<String, String> allHeaders = headers;

        DataSource.Factory factory = defaultHttpDataSourceFactory.setDefaultRequestProperties(allHeaders);
        return factory;
    }
}
