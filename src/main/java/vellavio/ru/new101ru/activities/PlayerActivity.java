/*
 * Drives the full-screen player for one radio channel, picked by an id and type from the launching
 * intent. getAboutChannel loads channel info from a local cache entry younger than four hours, or
 * from the network. From that info it picks the stream format, decides whether track titles and
 * history are shown, and fills the toolbar and the options menu. Titles arrive over a websocket
 * and a cached REST call, a background ticker moves the track progress bar, and a handler reloads
 * history when the track should end. Playback commands go to PlayerService through a static call,
 * while state replies come back through a Messenger bound in onResume and unbound in onPause.
 */
package vellavio.ru.new101ru.activities;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import vellavio.ru.new101ru.AdmanHelper;
import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.adapters.HistoryAdapter;
import vellavio.ru.new101ru.interfaces.FragmentCommunication;
import vellavio.ru.new101ru.models.Cashe;
import vellavio.ru.new101ru.models.ChannelListToActivity;
import vellavio.ru.new101ru.models.FavoritesCashe;
import vellavio.ru.new101ru.models.about.AboutChannelManager;
import vellavio.ru.new101ru.models.auth.AddDeleteFavManager;
import vellavio.ru.new101ru.models.history.History;
import vellavio.ru.new101ru.models.history.HistoryManager;
import vellavio.ru.new101ru.models.onair.OnAir;
import vellavio.ru.new101ru.models.track.Cover;
import vellavio.ru.new101ru.models.track.TrackManager;
import vellavio.ru.new101ru.models.track.TrackResult;
import vellavio.ru.new101ru.presenters.FavoritesPresenter;
import vellavio.ru.new101ru.rxwebsocket.RxWebSocket;
import vellavio.ru.new101ru.service.PlayerService;
import vellavio.ru.new101ru.service.RCall;
import vellavio.ru.new101ru.service.TitleHelper;
import vellavio.ru.new101ru.service.TitleHelperCallback;
import vellavio.ru.new101ru.service.TitleHelperCallbackFirst;
import vellavio.ru.new101ru.staticfunction.Config;
import vellavio.ru.new101ru.staticfunction.TransformObject;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Serves as its own ServiceConnection, as the FragmentCommunication target that the history
 * adapter calls through respond, and as the favorites presenter's view, which receives result.
 */
public class PlayerActivity extends AppCompatActivity implements ServiceConnection, FragmentCommunication, FavoritesPresenter.View {

