/*
 * Runs background radio-stream playback for clients that bind through a Messenger and send
 * numbered messages to pick a channel, stop, or query state. A channel request looks up the stream
 * server list in a local Cashe table or over Retrofit, plays the first URL with ExoPlayer, and
 * moves through the list when the player reports errors. A separate loop fetches the track on air,
 * reschedules itself around the song's finish time, and pushes title bundles to clients and to a
 * foreground notification. The register* fields and the isPlaying, isPrepared and isStreamPlaying
 * flags are shared by the message handler, the player listener and the media-session callback, and
 * together they decide toggling and replies.
 */
package vellavio.ru.new101ru.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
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
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.IMsg;
import vellavio.ru.new101ru.MainActivity;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.models.Cashe;
import vellavio.ru.new101ru.models.servers.ServerManager;
import vellavio.ru.new101ru.models.track.Cover;
import vellavio.ru.new101ru.models.track.TrackManager;
import vellavio.ru.new101ru.models.track.TrackResult;
import vellavio.ru.new101ru.staticfunction.Config;
import vellavio.ru.new101ru.staticfunction.TransformObject;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Media-browser service that also accepts the platform's audio-focus callbacks and ExoPlayer
 * media-source events. It exposes itself as IMsg through the static iMsg field so that messages
 * can be delivered without a binding. The media-source event methods are all empty, so player
 * failures are seen only through streamListener.onPlayerError.
 */
public class PlayerService extends MediaBrowserServiceCompat
        implements AudioManager.OnAudioFocusChangeListener, AdaptiveMediaSourceEventListener, ExtractorMediaSource.EventListener,
        IMsg {

    /**
     * Binder returned from onBind. Incoming messages run on IncomingMessageHandler, whose
     * no-argument Handler uses the looper of the thread that builds the service, and end in
     * hendleMsg.
     */
    private final Messenger mMessenger = new Messenger(new PlayerService.IncomingMessageHandler());
    /**
     * Set in onCreate and cleared in onDestroy. handleMessageS forwards through it, so static
     * callers reach the live instance only while it exists.
     */
    public static IMsg iMsg;
    /**
     * Reply messengers of bound clients. They are added by message 1, removed by message 2, and
     * dropped by sendMessageToUI once a send throws RemoteException.
     */
    private List<Messenger> mClients = new ArrayList<>();

    AudioManager audioManager;
    HeadSetPlugin receiver;
    /**
     * Non-null only from startPlayer until playerStop, which releases it. The null checks in the
     * focus and headset handlers depend on this.
     */
    SimpleExoPlayer exoPlayer;
    private PowerManager.WakeLock wakeLock;
    private WifiManager wifiManager;
    private WifiManager.WifiLock wifiLock;
    private PowerManager powerManager;
    private DefaultLoadControl loadControl;
    private DataSource.Factory mediaDataSourceFactory;
    private Handler mHandler;
    private DefaultRenderersFactory renderers;
    private DefaultTrackSelector trackSelector;
    private DefaultBandwidthMeter BANDWIDTH_METER;
    Application application;
    /**
     * Both pending calls are kept so onDestroy can cancel them; the callbacks return early once
     * call.isCanceled() is true.
     */
    Call<String> callServers;
    Call<TrackManager> callTitle;
    private MediaSessionCompat mMediaSession;
    private MediaControllerCompat mMediaController;
    private PlaybackStateCompat mPlaybackState;
    /**
     * Created lazily by requestTitle. It schedules titleUpdaterRunnable for the periodic title
     * refresh.
     */
    Handler refreshTitleHandler;

    /**
     * Set true when the player first reaches READY. Together with isPlaying it forms the
     * "isPlaying" flag reported to clients.
     */
    private boolean isStreamPlaying = false;
    private boolean needSendTitleToClient = false;
    /**
     * Static so other code can read playback state. It turns true on Player.STATE_READY and false
     * in playerStop.
     */
    public static boolean isPlaying = false;
    /**
     * Stream URLs from the last server list. streamUrlsNumber is the index the error handler
     * starts next. With three URLs, url 0 plays first, then successive errors start urls 0, 1 and
     * 2, and a fourth error, with 3 >= 3, sends message 18.
     */
    ArrayList<String> urlString;
    int streamUrlsNumber;
    /**
     * Last title sent, under the keys Artist, Track and Cover. showNotification reads this bundle,
     * so it must be filled before the notification is rebuilt.
     */
    Bundle titleBundle;
    private String currentTrackTitle;

    int TYPE_STREAM = 1;
    int TYPE_HISTORY = 2;
    public final int maxBreakageCountInternet = 100;
    /**
     * Counts player errors that happen while Config.isOnline reports no connection. It resets on
     * READY and when the retry limit in onPlayerError is reached.
     */
    public int currentBreakageCountInternet = 0;
    /**
     * True while the player is buffering and cleared on READY and in playerStop. Message 4 treats
     * a buffering stream as playing, so selecting the same channel during buffering stops it.
     */
    private boolean isPrepared = false;
    /**
     * Current channel selection: id, type, stream format, quality, and a title flag kept as the
     * string "true" or "false". These defaults are used by onPlay and by the replies to messages 1
     * and 33 until a message 4 replaces them.
     */
    private String registerIdChannel = "-10";
    private String registerTypeChannel = "channel";
    private String registerFormatStream = "MP3";
    private String registerQuality = "128";
    private String isNeedTitle = "true";
    /**
     * Failed server-list attempts. Below 2 the request is retried once, at 2 clients get message
     * 18, and it resets to 0 whenever a server list is parsed.
     */
    int countrequestServers = 0;

    public PlayerService() {
    }

    /**
     * Handles transport controls and media buttons routed through the media session. Pause stops
     * the stream fully rather than pausing it.
     */
    private MediaSessionCompat.Callback mMediaSessionCallback = new MediaSessionCompat.Callback() {

        @Override
        public void onPause() {
            super.onPause();
            playerStop();
            setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
        }

        @Override
        public void onPlay() {
            super.onPlay();
            // Without audio focus, play is ignored and the session state stays as it was.
            if (!successfullyRetrievedAudioFocus()) {
                return;
            }
            // message 4 fills these fields by casting Bundle.get results, which are null for
            // missing keys. The check avoids building a server request with null path parts.
            if (registerIdChannel!= null && registerTypeChannel!=null
                    && registerFormatStream!=null&& registerQuality!=null) {
                requestServersAndPlay(registerIdChannel, registerTypeChannel, registerFormatStream, registerQuality);
            }
            mMediaSession.setActive(true);

            setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);

        }

        // Seeking has no meaning for a live stream, so only the default behaviour runs.
        @Override
        public void onSeekTo(long position) {
            super.onSeekTo(position);
        }
    };

    /**
     * Builds the HTTP data source factory through the Application. The bandwidth meter is created
     * lazily once and passed only when useBandwidthMeter is true; otherwise null is passed.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        if (BANDWIDTH_METER == null) {
            BANDWIDTH_METER = new DefaultBandwidthMeter();
        }

        return ((Application) getApplication()).buildDataSourceFactory(useBandwidthMeter
                ? BANDWIDTH_METER : null);
    }


    /**
     * Picks the ExoPlayer source type from a file extension. When s is non-empty, "." + s is used
     * instead of the URI's last path segment. startPlayer passes "AAC", which matches no
     * SmoothStreaming, DASH or HLS manifest suffix, so it ends in ExtractorMediaSource.
     * mediaDataSourceFactory must already be built, as startPlayer ensures.
     */
    private MediaSource buildMediaSource(Uri uri, String s) {
        int type = Util.inferContentType(TextUtils.isEmpty(s) ? uri.getLastPathSegment() : "." + s);
        switch (type) {
            case C.TYPE_SS:
                // Manifest loads use a factory without the bandwidth meter; chunk loads use
                // mediaDataSourceFactory.
                return new SsMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mHandler, this);

            case C.TYPE_DASH:
                return new DashMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), mHandler, this);
            case C.TYPE_HLS:
                return new HlsMediaSource(uri, mediaDataSourceFactory, mHandler, this);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(),
                        mHandler, this);
            default:
                return null;
        }
    }

    /**
     * The order matters here. iMsg is set first so static delivery works at once, and the media
     * session is created before showNotification, because showNotification writes session
     * metadata. The empty titleBundle routes the first notification through its placeholder
     * branch, which still calls startForeground.
     */
    @Override
    public void onCreate() {

        super.onCreate();
        iMsg = this;
        titleBundle = new Bundle();
        createMediaSession();
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        receiver = new HeadSetPlugin();
        registerReceiver(receiver, filter);
        showNotification();
    }

    /**
     * Releases focus, the session, the player, pending network calls, the headset receiver and
     * queued title refreshes. The session is nulled before playerStop so the state update inside
     * playerStop is skipped.
     */
    @Override
    public void onDestroy() {
        abandonAudioFocus();
        iMsg = null;
        if (mMediaSession != null) {
            mMediaSession.setCallback(null);
            mMediaSession.release();
            mMediaSession = null;
        }
        playerStop();

        // Cancelling makes the Retrofit callbacks see isCanceled and return without retrying or
        // touching released objects.
        if (callTitle != null)
            callTitle.cancel();

        if (callServers != null)
            callServers.cancel();

        if (receiver != null)
            unregisterReceiver(receiver);

        if (refreshTitleHandler != null) {
            refreshTitleHandler.removeCallbacks(titleUpdaterRunnable);
        }
        playerStop();
        super.onDestroy();

    }

    /**
     * Stops playback when the headset plug broadcast reports state 0 and a player is active. Every
     * other state, including -1 when the extra is absent, is ignored.
     */
    public class HeadSetPlugin extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    // headset unplugged
                    case 0:
                        if (exoPlayer != null && isPlaying)
                            playerStop();
                        break;
                }

            }
        }
    }


    /**
     * Static entry point for callers without a binding. It does nothing when no service instance
     * exists.
     */
    public static void handleMessageS(Message msg) {
        if (iMsg != null)
            iMsg.handleMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        hendleMsg(msg);

    }


    /**
     * Dispatches client commands by msg.what. Replies go out through sendMessageToUI to every
     * registered client.
     */
    private void hendleMsg(Message msg) {
        switch (msg.what) {
            // stop and take audio focus
            case 16:
                // Stops playback and then takes audio focus again without restarting anything.
                playerStop();
                successfullyRetrievedAudioFocus();
                break;
            // select a channel: same channel toggles playback, another one restarts
            case 4:

                // Example: with channel "5"/"channel" stored, a message for "5"/"channel" toggles,
                // so it stops if playing or buffering and otherwise starts. A message for
                // "7"/"channel" always stops the current stream and starts the new one. equals is
                // called on the stored Strings, so the stored id and type must not be null here.
                if (!registerIdChannel.equals(msg.getData().get("channelid")) || !registerTypeChannel.equals(msg.getData().get("channeltype"))) {
                    // The old player is stopped before the fields change so that its READY and
                    // stop messages never mix with the new channel.
                    playerStop();
                    registerIdChannel = (String) msg.getData().get("channelid");
                    isNeedTitle = (String) msg.getData().get("isNeedTitle");
                    registerTypeChannel = (String)msg.getData().get("channeltype");
                    registerFormatStream = (String)msg.getData().get("format");
                    registerQuality = (String)msg.getData().get("quality");
                    requestServersAndPlay(registerIdChannel, registerTypeChannel, registerFormatStream, registerQuality);
                    requestTitle(registerIdChannel, registerTypeChannel, isNeedTitle);
                } else {
                    // The same channel is re-stored so that a changed format, quality or title
                    // flag applies to the next start.
                    registerIdChannel = (String) msg.getData().get("channelid");
                    registerTypeChannel = (String) msg.getData().get("channeltype");
                    registerFormatStream = (String) msg.getData().get("format");
                    registerQuality = (String) msg.getData().get("quality");
                    isNeedTitle = (String) msg.getData().get("isNeedTitle");
                    // && binds tighter than ||, so this reads (isPlaying && isStreamPlaying) ||
                    // isPrepared.
                    if (isPlaying && isStreamPlaying || isPrepared) {
                        playerStop();
                    } else {
                        requestServersAndPlay(registerIdChannel, registerTypeChannel, registerFormatStream, registerQuality);
                        requestTitle(registerIdChannel, registerTypeChannel, isNeedTitle);
                    }
                }

                break;
            // register a client and report the current channel to it
            case 1:
                // A client registers with its replyTo messenger. Adding the same messenger twice
                // keeps two entries, and each removal in case 2 removes only one of them.
                mClients.add(msg.replyTo);
                Bundle bundle = new Bundle();
                bundle.putString("channelid",registerIdChannel);
                bundle.putString("channeltype", registerTypeChannel);
                bundle.putString("format",registerFormatStream);
                bundle.putString("quality",registerQuality);
                bundle.putString("isNeedTitle", isNeedTitle);
                if (isPlaying && isStreamPlaying) {
                    bundle.putBoolean("isPlaying", true);
                } else {
                    bundle.putBoolean("isPlaying", false);
                }
                // The channel state goes to every registered client under what 1, not only to the
                // one that just registered.
                sendMessageToUI(1, 0, bundle);
                break;
            // unregister a client
            case 2:
                mClients.remove(msg.replyTo);
                break;
            // release audio focus
            case 17:
                abandonAudioFocus();
                break;
            // report the current channel state
            case 33:
                // Same payload as the registration reply but sent as what 33, for clients that are
                // already registered.
                Bundle bundle2 = new Bundle();
                bundle2.putString("channelid",registerIdChannel);
                bundle2.putString("channeltype", registerTypeChannel);
                bundle2.putString("format",registerFormatStream);
                bundle2.putString("quality",registerQuality);
                bundle2.putString("isNeedTitle", isNeedTitle);
                if (isPlaying && isStreamPlaying) {
                    bundle2.putBoolean("isPlaying", true);
                } else {
                    bundle2.putBoolean("isPlaying", false);
                }
                sendMessageToUI(33, 0, bundle2);
                break;
        }
    }

    /**
     * Sends message which to every client with isOnMain as arg1 and the same Bundle object
     * attached to each message. A null bundle sends a bare message.
     */
    protected void sendMessageToUI(int which, int isOnMain, Bundle b) {
        for (int i = mClients.size() - 1; i >= 0; i--) {
            try {
                Message msg = Message.obtain(null, which, isOnMain, 0);
                if (b != null)
                    msg.setData(b);
                mClients.get(i).send(msg);
            } catch (RemoteException e) {
                // The client is dead. Remove it from the list;
                // we are going through the list from back to front
                // so this is safe to do inside the loop.
                mClients.remove(i);
            }
        }
    }

    /**
     * Builds the media session only on API 21 and above. Below that, mMediaSession and
     * mMediaController stay null and the session-related helpers skip their work. The initial
     * state is STATE_NONE at position 0 with speed 1.
     */
    public void createMediaSession() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                mPlaybackState = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 1).build();
                mMediaSession = new MediaSessionCompat(this, "MusicService");
                mMediaSession.setCallback(mMediaSessionCallback);
                mMediaSession.setActive(true);
                mMediaSession.setFlags(
                        MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
                mMediaSession.setPlaybackState(mPlaybackState);
                try {
                    mMediaController = new MediaControllerCompat(this, mMediaSession.getSessionToken());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts to focus changes on the current player. A transient loss that allows ducking lowers
     * volume to 0.1. A transient loss pauses only while playing. A permanent loss always pauses. A
     * gain restores full volume and resumes any existing player.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(true);
                    exoPlayer.setVolume(1f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (exoPlayer != null && isPlaying) {
                    exoPlayer.setVolume(0.1f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (exoPlayer != null && isPlaying) {
                    exoPlayer.setPlayWhenReady(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(false);
                }
                break;
        }
    }

    /**
     * Requests music-stream focus and stores the AudioManager so abandonAudioFocus can reach it
     * later. Returns true only when the request is granted.
     */
    private boolean successfullyRetrievedAudioFocus() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result =  audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Does nothing until focus has been requested at least once, because audioManager is set only
     * there.
     */
    private void abandonAudioFocus() {
        if (audioManager != null)
            audioManager.abandonAudioFocus(this);
    }


    /**
     * Releases the wake lock, Wi-Fi lock and player, then clears the playing flags and sends
     * message 7. Each release is guarded, so repeated calls only repeat the state update and the
     * message.
     */
    public void playerStop() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.seekTo(0);
            exoPlayer.release();
            exoPlayer = null;
            // Cleared so the next startPlayer creates a fresh selector along with the new player.
            trackSelector = null;
        }
        isPlaying = false;
        isPrepared = false;
        setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        // playback stopped
        sendMessageToUI(7, 0, null);
    }

    /**
     * Starts the given URL, stopping any earlier player first so that only one ExoPlayer, wake
     * lock and Wi-Fi lock exist at a time. isPlaying stays false until the listener sees READY.
     * Only TYPE_STREAM builds a player, but the locks are acquired for any type and held until
     * playerStop.
     */
    public void startPlayer(String url, int type) {
        if (isPlaying || exoPlayer != null || wakeLock != null) {
            playerStop();
        }
        Log.v("dubbleSound", "startPlayer");
        successfullyRetrievedAudioFocus();
        // Load control and the data source factory are built once and reused across restarts and
        // server failover.
        if (loadControl == null) {
            loadControl = new DefaultLoadControl.Builder().createDefaultLoadControl();
        }
        if (mediaDataSourceFactory == null) {
            mediaDataSourceFactory = buildDataSourceFactory(true);
        }
        if (mHandler == null) {
            mHandler = new Handler();
        }

        if (renderers == null) {
            renderers = new DefaultRenderersFactory(this);
        }
        if (trackSelector == null) {
            trackSelector = new DefaultTrackSelector();
        }
        if (type == TYPE_STREAM) {
            // A new player is built for each start with fresh renderer and track selector objects.
            // streamListener is attached before prepare so the first buffering and error events
            // reach it.
            exoPlayer = ExoPlayerFactory.newSimpleInstance(this.getBaseContext(), new DefaultRenderersFactory(getApplicationContext())
                    , new DefaultTrackSelector(), loadControl);
            exoPlayer.addListener(streamListener);
            exoPlayer.setPlayWhenReady(true);
            MediaSource videoSource = buildMediaSource(Uri.parse(url), "AAC");
            exoPlayer.prepare(videoSource);
            setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);
        }
        powerManager = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        // A partial wake lock keeps the CPU running for playback while the screen is off.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "101:TAG");
        wakeLock.acquire();
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // A full-mode Wi-Fi lock keeps the radio active for streaming. It is held until
            // playerStop, which releases it only if it is still held.
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "WIFI_LOCK_NAME");
            wifiLock.acquire();
        }
    }

    /**
     * Replaces the cached body for url with one row stamped with the current epoch milliseconds.
     * requestServersAndPlay compares that stamp against its freshness window.
     */
    private void saveCashe(String body, String url) {
        Cashe.deleteAll(Cashe.class, "url = ?", url);
        new Cashe(body, String.valueOf(System.currentTimeMillis()), url).save();
    }

    /**
     * Media-source load events are accepted and ignored; failover is driven only by
     * streamListener.onPlayerError.
     */
    @Override
    public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadError(IOException error) {

    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    /**
     * Only this app's own package gets a browse root, named after the app. Any other caller
     * receives null, which refuses the media-browser connection.
     */
    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        if (TextUtils.equals(clientPackageName, getPackageName()))
            return new BrowserRoot(getString(R.string.app_name), null);
        return null;
    }

    /**
     * No browsable items are offered; the result is sent at once, with null.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(null);
    }

    /**
     * Runs each client message on the handler's thread before passing it to the shared dispatcher.
     */
    private class IncomingMessageHandler extends Handler { // Handler of incoming messages from clients.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hendleMsg(msg);
        }
    }


    /**
     * Every bind gets the Messenger binder, so clients talk to the service through numbered
     * messages.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    /**
     * Returning true asks the system to call onRebind when clients bind again after all have
     * unbound.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }


    /**
     * Drives the player-state flags, client messages and server failover. Callbacks not overridden
     * with a body are ignored.
     */
    Player.EventListener streamListener = new Player.EventListener() {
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
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        // Stops the failed player and tries the next stream URL. Online, it starts
        // urlString[streamUrlsNumber] and advances the index. Offline, it restarts the same index
        // without advancing, at most 100 times, then resets the counter and stops. When the index
        // passes the end of the list, clients get message 18 and a short toast is shown.
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            playerStop();
            if (urlString != null) {
                playerStop();
                if (streamUrlsNumber >= urlString.size()) {
                    // no more servers to try
                    sendMessageToUI(18, 0, null);
                    Toast.makeText(getApplicationContext(), "Канал недоступен, попробуйте позже", Toast.LENGTH_SHORT).show();
                } else {
                    if (Config.isOnline(getApplicationContext())) {
                        startPlayer(urlString.get(streamUrlsNumber), TYPE_STREAM);
                        streamUrlsNumber++;
                    } else {

                        // Offline example: a counter value of 99 allows one more retry and becomes
                        // 100; the next offline error resets it to 0 and stops playback.
                        if (currentBreakageCountInternet < 100) {
                            currentBreakageCountInternet++;
                            startPlayer(urlString.get(streamUrlsNumber), TYPE_STREAM);
                        } else {
                            currentBreakageCountInternet = 0;
                            Toast.makeText(PlayerService.this, "Проверьте соединение с интернетом", Toast.LENGTH_SHORT).show();
                            playerStop();
                        }

                    }

                }
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        // On READY it sets the playing flags, refreshes the notification, sends message 3 with the
        // channel fields, and clears the offline retry count. On BUFFERING it marks the stream as
        // preparing and sends message 24. Ended and idle states change nothing here.
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_READY) {
                isPlaying = true;
                isPrepared = false;
                isStreamPlaying = true;
                showNotification();
                Bundle bundle = new Bundle();
                bundle.putString("channelid",registerIdChannel);
                bundle.putString("channeltype", registerTypeChannel);
                bundle.putString("isNeedTitle",isNeedTitle);
                bundle.putString("format",registerFormatStream);
                bundle.putString("quality",registerQuality);
                // playback started
                sendMessageToUI(3, 0, bundle);
                currentBreakageCountInternet = 0;

            }
            if (playbackState == Player.STATE_BUFFERING) {
                isPrepared = true;
                // buffering
                sendMessageToUI(24,0,null);
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onSeekProcessed() {
        }


    };

    /**
     * Reads the register* fields at run time, so after a channel change the next scheduled refresh
     * asks for the new channel.
     */
    private Runnable titleUpdaterRunnable = new Runnable() {
        @Override
        public void run() {
            requestTitle(registerIdChannel, registerTypeChannel, isNeedTitle);
        }
    };

    /**
     * Resolves the channel's server list and starts the first URL. A cached body is used if a row
     * exists for the built request URL, is at most 1,200,000 ms old, and parses with status "1"
     * and error code "0". Any miss, stale row, bad status or thrown exception falls into the catch
     * and goes to the network instead. Example: a row stamped 10:00 is reused at 10:19 and
     * refetched at 10:21.
     */
    private void requestServersAndPlay(String idChannel, String typeChannel, String formatStream, String quality) {

        if (urlString == null) {
            urlString = new ArrayList<>();
        }
        try {
            List<Cashe> channel = null;
            try {
                channel = Cashe.find(Cashe.class, "url = ?", "http://101.ru/api/channel/getServers/" + idChannel
                        + "/" + typeChannel + "/" + formatStream + "/" + quality + "/?dataFormat=notflv");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (channel == null || channel.size() == 0)
                throw new Exception("No this ChannelInCashe");
            // cached server list is valid for 20 minutes
            if (Calendar.getInstance().getTimeInMillis() - Long.parseLong(channel.get(0).time) <= 1200000) {
                ServerManager manager = new Gson().fromJson(channel.get(0).body, ServerManager.class);
                String status = manager.getStatus();
                String errorCode = manager.getErrorCode();
                if (status.equals("1") && errorCode.equals("0")) {
                    urlString.clear();
                    for (int i = 0; i < manager.getResult().size(); i++) {
                        urlString.add(manager.getResult().get(i).getUrlStream());
                    }
                    countrequestServers = 0;
                    streamUrlsNumber = 0;
                    // An empty result list makes get(0) throw, so the cache path falls through to
                    // the network request.
                    startPlayer(urlString.get(0), TYPE_STREAM);
                } else {
                    throw new Exception("No this ChannelInCashe");
                }
            } else {
                throw new Exception("No this ChannelInCashe");
            }

        } catch (Exception e) {
            Log.d("TAG", "getAboutChannel no cashe");
            if (application == null)
                application = (Application) getApplication();
            // The network result is saved under the actual request URL, so a later cache lookup
            // matches only when that URL equals the key built above.
            callServers = application.getServiceApiScalarsConvertor().listServers(idChannel, typeChannel, formatStream, quality);
            callServers.enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        try {
                            ServerManager manager = new Gson().fromJson(response.body(), ServerManager.class);
                            String status = manager.getStatus();
                            String errorCode = manager.getErrorCode();

                            // A body with status "1" and error code "0" replaces the URL list, is
                            // cached, resets both counters, and starts the first server.
                            if (status.equals("1") && errorCode.equals("0")) {
                                urlString.clear();
                                try {
                                    saveCashe(response.body(), call.request().url().toString());
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                for (int i = 0; i < manager.getResult().size(); i++) {
                                    urlString.add(manager.getResult().get(i).getUrlStream());
                                }
                                countrequestServers = 0;
                                streamUrlsNumber = 0;
                                startPlayer(urlString.get(0), TYPE_STREAM);
                            } else {
                                // A bad status, a parse exception, an unsuccessful HTTP code or a
                                // transport failure each count one attempt. Example: the first
                                // failure makes the count 1 and retries, first checking the cache
                                // again; the second makes it 2 and sends message 18.
                                countrequestServers++;
                                if (countrequestServers < 2) {
                                    requestServersAndPlay(idChannel, typeChannel, formatStream, quality);
                                } else {
                                    sendMessageToUI(18, 0, null);
                                }

                            }

                        } catch (Exception e) {
                            countrequestServers++;
                            if (countrequestServers < 2) {
                                requestServersAndPlay(idChannel, typeChannel, formatStream, quality);
                            } else {
                                sendMessageToUI(18, 0, null);
                            }

                        }
                    } else {
                        countrequestServers++;
                        if (countrequestServers < 2) {
                            requestServersAndPlay(idChannel, typeChannel, formatStream, quality);
                        } else {
                            sendMessageToUI(18, 0, null);
                        }

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A cancelled call, as cancelled in onDestroy, neither retries nor notifies
                    // clients.
                    if (call.isCanceled())
                        return;
                    countrequestServers++;
                    if (countrequestServers < 2) {
                        requestServersAndPlay(idChannel, typeChannel, formatStream, quality);
                    } else {
                        sendMessageToUI(18, 0, null);
                    }

                }

            });
        }
    }

    /**
     * Fetches the track on air and reschedules itself. With isNeedTitle "false" it sends
     * placeholders, removes any pending refresh, and returns. Otherwise it creates the refresh
     * handler if needed, requests the track, and builds cover, performer and track strings for
     * sendTitle. Each response, failure or exception path re-posts titleUpdaterRunnable after
     * first removing any pending copy, so at most one refresh stays queued.
     */
    private void requestTitle(String id, String type, String isNeedTitle) {
        if (isNeedTitle.equals("false")) {
            sendTitle("no_cover", "...", "...");
            if (refreshTitleHandler != null) {
                refreshTitleHandler.removeCallbacks(titleUpdaterRunnable);
            }
            if (isPlaying) {
                showNotification();
            }
            return;
        }

        if (application == null)
            application = (Application) getApplication();
        if (refreshTitleHandler == null) {
            try {
                refreshTitleHandler = new Handler();
            } catch (Exception e) {
                return;
            }

        }
        callTitle = application.getServiceWithGsonConvertor().getTrackOnAir(id, type);

        callTitle.enqueue(new retrofit2.Callback<TrackManager>() {
            @Override
            public void onResponse(Call<TrackManager> call, Response<TrackManager> response) {
                String coverTitle = "no_cover";
                String infoTitle = "...";
                String infoTrack;

                if (response.isSuccessful()) {
                    try {
                        String status = response.body().getStatus();
                        String errorCode = response.body().getErrorCode();
                        if (status.equals("1") && errorCode.equals("0")) {
                            TrackResult result = response.body().getResult();
                            // The cover field is a plain Object that can hold false instead of a
                            // cover object. Only a non-null, non-false value is converted with
                            // TransformObject to read the 400-size image.
                            boolean hasCover = result.getShorting().getCover() != null && !result.getShorting().getCover().equals(false);
                            String newCover = "no_cover";
                            if (hasCover) {
                                Cover cover = (Cover) TransformObject.getObject(result.getShorting().getCover(), Cover.class);
                                newCover = cover.getCover400();
                            }
                            String newTitle = "";
                            // The full performer name is preferred, then the short one; when
                            // neither is usable with a non-empty track title, the combined title
                            // goes into the track line and the performer stays empty.
                            if (result.getShorting().getTitleExecutorFull() != null && !result.getShorting().getTitleExecutorFull().equals("") && !result.getShorting().getTitleTrack().equals("")) {
                                newTitle = result.getShorting().getTitleExecutorFull();
                                infoTrack = result.getShorting().getTitleTrack();
                            } else {
                                if (result.getShorting().getTitleExecutor() != null && !result.getShorting().getTitleExecutor().equals("") && !result.getShorting().getTitleTrack().equals("")) {
                                    newTitle = result.getShorting().getTitleExecutor();
                                    infoTrack = result.getShorting().getTitleTrack();
                                } else {
                                    infoTrack = result.getShorting().getTitle();
                                }
                            }

                            // the song is about to end: retry soon, otherwise refresh when it finishes
                            if (getlastTime(result.getStat().getFinishSong()) < 2) {
                                refreshTitleHandler.removeCallbacks(titleUpdaterRunnable);
                                refreshTitleHandler.postDelayed(titleUpdaterRunnable, (((int) (Math.random() * 10) + 5) * 1000));
                                infoTrack = "...";
                                newCover = "no_cover";
                            } else {
                                refreshTitleHandler.removeCallbacks(titleUpdaterRunnable);
                                refreshTitleHandler.postDelayed(titleUpdaterRunnable, ((int) getlastTime(result.getStat().getFinishSong()) * 1000));
                                infoTitle = newTitle;
                            }
                            // The performer goes to infoTitle only on the scheduled-at-finish
                            // path; the retry path keeps "..." and the placeholder cover.
                            coverTitle = newCover;


                        } else {
                            refreshTitleHandler.removeCallbacks(titleUpdaterRunnable);
                            refreshTitleHandler.postDelayed(titleUpdaterRunnable, (((int) (Math.random() * 10) + 5) * 1000));
                            infoTrack = "...";
                        }
                    } catch (Exception e) {
                        refreshTitleHandler.removeCallbacks(titleUpdaterRunnable);
                        refreshTitleHandler.postDelayed(titleUpdaterRunnable, (((int) (Math.random() * 10) + 5) * 1000));
                        infoTrack = "...";
                    }
                } else {
                    refreshTitleHandler.removeCallbacks(titleUpdaterRunnable);
                    refreshTitleHandler.postDelayed(titleUpdaterRunnable, (((int) (Math.random() * 10) + 5) * 1000));
                    infoTrack = "...";
                }

                sendTitle(coverTitle, infoTitle, infoTrack);
            }

            @Override
            public void onFailure(Call<TrackManager> call, Throwable t) {
                if (call.isCanceled())
                    return;
                // Failures show placeholders and retry after the same 5 to 14 second delay
                // whatever the exception type.
                sendTitle("no_cover", "...", "...");
                try {
                    throw t;
                } catch (UnknownHostException uhe) {
                    refreshTitleHandler.removeCallbacks(titleUpdaterRunnable);
                    refreshTitleHandler.postDelayed(titleUpdaterRunnable, (((int) (Math.random() * 10) + 5) * 1000));
                } catch (Throwable throwable) {
                    refreshTitleHandler.removeCallbacks(titleUpdaterRunnable);
                    refreshTitleHandler.postDelayed(titleUpdaterRunnable, (((int) (Math.random() * 10) + 5) * 1000));
                }

            }

        });

    }

    /**
     * Publishes state to the media session with position 0 and speed 0. Playing offers pause;
     * every other state offers play; both offer play/pause. It is skipped when there is no
     * session, and any exception is swallowed.
     */
    private void setMediaPlaybackState(int state) {
        try {
            PlaybackStateCompat.Builder playbackstateBuilder = new PlaybackStateCompat.Builder();
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PAUSE);
            } else {
                playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY);
            }
            playbackstateBuilder.setState(state, 0, 0);
            if (mMediaSession != null)
                mMediaSession.setPlaybackState(playbackstateBuilder.build());
        } catch (Exception e) {
        }

    }

    /**
     * leftTime is in epoch seconds. getTimeInMillis is epoch-based whatever the calendar's zone,
     * so this returns the seconds between now and leftTime. Example: 1,000,100 with now at
     * 1,000,000 gives 100, and a finish time in the past gives a negative value.
     */
    private long getlastTime(long leftTime) {
        return leftTime - Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).getTimeInMillis() / 1000;
    }

    /**
     * Overwrites the shared titleBundle in place, then sends it as message 9. The notification is
     * rebuilt only while playing.
     */
    public void sendTitle(String cover, String title, String info) {
        if (titleBundle == null)
            titleBundle = new Bundle();
        titleBundle.clear();
        titleBundle.putString("Artist", title);
        titleBundle.putString("Track", info);
        titleBundle.putString("Cover", cover);
        // title update
        sendMessageToUI(9, 0, titleBundle);
        if (isPlaying)
            showNotification();
    }


    /**
     * Posts the foreground notification under one fixed id, so each call replaces the previous
     * one. Tapping it opens MainActivity as a launcher would. An empty bundle posts a placeholder
     * with fixed session metadata. Otherwise it shows the performer and track, and when a cover
     * URL is present it posts only after Glide returns a bitmap or fails to load one.
     */
    private void showNotification() {
        Notification notification;
        Notification.Builder notificationBuilder;
        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);

        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                notificationIntent, 0);


        // Android O and above need the notification-channel constructor; older versions use the
        // plain builder.
        if (titleBundle==null || titleBundle.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(getApplicationContext(), "101.ru")
                        .setSmallIcon(R.drawable.ic_arrow_right_drop_circle_outline)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(titleBundle.getString("Artist"))
                        .setContentIntent(pendingIntent)
                        .setContentText(titleBundle.getString("Track"))
                        .setOnlyAlertOnce(true);
            } else {
                notificationBuilder = new Notification.Builder(getApplicationContext())
                        .setSmallIcon(R.drawable.ic_arrow_right_drop_circle_outline)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(titleBundle.getString("Artist"))
                        .setContentIntent(pendingIntent)
                        .setContentText(titleBundle.getString("Track"))
                        .setOnlyAlertOnce(true);
            }
            notification = notificationBuilder.build();
            setMetadata("101.ru", "",null);
            startForeground(1488, notification);
            return;
        }

        notificationBuilder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(getApplicationContext(), "101.ru")
                .setSmallIcon(R.drawable.ic_arrow_right_drop_circle_outline)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(titleBundle.getString("Artist"))
                .setContentIntent(pendingIntent)
                .setContentText(titleBundle.getString("Track"))
                .setOnlyAlertOnce(true) :
                new Notification.Builder(getApplicationContext())
                        .setSmallIcon(R.drawable.ic_arrow_right_drop_circle_outline)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(titleBundle.getString("Artist"))
                        .setContentIntent(pendingIntent)
                        .setContentText(titleBundle.getString("Track"))
                        .setOnlyAlertOnce(true);

        if (titleBundle.getString("Cover") != null && !titleBundle.getString("Cover").equals("NoCover")) {
            // Glide delivers the bitmap asynchronously, so the builder is captured and titleBundle
            // is read again in the callback; a newer title sent meanwhile is the one shown.
            final Notification.Builder finalNotificationBuilder = notificationBuilder;
            Glide.with(getApplicationContext()).load(titleBundle.getString("Cover"))
                    .asBitmap().error(R.drawable.no_cover_history).diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);

                            setMetadata(titleBundle.getString("Artist"), titleBundle.getString("Track"),null);
                            startForeground(1488, finalNotificationBuilder.build());
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            try {
                                finalNotificationBuilder.setLargeIcon(resource);
                                setMetadata(titleBundle.getString("Artist"), titleBundle.getString("Track"), resource);
                                startForeground(1488, finalNotificationBuilder.build());
                            } catch (Exception e) {
                            }
                        }
                    });
        } else {
            // With no cover, the notification is posted at once with text only.
            setMetadata(titleBundle.getString("Artist"), titleBundle.getString("Track"),null);
            notification = notificationBuilder.build();
            startForeground(1488, notification);
        }


    }

    /**
     * Writes the session metadata on API 21 and above, adding the art only when a bitmap is given,
     * with the track count fixed at 1. Any exception, such as a session already released, is
     * swallowed.
     */
    private void setMetadata(String title, String artist,Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                if (bitmap !=null) {
                    mMediaSession.setMetadata(new MediaMetadataCompat.Builder()
                            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                            .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap)
                            .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1).build());
                } else {
                    mMediaSession.setMetadata(new MediaMetadataCompat.Builder()
                            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                            .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1).build());
                }
            } catch (Exception e) {
            }

        }
    }

}