    /**
     * Parsed from the "list" extra as JSON. When it is null, the next and previous buttons are
     * hidden, and swipes only animate the cover without changing channel.
     */
    ChannelListToActivity listToActivity;
    private AdmanHelper admanHelper;
    Application application;
    /**
     * Current channel key. The about, title, history, favorite and service requests all read these
     * fields, and next or previous overwrite both before reloading.
     */
    String id, type;
    Bundle aboutChannel;
    /**
     * Set by getAboutChannel from the channel's aac_format and passed to the service by playPause.
     * They stay null until about data has loaded once.
     */
    String formatStream, quality;
    /**
     * Kept as the text "true" or "false" because it travels to the service as a Bundle string. It
     * becomes "false" only for a channel that broadcasts without title access.
     */
    String isNeedTitle = "false";
    /**
     * Preview player for a history row. It exists only while a preview is preparing or playing,
     * and stopHistoryPlayer is the single place that releases it.
     */
    MediaPlayer player;
    /**
     * History id of the row being previewed, or 0 when no preview is active.
     */
    int currentid;
    /**
     * Request handles held so onDestroy can cancel any that are still in flight.
     */
    Call<TrackManager> callTitle;
    Call<HistoryManager> callHistory;
    Call<String> callAbout;
    Call<AddDeleteFavManager> callFavorite;
    @BindView(R.id.root_layout_player_activity)
    RelativeLayout root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.history_listview)
    RecyclerView listView;
    @BindView(R.id.track_textView)
    TextView track;
    @BindView(R.id.artist_textView)
    TextView artist;
    @BindView(R.id.progress_history)
    ProgressBar progressBarHistory;
    @BindView(R.id.refreshbuttonhistory)
    TextView refreshbuttonhistory;
    @BindView(R.id.progressBarTrack)
    ProgressBar progressBar;
    @BindView(R.id.buffer_progress)
    ProgressBar bufferProgressbar;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.nointernet_dialog)
    LinearLayout nointernet_dialog;
    @BindView(R.id.player_playpause_button)
    ImageView playpause;
    @BindView(R.id.player_next_button)
    ImageView playernext;
    @BindView(R.id.player_undo_button)
    ImageView playerundo;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingPanel;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.sharing)
    ImageView sharing;

    SharedPreferences sp;

    HistoryAdapter historyAdapter;
    Menu menu;
    /**
     * The ticker for the current track. Every path that starts a new one cancels the previous task
     * first, so only the latest track drives the bar.
     */
    ProgressBarRefresh progressBarRefresh;
    /**
     * Created in onCreate on the main thread, so every posted runnable runs there.
     */
    Handler mHandler;
    /**
     * Posted for when the current track should end, or for 5 to 14 seconds ahead when timing is
     * unknown; it reloads the history list. Each post is preceded by removeCallbacks, so at most
     * one is pending.
     */
    private Runnable titleUpdaterRunnable = new Runnable() {
        @Override
        public void run() {
            getHistory(true);
        }
    };

    /**
     * Guards against binding twice and against unbinding a connection that was never made.
     */
    boolean mIsBound = false;
    /**
     * Reply channel handed to the service in the register and unregister messages. Its handler is
     * built with the default constructor during activity construction, so replies are handled on
     * the main thread.
     */
    private final Messenger mMessenger = new Messenger(new IncomingMessageHandler());
    private ServiceConnection mConnection = this;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; doUnbindService skips its
     * farewell message while it is null.
     */
    private Messenger mServiceMessenger = null;
    /**
     * Title websocket opened in getTitle2. It is closed before a network about request and again
     * in onDestroy.
     */
    private RxWebSocket rxSocket;
    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private static final int PERMISSIONS_REQUEST_RECORD_AUDIO = 1;
    private int ringerMode ;
    private AudioManager mAudioManager;


    private int media_current_volume;
    private int media_max_volume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate and setContentView, or the inflated layout
        // will not use this theme.
        setTheme(R.style.TransparentTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Every @BindView field is null until this binding runs, so all view work below depends on
        // its position here.
        ButterKnife.bind(PlayerActivity.this);
        admanHelper = new AdmanHelper(this, getLifecycle());
        setSupportActionBar(toolbar);
        // Runs the record-audio permission check; the answer comes back later in
        // onRequestPermissionsResult.
        checkPermission();
        listView.setLayoutManager(new LinearLayoutManager(PlayerActivity.this));
        squareCoverView();
        // The handler must exist before getAboutChannel, because the title code paths post to it.
        mHandler = new Handler();
        nointernet_dialog.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_down);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
        // With no extras the getString call throws a NullPointerException, which lands in the
        // catch and selects the default channel.
        Bundle extras = getIntent().getExtras();
        try {
            if (extras.getString("id") != null && extras.getString("type") != null) {
                id = extras.getString("id");
                type = extras.getString("type");

                Gson gson = new Gson();
                // A missing "list" extra makes Gson return null, which hides the channel-switch
                // buttons.
                listToActivity = gson.fromJson(extras.getString("list"), ChannelListToActivity.class);
                if (listToActivity == null) {
                    playernext.setVisibility(View.GONE);
                    playerundo.setVisibility(View.GONE);
                } else {
                    playernext.setVisibility(View.VISIBLE);
                    playerundo.setVisibility(View.VISIBLE);
                }
            } else {
                // Default channel id and type, used whenever the intent lacks either key.
                id = "102";
                type = "channel";
            }
        } catch (Exception e) {
            id = "102";
            type = "channel";
        }
        // Starts the loading chain that sets the format, the title, the history and the menu
        // state.
        getAboutChannel();

        // Horizontal swipe on the cover switches channels. For example, a press at x=300 and a
        // release at x=400 give deltaX=100, which is above 50, so the previous channel is chosen.
        findViewById(R.id.cover).setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    x1 = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    x2 = event.getX();
                    float deltaX = x2 - x1;
                    // A 50-pixel dead zone, so taps and small drags do nothing.
                    if (deltaX > 50) {
                        doUndoPlayer();
                    }
                    if (deltaX < -50) {
                        doNextPlayer();

                    }
                    break;
            }
            // Returning true consumes every touch on the cover, so it receives no click events.
            return true;
        });
    }

    private void checkPermission() {
        // Asks for RECORD_AUDIO only when it is not yet granted. If the system says a rationale is
        // due, the request waits for the user to tap the indefinite snackbar's action; otherwise
        // it is made at once.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECORD_AUDIO)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                Snackbar.make(root, R.string.permission_record_audio_rationale, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ActivityCompat.requestPermissions(PlayerActivity.this,
                                        new String[]{Manifest.permission.RECORD_AUDIO},
                                        PERMISSIONS_REQUEST_RECORD_AUDIO);
                            }
                        }).show();

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        PERMISSIONS_REQUEST_RECORD_AUDIO);
            }
        }
    }


    /**
     * Resets the track area to blank placeholders before a new title loads. updating=true keeps
     * any pending history refresh; false also cancels it.
     */
    private void clearTitle(boolean updating) {
        // The ticker is stopped first so it cannot overwrite the zeroed times with the old track's
        // values.
        if(progressBarRefresh!= null) {
            progressBarRefresh.cancel(true);
            progressBarRefresh = null;
        }
        artist.setText("...");
        track.setText("...");


        // Glide.with throws for an activity that is already destroyed, so a late reset must not
        // crash here.
        try {

            Glide.with(PlayerActivity.this)
                    .load(R.drawable.no_cover)

                    .into(cover);
        } catch (Exception e) {
            e.printStackTrace();
        }
        endTime.setText("0:00");
        startTime.setText("0:00");
        progressBar.setProgress(0);
        if (!updating) {
            if (mHandler != null) {
                mHandler.removeCallbacks(titleUpdaterRunnable);
            }
        }
    }

    /**
     * Flags of 0 mean no BIND_AUTO_CREATE, so this binding does not create the service. It
     * connects only to an instance that has already been started.
     */
    private void doBindService() {
        if (!mIsBound) {
            Intent intent = new Intent(this, PlayerService.class);
            mIsBound = bindService(intent, mConnection, 0);
        }
    }

    /**
     * Switches to the next channel in the list. It resets the title and cancels any pending
     * refresh, reloads about data for the new id and type, then tells the service with message 33.
     */
    private void doNextPlayer() {
        clearTitle(false);
        YoYo.with(Techniques.SlideInRight)
                .duration(300)
                .playOn(cover);
        // The reset and the slide animation still happen when there is no list; only the switch is
        // skipped.
        if (listToActivity == null)
            return;
        // The array holds the id at index 0 and the type at index 1, matching how id and type are
        // read here.
        String[] channel = listToActivity.getDataNextChannel();
        id = channel[0];
        type = channel[1];
        toolbar.setTitle("");
        getAboutChannel();
        // getHistory(false) returns at once, so history for the new channel is actually loaded by
        // getAboutChannel's title branches.
        getHistory(false);
        Bundle tran = new Bundle();
        tran.putString("channelid", id);
        tran.putString("channeltype", type);
        sendMessageToService(33, 0, tran);
    }

    private void doUnbindService() {
        if (mIsBound) {
            if (mServiceMessenger != null) {
                try {
                    // Message 2 carries replyTo so the service can match it to the messenger
                    // registered by message 1 in onServiceConnected.
                    Message msg = Message.obtain(null, 2);
                    msg.replyTo = mMessenger;
                    mServiceMessenger.send(msg);
                } catch (RemoteException e) {
                }
            }
            // unbindService throws for a connection the system no longer knows about. mIsBound is
            // reset either way, so the next onResume binds again.
            try {
                unbindService(mConnection);
                mIsBound = false;
            } catch (Exception e) {
                mIsBound = false;
            }
        }
    }

    /**
     * Mirror of doNextPlayer that takes the previous channel from the list instead.
     */
    private void doUndoPlayer() {
        clearTitle(false);

        YoYo.with(Techniques.SlideInLeft)
                .duration(300)
                .playOn(cover);
        if (listToActivity == null)
            return;
        String[] channel = listToActivity.getDataUndoChannel();
        id = channel[0];
        type = channel[1];
        toolbar.setTitle("");
        getAboutChannel();
        getHistory(false);
        Bundle tran = new Bundle();
        tran.putString("channelid", id);
        tran.putString("channeltype", type);
        sendMessageToService(33, 0, tran);
    }

    /**
     * Loads channel info for the current id and type. Any failure in the cached path, whether no
     * entry, an entry that is too old, a bad status or a missing field, is thrown into the catch,
     * which then fetches from the network.
     */
    private void getAboutChannel() {
        List<vellavio.ru.new101ru.models.Cashe> cashe = null;
        try {
            // The cache is keyed by the full request URL. A lookup error leaves cashe null, which
            // counts as a miss.
            try {
                cashe = vellavio.ru.new101ru.models.Cashe.find(vellavio.ru.new101ru.models.Cashe.class, "url = ?", "http://radio.example/api/channel/AboutChannel/" + id + "/" + type + "/?dataFormat=json");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // cached answer is valid for 4 hours
            if (cashe == null || cashe.size() == 0 || (Calendar.getInstance().getTimeInMillis() - Long.parseLong(cashe.get(0).time) > 14400000L)) {
                throw new Exception("No this ChannelInCashe");
            }
            Gson gson = new Gson();
            AboutChannelManager channelManager = gson.fromJson(String.valueOf(cashe.get(0).body), AboutChannelManager.class);
            String status = channelManager.getStatus();
            String errorCode = channelManager.getErrorCode();
            // A cached body is accepted only with status "1" and errorCode "0", the same test the
            // network path applies before saving.
            if (!status.equals("1") || !errorCode.equals("0")) {
                throw new Exception("No this ChannelInCashe");
            }
            aboutChannel = new Bundle();
            // An aac_format of "1" or "2" selects AAC at quality 64; any other value, including a
            // missing field, selects MP3 at 128.
            if (channelManager.getResult().getAac_format().equals("1") || channelManager.getResult().getAac_format().equals("2")) {
                formatStream = "AAC";
                quality = "64";
            } else {
                formatStream = "MP3";
                quality = "128";
            }
            String broadcast = channelManager.getResult().getBroadcast();
            String accessgettitles = channelManager.getResult().getAccessgettitles();
            if (broadcast != null && accessgettitles != null) {
                // Titles and history are hidden only when broadcast is "1" and accessgettitles is
                // "0". A missing value for either field shows them.
                if (broadcast.equals("1") && accessgettitles.equals("0")) {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    isNeedTitle = "false";
                } else {
                    // requestTitle(true) keeps any pending refresh and opens the title socket plus
                    // the REST request for the track now playing.
                    requestTitle(true);
                    getHistory(true);
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    isNeedTitle = "true";
                }
            } else {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                requestTitle(true);
                getHistory(true);
                isNeedTitle = "true";
            }
            aboutChannel.putString("id", id);
            // Personal channels take their text from description and title; other types use
            // full_description and rus_name.
            if (type.equals("personal")) {
                aboutChannel.putString("desc", channelManager.getResult().getDescription());
                aboutChannel.putString("name", channelManager.getResult().getTitle());

            } else {
                aboutChannel.putString("desc", channelManager.getResult().getFull_description());
                aboutChannel.putString("name", channelManager.getResult().getRus_name());
            }

            aboutChannel.putString("logo", channelManager.getResult().getLogo());
            aboutChannel.putString("type", type);
            getSupportActionBar().setTitle(aboutChannel.getString("name"));
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            // Passes the stored menu so the favorite icon and the about item follow the new
            // channel. Until the framework builds the menu, the field is null and the call does
            // nothing useful.
            onPrepareOptionsMenu(menu);
        } catch (Exception e) {
            Log.d("TAG", "getAboutChannel no cashe");
            // The network branch fills titles from the about response's onAir block instead, so
            // the old channel's socket is closed here and not reopened.
            if(rxSocket!=null){
                TitleHelper.Companion.disconnectSocketWS(rxSocket);
                rxSocket = null;
            }
            if(application==null){
                application =  (Application) getApplication();
            }
            // The scalars converter yields the raw body string, so the same text can be parsed now
            // and saved verbatim to the cache.
            callAbout = application.getServiceApiScalarsConvertor().getAboutChannel(id, type);
            callAbout.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    if (response.isSuccessful()) {
                        AboutChannelManager channelManager = null;
                        try {
                            Gson gson = new Gson();
                            channelManager = gson.fromJson(response.body(), AboutChannelManager.class);
                            String status = channelManager.getStatus();
                            String errorCode = channelManager.getErrorCode();
                            if (status.equals("1") && errorCode.equals("0")) {

                                // The request URL becomes the cache key. The hand-built lookup URL
                                // in the cached branch must equal it exactly, or cache hits never
                                // happen.
                                String[] params = {call.request().url().toString()};
                                try {
                                    // Deleting by URL before saving keeps a single row per
                                    // channel, timestamped with the save time in milliseconds.
                                    Cashe.deleteAll(Cashe.class, "url = ?", params);
                                    new Cashe(response.body(), String.valueOf(System.currentTimeMillis()), call.request().url().toString()).save();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (channelManager.getResult().getAac_format().equals("1") || channelManager.getResult().getAac_format().equals("2")) {
                                    formatStream = "AAC";
                                    quality = "64";
                                } else {
                                    formatStream = "MP3";
                                    quality = "128";
                                }

                                String broadcast = channelManager.getResult().getBroadcast();
                                String accessgettitles = channelManager.getResult().getAccessgettitles();
                                if (broadcast != null && accessgettitles != null) {
                                    if (broadcast.equals("1") && accessgettitles.equals("0")) {
                                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                                        isNeedTitle = "false";
                                    } else {
                                        buildFromAboutChannel(channelManager.getResult().getOnAir());
                                        getHistory(true);
                                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                        isNeedTitle = "true";
                                    }
                                } else {
                                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                    buildFromAboutChannel(channelManager.getResult().getOnAir());
                                    getHistory(true);
                                    isNeedTitle = "true";
                                }
                                aboutChannel = new Bundle();
                                aboutChannel.putString("id", id);
                                if (type.equals("personal")) {
                                    aboutChannel.putString("desc", channelManager.getResult().getDescription());
                                    aboutChannel.putString("name", channelManager.getResult().getTitle());

                                } else {
                                    aboutChannel.putString("desc", channelManager.getResult().getFull_description());
                                    aboutChannel.putString("name", channelManager.getResult().getRus_name());
                                }

                                aboutChannel.putString("logo", channelManager.getResult().getLogo());
                                aboutChannel.putString("type", type);
                                toolbar.setTitle(aboutChannel.getString("name"));
                                toolbar.setTitleTextColor(getResources().getColor(R.color.white));
                                onPrepareOptionsMenu(menu);
                            } else {
                                // A reply with any other status or error code is treated as a dead
                                // channel; the dialog's only button closes the activity.
                                showAlertDialog(R.string.channel_not_working);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        showAlertDialog(R.string.channel_not_working);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A DNS failure is reported as no internet; every other failure is reported as
                    // a channel error.
                    if (t instanceof UnknownHostException) {
                        showAlertDialog(R.string.no_internet);
                    } else {
                        showAlertDialog(R.string.channel_not_working);
                    }
                }
            });
        }
    }

    /**
     * Fills the title area from the onAir block of a fresh about response. Null or Boolean false
     * means there is nothing on air, so only a history refresh is scheduled.
     */
    private void buildFromAboutChannel(Object object) {
        if(object == null || object.equals(false)){
                mHandler.removeCallbacks(titleUpdaterRunnable);
                // Random delay: Math.random()*10 gives 0 to 9.99, the int cast gives 0 to 9, plus
                // 5 gives 5 to 14, times 1000 gives 5000 to 14000 ms.
                mHandler.postDelayed(titleUpdaterRunnable, ((int) (Math.random() * 10) + 5) * 1000);
        }else {

            // The raw onAir value is passed through TransformObject.getObject and cast to OnAir
            // before its fields are read.
            OnAir onAir = (OnAir) TransformObject.getObject(object, OnAir.class);
            try {
                Object coverObject = onAir
                        .getShorting()
                        .getCover();
                // A cover of null or false shows the placeholder; otherwise the 400-pixel cover
                // loads with the placeholder shown until it arrives.
                if(coverObject == null || coverObject.equals(false)){
                    Glide.with(PlayerActivity.this)
                            .load(R.drawable.no_cover)

                            .into(cover);
                }else {
                    Cover result = (Cover) TransformObject.getObject(coverObject, Cover.class);

                    Glide.with(PlayerActivity.this)
                            .load(result.getCover400())

                            .placeholder(R.drawable.no_cover)
                            .into(cover);
                }
            } catch (Exception e) {

            }

                try {
                    // The full performer name is preferred, then the short one. Each needs a
                    // non-empty track title too; with neither, the method reschedules a refresh
                    // and returns without starting the ticker.
                    if (onAir
                            .getShorting()
                            .getTitleExecutorFull() != null  && (!onAir
                            .getShorting()
                            .getTitleExecutorFull().equals("")) && (!onAir
                            .getShorting()
                            .getTitleTrack().equals(""))) {
                        artist.setText(onAir
                                .getShorting()
                                .getTitleExecutorFull());
                        track.setText(onAir
                                .getShorting()
                                .getTitleTrack());
                    } else if (onAir
                            .getShorting()
                            .getTitleExecutor() != null  && (!onAir
                            .getShorting()
                            .getTitleExecutor().equals("")) && (!onAir
                            .getShorting()
                            .getTitleTrack().equals(""))) {
                        artist.setText(onAir
                                .getShorting()
                                .getTitleExecutor());
                        track.setText(onAir
                                .getShorting()
                                .getTitleTrack());
                    } else {
                        mHandler.removeCallbacks(titleUpdaterRunnable);
                        mHandler.postDelayed(titleUpdaterRunnable, ((int) (Math.random() * 10) + 5) * 1000);
                        return;
                    }
                    // Track length in seconds, which becomes the progress bar's maximum.
                    int max = onAir
                            .getShorting()
                            .getDuration();
                    // Seconds left until the track's finish time; the value is cast through int
                    // before the ticker receives it.
                    long mLTime = (int) getlastTime(onAir
                            .getStat()
                            .getFinishSong());
                    if (progressBarRefresh != null) {
                        progressBarRefresh.cancel(true);
                    }
                    progressBarRefresh = new ProgressBarRefresh();
                    // THREAD_POOL_EXECUTOR lets the ticker run next to other AsyncTasks instead of
                    // waiting on the default serial executor.
                    progressBarRefresh.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{max, (int) mLTime});
                    mHandler.removeCallbacks(titleUpdaterRunnable);
                    // The history refresh fires when the track ends. For example, 90 seconds left
                    // gives a delay of 90000 ms; a negative value is treated as zero by Handler,
                    // so it runs at once.
                    int m1 = (int) getlastTime(onAir
                            .getStat()
                            .getFinishSong()) * 1000;
                    mHandler.postDelayed(titleUpdaterRunnable, m1);
                } catch (Exception e) {
                    // Any missing field in the chain falls back to the 5 to 14 second refresh.
                    mHandler.removeCallbacks(titleUpdaterRunnable);
                    mHandler.postDelayed(titleUpdaterRunnable, ((int) (Math.random() * 10) + 5) * 1000);
                    setToZeroIndicatorsTitle();
                }


        }
    }

    /**
     * Counts the track's elapsed seconds once per second in the background. Params are the track
     * length and the seconds remaining, and each step publishes the length and the elapsed time to
     * the UI thread.
     */
    class ProgressBarRefresh extends AsyncTask<Integer, Integer, Void> {
        @Override
        protected Void doInBackground(Integer... params) {
            try {
                int max = params[0];
                int endseconds = params[1];
                // For example, max=200 and endseconds=50 give current=150. The first value is
                // published twice, then 151 and on up to 199, after which onPostExecute fills the
                // bar.
                int current = max - endseconds;
                publishProgress(max, current);
                // With zero or negative seconds left, the loop never runs: one update is published
                // and the bar is then filled.
                while (endseconds > 0) {
                    current = max - endseconds;
                    publishProgress(max, current);
                    // cancel(true) interrupts this sleep, and the resulting InterruptedException
                    // ends the task.
                    TimeUnit.MILLISECONDS.sleep(1000);
                    endseconds--;
                    if (this.isCancelled()) {

                        break;
                    }
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // AsyncTask skips onPostExecute for a cancelled task, so only a track that runs to its
            // end fills the bar.
            progressBar.setProgress(progressBar.getMax());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setProgress(0);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Minutes are taken modulo 60. For example, 200 seconds shows "03:20", while 3725
            // seconds shows "02:05" because the hours are dropped.
            startTime.setText(String.format("%02d:%02d", (((int) (values[1] / 60)) % 60), (int) values[1] % 60));
            endTime.setText(String.format("%02d:%02d", (((int) (values[0] / 60)) % 60), (int) values[0] % 60));
            progressBar.setMax(values[0]);
            progressBar.setProgress(values[1]);

        }
    }

    /**
     * Fetches the current track in two ways that both end in setupTitle: a websocket that pushes
     * updates for id and type, and a cached REST request for the track on air.
     */
    private void getTitle2(){

        if(application==null){
            application =  (Application) getApplication();
        }

        // The previous socket is closed first, so updates from an old channel stop arriving.
        if(rxSocket!=null){
            TitleHelper.Companion.disconnectSocketWS(rxSocket);
        }

        rxSocket = TitleHelper.Companion.connectSocketWS(new TitleHelperCallback() {
            @Override
            public void run() {

                Gson gson = new Gson();

                // Each pushed message's text is parsed as TrackManager JSON; only its result
                // reaches setupTitle.
                TrackManager resultManager = gson.fromJson(text, TrackManager.class);

                setupTitle(resultManager.getResult());
            }
        }, id, type);

        // The cache tag combines id and type, so channels do not share cached titles.
        String tag = "getTitle2" + id + type;

        // The lambda defers building the Retrofit call until rCall() runs it as the last argument
        // below.
        RCall<TrackManager> rCall = () -> application.getServiceWithGsonConvertor().getTrackOnAir(id, type);

        // Resets TitleHelper's timer before the cached request is issued.
        TitleHelper.Companion.clearTimer();
        TitleHelper.Companion.getCachedRestAPI(getBaseContext(), tag, TrackManager.class, Config.timeOutForTitle, new TitleHelperCallbackFirst<TrackManager>(){
            @Override
            public void run(){
                setupTitle(this.response.getResult());
            }
        }, rCall.rCall());


    }

    /**
     * Shows a TrackResult in the title area and starts the ticker and the end-of-track refresh.
     * The work is wrapped in runOnUiThread because socket and REST callbacks may arrive off the
     * main thread.
     */
    private void setupTitle(TrackResult result) {

        runOnUiThread(() -> {

            try {
                Object coverObject = result
                        .getShorting()
                        .getCover();
                if(coverObject == null || coverObject.equals(false)){
                    Glide.with(PlayerActivity.this)
                            .load(R.drawable.no_cover)

                            .into(cover);
                }else {
                    Cover resultCover = (Cover) TransformObject.getObject(coverObject, Cover.class);

                    Glide.with(PlayerActivity.this)
                            .load(resultCover.getCover400())

                            .placeholder(R.drawable.no_cover)
                            .into(cover);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The same preference order as buildFromAboutChannel: full performer, then short
                // performer, each with a non-empty track title.
                if (result != null && result
                        .getShorting()
                        .getTitleExecutorFull() != null && result.getShorting() != null && (!result.getShorting()
                        .getTitleExecutorFull().equals("")) && (!result.getShorting()
                        .getTitleTrack().equals(""))) {
                    artist.setText(result
                            .getShorting()
                            .getTitleExecutorFull());
                    track.setText(result
                            .getShorting()
                            .getTitleTrack());
                } else if (result != null && result.getShorting() != null && result
                        .getShorting()
                        .getTitleExecutor() != null && (!result.getShorting()
                        .getTitleExecutor().equals("")) && (!result.getShorting()
                        .getTitleTrack().equals(""))) {
                    artist.setText(result
                            .getShorting()
                            .getTitleExecutor());
                    track.setText(result
                            .getShorting()
                            .getTitleTrack());
                } else {

                    // Otherwise the shorting title fills the artist line and the track line is
                    // blanked. A null result throws here, and the catch leaves both views
                    // unchanged.
                    artist.setText(result
                            .getShorting()
                            .getTitle());
                    track.setText("");
                }
            } catch (Exception e) {

            }
            // Without timing data the displayed text stays, but no ticker or refresh is started.
            if (result == null || result.getShorting() == null || result.getStat() == null) {
                return;
            }
            int max = result
                    .getShorting()
                    .getDuration();
            long mLTime = (int) getlastTime(result
                    .getStat()
                    .getFinishSong());
            if (progressBarRefresh != null) {
                progressBarRefresh.cancel(true);
            }
            progressBarRefresh = new ProgressBarRefresh();
            // The previous ticker was cancelled above, so this track alone drives the bar.
            progressBarRefresh.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{max, (int) mLTime});
            mHandler.removeCallbacks(titleUpdaterRunnable);
            int m1 = (int) getlastTime(result
                    .getStat()
                    .getFinishSong()) * 1000;
            // Schedules the history refresh for the track's end, using the same
            // seconds-to-milliseconds rule as buildFromAboutChannel.
            mHandler.postDelayed(titleUpdaterRunnable, m1);
        });
    }

    void setToZeroIndicatorsTitle() {


    }

    private void requestTitle2(final boolean updating) {



    }

    /**
     * Returns the seconds from now until finishSong, which is read as epoch seconds. For example,
     * a finish 90 s ahead returns 90, and a past finish returns a negative value. getTimeInMillis
     * is epoch-based, so the calendar's zone does not change nowSec.
     */
    private long getlastTime(long finishSong) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"));
        long nowSec = cal.getTimeInMillis() / 1000;
        return finishSong - nowSec;

    }

    /**
     * Blanks the title area, then opens a fresh title fetch; updating=true preserves any pending
     * history refresh.
     */
    private void requestTitle(boolean updating) {
        clearTitle(updating);
        getTitle2();

    }

    private void squareCoverView() {
    }

    /**
     * Shows a titled dialog unless the activity is finishing. Its single button closes the
     * activity, with a transition on API 21 and later.
     */
    private void showAlertDialog(int resStr) {
        if (!isFinishing()) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle(resStr)
                    .setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (Build.VERSION.SDK_INT >= 21) {
                                    finishAfterTransition();
                                } else {
                                    finish();
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
            adb.create();
            // Checked again just before showing, since the dialog cannot be shown once the
            // activity is going away.
            if (!isFinishing()) {
                adb.show();
            }
        }
    }

    @OnClick(R.id.refreshbuttonhistory)
    public void refresh(View view) {
        // A manual retry always reloads the list, because it passes true.
        getHistory(true);
    }

    /**
     * Sends message 4 with the channel, format, quality, type and title flag. When the static
     * PlayerService.isPlaying is false, the buffer spinner is shown and the send goes through
     * AdmanHelper's first-start hook; otherwise it is sent at once.
     */
    @OnClick(R.id.player_playpause_button)
    public void playPause(View view) {
        Bundle tran = new Bundle();
        tran.putString("channelid", id);
        tran.putString("format", formatStream);
        tran.putString("quality", quality);
        tran.putString("channeltype", type);
        tran.putString("isNeedTitle", isNeedTitle);
        if (!PlayerService.isPlaying) {
            bufferProgressbar.setVisibility(View.VISIBLE);
            // Both callbacks send the same message, so playback is requested whichever branch the
            // helper takes.
            AdmanHelper.Companion.firstStartS(this, () -> {
                sendMessageToService(4, 0, tran);
            }, () -> {
                sendMessageToService(4, 0, tran);
            });
        } else {
            sendMessageToService(4, 0, tran);

        }


    }

    @OnClick(R.id.player_undo_button)
    public void undo(View view) {
        doUndoPlayer();
    }

    @OnClick(R.id.player_next_button)
    public void next(View view) {
        doNextPlayer();
    }

    /**
     * Loads the history list for the current channel. A false argument returns at once, so only
     * true starts a request.
     */
    public void getHistory(boolean clear) {
        if (!clear) {
            return;
        }

        progressBarHistory.setVisibility(View.VISIBLE);
        if(application==null){
            application =  (Application) getApplication();
        }
        callHistory = application.getServiceWithGsonConvertor().getHistory(id, type);
        callHistory.enqueue(new Callback<HistoryManager>() {
            @Override
            public void onResponse(Call<HistoryManager> call, retrofit2.Response<HistoryManager> response) {
                progressBarHistory.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        // Only status "1" with errorCode "0" shows the list; every other outcome,
                        // including an exception from a null body, shows the no-internet view
                        // instead.
                        if (response.body().getStatus().equals("1") && response.body().getErrorCode().equals("0")) {
                            listView.setVisibility(View.VISIBLE);
                            nointernet_dialog.setVisibility(View.GONE);
                            ArrayList<History> result = response.body().getResult();
                            // An empty history hides the whole sliding panel.
                            if (result.size() == 0) {
                                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                            }
                            // The adapter is created once and then refreshed in place, so the
                            // RecyclerView keeps its adapter across channel switches.
                            if (historyAdapter == null) {
                                historyAdapter = new HistoryAdapter(PlayerActivity.this, result, PlayerActivity.this);
                                listView.setAdapter(historyAdapter);
                            } else {
                                historyAdapter.notifyDataSetChange(result);
                            }
                        } else {
                            listView.setVisibility(View.GONE);
                            nointernet_dialog.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        listView.setVisibility(View.GONE);
                        nointernet_dialog.setVisibility(View.VISIBLE);
                    }
                } else {
                    listView.setVisibility(View.GONE);
                    nointernet_dialog.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<HistoryManager> call, Throwable t) {
                // The spinner is hidden on failure too; a DNS failure also shows a snackbar before
                // the no-internet view appears.
                progressBarHistory.setVisibility(View.GONE);
                if (t instanceof UnknownHostException) {
                    Snackbar.make(root, "Нет подключения к интернету", Snackbar.LENGTH_SHORT).show();
                    listView.setVisibility(View.GONE);
                    nointernet_dialog.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.GONE);
                    nointernet_dialog.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called by the history adapter to preview a track from its URL. Tapping the row that is
     * already playing stops it; any other row replaces the current preview.
     */
    @Override
    public void respond(final int historyId, String url) {
        // A second tap on the playing row counts as a stop, and no new player is created.
        if (player != null && player.isPlaying() && historyId == currentid) {
            stopHistoryPlayer();
            historyAdapter.notifyItemPlayingChange(historyId, false);
            return;
        }
        // A different row was active, so its player is released before the new one is built.
        if (player != null) {
            stopHistoryPlayer();
            currentid = 0;
        }

        try {
            currentid = historyId;
            player = new MediaPlayer();
            player.setDataSource(this, Uri.parse(url));
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    historyAdapter.notifyItemPlayingChange(historyId, true);
                    mp.start();
                    // Message 16 goes to the service once the preview actually starts playing.
                    sendMessageToService(16, 0, null);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        historyAdapter.notifyItemPlayingChange(historyId, false);
                        stopHistoryPlayer();
                        currentid = 0;
                    }catch (Exception e){}

                }
            });
            // prepareAsync returns at once; playback begins only in onPrepared, which also marks
            // the row as playing.
            player.prepareAsync();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Toast.makeText(PlayerActivity.this, "Невозможно проиграть композицию,некорректный файл", Toast.LENGTH_SHORT).show();
                    historyAdapter.notifyItemPlayingChange(historyId, false);
                    stopHistoryPlayer();
                    // On a player error a toast is shown, the row is reset and the player is
                    // released through stopHistoryPlayer.
                    currentid = 0;
                    return false;
                }
            });
        } catch (Exception e) {

            // setDataSource throws for a URL it cannot open; the row id is cleared so the next tap
            // starts fresh.
            Toast.makeText(PlayerActivity.this, "Невозможно проиграть композицию", Toast.LENGTH_SHORT).show();
            currentid = 0;
        }

    }

    /**
     * Releases the preview player, clears the row's playing mark and sends message 17 to the
     * service. It does nothing when no preview exists, so onPause and service messages can call it
     * freely.
     */
    private void stopHistoryPlayer() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // A player that is still preparing cannot be stopped; reset below still ends it.
            }
            // reset before release works in any state, so a player that is still preparing is also
            // released.
            player.reset();
            player.release();
            player = null;
            // The row is unmarked before currentid is cleared, because the adapter needs the id to
            // find it.
            historyAdapter.notifyItemPlayingChange(currentid, false);
            currentid = 0;
            sendMessageToService(17, 0, null);
        }
    }

    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        }
        // Sets the closing animation before the default back handling finishes the activity.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out);
        super.onBackPressed();
    }

    /**
     * Stops every source of late callbacks before the views go away: the socket, the Retrofit
     * calls, the pending refresh and the ticker.
     */
    @Override
    protected void onDestroy() {
        if(rxSocket!=null){
            TitleHelper.Companion.disconnectSocketWS(rxSocket);
        }
        if(callTitle!=null) {
            callTitle.cancel();
        }
        if(callHistory!=null) {
            callHistory.cancel();
        }
        if(callAbout!=null) {
            callAbout.cancel();
        }
        if(callFavorite!=null) {
            callFavorite.cancel();
        }

        if(mHandler!=null) {
            mHandler.removeCallbacks(titleUpdaterRunnable);
        }

        if(listView!=null) {
            // Detaching the adapter lets the RecyclerView drop its hold on the adapter and its
            // rows.
            listView.setAdapter(null);
        }

        if(progressBarRefresh!=null){
            progressBarRefresh.cancel(true);
            progressBarRefresh = null;
        }


        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Opens the about screen with the bundle built by getAboutChannel. Until that bundle
            // exists, a toast asks the user to wait.
            case R.id.about_channel:
                try {
                    if (aboutChannel != null) {
                        Intent intent = new Intent(PlayerActivity.this, AboutChannelActivity.class);
                        intent.putExtras(aboutChannel);
                        startActivity(intent);
                    } else {
                        if(application!=null) {
                            Toast.makeText(application, "Дождитесь окончания загрузки или проверьте соединение с интернетом", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    if(application!=null) {
                        Toast.makeText(application, "Дождитесь окончания загрузки или проверьте соединение с интернетом", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;

            case R.id.addToFav:
                // The presenter toggles the favorite for the current id and type, then reports
                // back through result.
                FavoritesPresenter favoriteHelper = new FavoritesPresenter(this, this);
                favoriteHelper.click(id, type);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Unbinding on every pause and rebinding in onResume keeps the reply messenger registered
        // only while the screen is visible; the preview is stopped as well.
        doUnbindService();
        stopHistoryPlayer();
        super.onPause();

    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            // The menu is inflated once and kept in a field; getAboutChannel and result both reuse
            // that field later.
            if (this.menu == null) {
                MenuInflater inflater = getMenuInflater();
                inflater.inflate(R.menu.player_activity_menu, menu);
                this.menu = menu;
            }
            List<FavoritesCashe> cashe = null;
            try {
                // The favorite icon comes from the local FavoritesCashe table by id and type, not
                // from the server.
                cashe = FavoritesCashe.find(FavoritesCashe.class, "uid = ? and typechannel = ?", id, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cashe == null || cashe.size() == 0) {
                menu.findItem(R.id.addToFav).setIcon(R.drawable.icon_color_no_like_copy_2);
            } else {
                menu.findItem(R.id.addToFav).setIcon(R.drawable.nav_like);
            }
            // The about item is shown only once a network about request has been enqueued in this
            // activity.
            if (callAbout != null && callAbout.isExecuted()) {
                menu.findItem(R.id.about_channel).setVisible(true);
            } else {
                menu.findItem(R.id.about_channel).setVisible(false);
            }
        } catch (Exception e) {

        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_RECORD_AUDIO: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding here pairs with the unbind in onPause.
        doBindService();
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {

        // The binder is wrapped so messages can be sent to the service's handler.
        mServiceMessenger = new Messenger(service);
        try {
            // Message 1 carries replyTo, so the service can send state to IncomingMessageHandler;
            // replies for messages 1 and 33 are handled the same way below.
            Message msg = Message.obtain(null, 1);
            msg.replyTo = mMessenger;
            mServiceMessenger.send(msg);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        mServiceMessenger = null;
    }

    /**
     * Touch x positions shared between ACTION_DOWN and ACTION_UP in the cover's swipe listener.
     */
    private float x1, x2, y1, y2;


    public void sendMessageToService(int type, int val, Bundle bundle) {
        sendMessageToService2(type, val, bundle);

    }

    /**
     * Hands the message straight to PlayerService's static handler rather than through the bound
     * Messenger, so it works even while unbound. arg1 is val and arg2 is 0, and the parameter
     * named type here is the message code, not the channel type.
     */
    public void sendMessageToService2(int type, int val, Bundle bundle) {
        Message msg = Message.obtain(null, type, val, 0);
        if (bundle != null) {
            msg.setData(bundle);
        }
        PlayerService.Companion.handleMessageS(msg);
    }

    /**
     * Favorite toggle result from the presenter; the icon changes only on success and keeps its
     * old state on failure.
     */
    @Override
    public void result(boolean success, boolean liked) {
        if (success) {
            if (liked) {
                menu.findItem(R.id.addToFav).setIcon(R.drawable.nav_like);
            } else {
                menu.findItem(R.id.addToFav).setIcon(R.drawable.icon_color_no_like_copy_2);
            }
        }

    }

    @OnClick(R.id.sharing)
    public void share(View view) {
        // Shares a plain-text message with the channel name through the system chooser. A missing
        // bundle shows a toast, and an exception shows a different toast.
        try {
            if (aboutChannel != null) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Я слушаю канал " + aboutChannel.getString("name") + " на radio.example! Присоединяйся! http://radio.example/apps");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share"));
            } else {
                if(application!=null) {
                    Toast.makeText(application, "Дождитесь окончания загрузки или проверьте соединение с интернетом", Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception e) {
            if(application!=null) {
                Toast.makeText(application, "На вашем устройстве не доступна эта функция", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Handles state messages from the service on the main thread and updates the play button, the
     * buffer spinner and the preview player.
     */
    private class IncomingMessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // The pause icon shows only when the service reports playing and names the
                        // same channel id and type; any other channel shows play.
                        if (id.equals(msg.getData().get("channelid")) && type.equals(msg.getData().get("channeltype")) && msg.getData().getBoolean("isPlaying")) {
                            Glide.with(PlayerActivity.this)
                                    .load(R.drawable.icon_pause)

                                    .into(playpause);
                        } else {
                            Glide.with(PlayerActivity.this)
                                    .load(R.drawable.icon_play)

                                    .into(playpause);
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 24:
                    // Message 24 shows the buffer spinner.
                    bufferProgressbar.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Message 3 hides the spinner and shows the pause icon.
                    bufferProgressbar.setVisibility(View.GONE);
                    try {
                        Glide.with(PlayerActivity.this)
                                .load(R.drawable.icon_pause)

                                .into(playpause);
                    } catch (Exception e) {

                    }
                    // A history preview is stopped whenever this message arrives.
                    stopHistoryPlayer();
                    break;
                case 7:
                    // Message 7 hides the spinner and shows the play icon.
                    bufferProgressbar.setVisibility(View.GONE);
                    try {
                        Glide.with(PlayerActivity.this)
                                .load(R.drawable.icon_play)

                                .into(playpause);
                    } catch (Exception e) {

                    }
                    break;
                case 18:
                    // Message 18 shows a short snackbar and leaves the button state unchanged.
                    Snackbar.make(root, "Канал недоступен. Попробуйте Позже", Snackbar.LENGTH_SHORT).show();
                    break;
                case 33:
                    try {
                        // Message 33 applies the same channel-match rule as message 1.
                        if (id.equals(msg.getData().get("channelid")) && type.equals(msg.getData().get("channeltype")) && msg.getData().getBoolean("isPlaying")) {
                            Glide.with(PlayerActivity.this)
                                    .load(R.drawable.icon_pause)

                                    .into(playpause);
                        } else {
                            Glide.with(PlayerActivity.this)
                                    .load(R.drawable.icon_play)

                                    .into(playpause);
                        }
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    }
}
