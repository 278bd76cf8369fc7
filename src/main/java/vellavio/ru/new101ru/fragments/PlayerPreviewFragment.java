/*
 * Shows a compact now-playing bar that mirrors PlayerService's state through Messenger messages.
 * Once the activity is created it binds to the service, and on connection it sends message 1 with
 * its own Messenger as replyTo so the service can answer. Answers arrive in
 * IncomingMessageHandler. It stores the channel id, type, format, quality and isNeedTitle,
 * switches the bar's visibility and the play/pause icon, and fills in the cover, artist and track.
 * Tapping the icon sends message 4 carrying those stored values back, and tapping the bar opens
 * PlayerActivity, so both clicks depend on an earlier message from the service. On destroy it
 * sends message 2 and unbinds.
 */
package vellavio.ru.new101ru.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import vellavio.ru.new101ru.AdmanHelper;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.activities.PlayerActivity;
import vellavio.ru.new101ru.service.PlayerService;

public class PlayerPreviewFragment extends Fragment implements ServiceConnection {

    /**
     * These bound views are null until onCreateView runs ButterKnife.bind. A handler case that
     * reaches them earlier throws, and its own catch swallows the exception.
     */
    @BindView(R.id.root_layout) LinearLayout root_layout;
    @BindView(R.id.cover) ImageView cover;
    @BindView(R.id.playpause_preview) ImageView playpause_preview;
    @BindView(R.id.artist) TextView artist;
    @BindView(R.id.track) TextView track;
    @BindView(R.id.start_loading_progressBar) ProgressBar progressBar;

    private Context context;
    /**
     * The channel parameters are copied from the service's messages in cases 1 and 3. They stay
     * null until the first such message, so a click before then sends or passes nulls.
     */
    private String id;
    private String type;
    private String format;
    private String quality;
    private String isNeedTitle;
    private View view;
    private AdmanHelper admanHelper;
    /**
     * This request code links requestPermissions to the matching case in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_RECORD_AUDIO = 1;

    //Service connection
    boolean mIsBound;
    /**
     * The reply channel is set as replyTo on every outgoing message. Its Handler is created with
     * the fragment, so incoming messages run on the looper of the thread that constructs the
     * fragment.
     */
    private final Messenger mMessenger = new Messenger(new IncomingMessageHandler());
    /**
     * The fragment is its own ServiceConnection. bindService and unbindService both receive this
     * same object, which is what lets the unbind match the bind.
     */
    private ServiceConnection mConnection = this;
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected. While it is null,
     * sendMessageToService drops messages without error.
     */
    private Messenger mServiceMessenger = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is used for Glide and to start PlayerActivity. The handler checks it for
        // null before loading any image.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_player_preview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding here rather than earlier means getActivity() is already non-null when
        // doBindService calls it.
        doBindService();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    //set onClick for preview layout
    @OnClick(R.id.root_layout)
    void click(View view) {
        // Only id and type are forwarded to PlayerActivity. Format, quality and isNeedTitle stay
        // in this fragment.
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
    }

    @OnClick(R.id.playpause_preview)
    void click2(View view) {
        // The spinner stays visible until the service replies with message 3 or 7, since only
        // those cases hide it.
        progressBar.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("channelid", id);
        bundle.putString("format", format);
        bundle.putString("quality", quality);
        bundle.putString("channeltype", type);
        bundle.putString("isNeedTitle", isNeedTitle);
        // The bundle keys here are the same keys that cases 1 and 3 read back, so a value received
        // from the service goes out unchanged.
        sendMessageToService(4, 0, bundle);
    }

    /**
     * Dispatches on msg.what and ignores codes other than 1, 3, 7 and 9. Each case wraps its work
     * in a try, so a bad bundle or an unbound view only prints a stack trace.
     */
    private class IncomingMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                //Restore channel info and preview state from the service status
                case 1:
                    try {
                        // Values are read with get and a String cast. A non-String value under any
                        // key throws ClassCastException, which skips the remaining assignments and
                        // the visibility change.
                        id = (String) msg.getData().get("channelid");
                        type = (String) msg.getData().get("channeltype");
                        format = (String)msg.getData().get("format");
                        quality = (String)msg.getData().get("quality");
                        isNeedTitle = (String) msg.getData().get("isNeedTitle");
                        // getBoolean returns false when isPlaying is absent, so a status message
                        // without that key hides the bar.
                        if (msg.getData().getBoolean("isPlaying")) {
                            root_layout.setVisibility(View.VISIBLE);
                            // The icon is loaded only while the fragment has a context and its
                            // activity exists and is not finishing. The visibility change above
                            // applies in every case.
                            if(PlayerPreviewFragment.this.context != null && PlayerPreviewFragment.this.getActivity() != null && !PlayerPreviewFragment.this.getActivity().isFinishing())
                                Glide.with(PlayerPreviewFragment.this.context).load(R.drawable.pause).into(playpause_preview);
                        } else {
                            root_layout.setVisibility(View.GONE);
                            if(PlayerPreviewFragment.this.context != null && PlayerPreviewFragment.this.getActivity() != null && !PlayerPreviewFragment.this.getActivity().isFinishing())
                                Glide.with(PlayerPreviewFragment.this.context).load(R.drawable.play).into(playpause_preview);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                //Playback started: hide spinner and show preview with pause icon
                case 3:
                    try {
                        // Unlike case 1, this case shows the bar unconditionally, without
                        // consulting an isPlaying flag.
                        progressBar.setVisibility(View.GONE);
                        id = msg.getData().getString("channelid");
                        type = msg.getData().getString("channeltype");
                        format = (String)msg.getData().get("format");
                        quality = (String)msg.getData().get("quality");
                        isNeedTitle = (String) msg.getData().get("isNeedTitle");
                        root_layout.setVisibility(View.VISIBLE);
                        if(PlayerPreviewFragment.this.context != null && PlayerPreviewFragment.this.getActivity() != null && !PlayerPreviewFragment.this.getActivity().isFinishing())
                            Glide.with(context).load(R.drawable.pause).into(playpause_preview);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                //Playback paused: hide spinner and show play icon
                case 7:
                    try {
                        // Only the spinner and icon change here. Channel fields and bar visibility
                        // keep the values from earlier messages.
                        PlayerPreviewFragment.this.progressBar.setVisibility(View.GONE);
                        if (PlayerPreviewFragment.this.context != null && PlayerPreviewFragment.this.getActivity() != null && !PlayerPreviewFragment.this.getActivity().isFinishing()) {
                            Glide.with(PlayerPreviewFragment.this.context).load(R.drawable.play).into(playpause_preview);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //Update cover, artist and track of the preview player
                case 9:
                    try {
                        // Example: "no_cover" loads the bundled placeholder, and any other string
                        // is handed to Glide as the image source. A missing Cover key makes equals
                        // throw, so the artist and track are not updated either.
                        if (msg.getData().getString("Cover").equals("no_cover")) {
                            if (PlayerPreviewFragment.this.context != null && PlayerPreviewFragment.this.getActivity() != null &&!PlayerPreviewFragment.this.getActivity().isFinishing()) {
                                Glide.with(PlayerPreviewFragment.this.context).load(R.drawable.no_cover_history).into(cover);
                            }
                        } else {
                            if(PlayerPreviewFragment.this.context != null && PlayerPreviewFragment.this.getActivity() != null && !PlayerPreviewFragment.this.getActivity().isFinishing())
                                Glide.with(PlayerPreviewFragment.this.context).load(msg.getData().getString("Cover")).into(cover);
                        }
                        artist.setText(msg.getData().getString("Artist"));
                        track.setText(msg.getData().getString("Track"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void doBindService() {
        // The mIsBound flag prevents a second binding. Flag 0 has no BIND_AUTO_CREATE, so binding
        // does not start PlayerService, and onServiceConnected fires only once the service exists.
        if (!mIsBound) {
            getActivity().bindService(new Intent(getActivity(), PlayerService.class), this.mConnection, 0);
            mIsBound = true;
        }
    }

    private void doUnbindService() {
        if (mIsBound) {
            if (mServiceMessenger != null) {
                try {
                    // Message 2 carries the same replyTo as the connect message. It is sent before
                    // unbindService, while mServiceMessenger can still reach the service, and a
                    // RemoteException is ignored.
                    Message msg = Message.obtain(null, 2);
                    msg.replyTo = mMessenger;
                    mServiceMessenger.send(msg);
                } catch (RemoteException e) {
                    // There is nothing special we need to do if the service has crashed.
                }
            }
            try {
                // unbindService throws IllegalArgumentException for an unregistered connection.
                // The flag is cleared in both branches, so a repeated call does nothing.
                getActivity().unbindService(mConnection);
                mIsBound = false;
            } catch (Exception e) {
                mIsBound = false;
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Message 1 with replyTo is the first thing sent on every connection or reconnection,
        // before any message from click2 can get through.
        mServiceMessenger = new Messenger(service);
        try {
            Message msg = Message.obtain(null, 1);
            msg.replyTo = mMessenger;
            mServiceMessenger.send(msg);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // After an unexpected disconnect mIsBound stays true. Messages are dropped until the
        // service reconnects and onServiceConnected sets this field again.
        mServiceMessenger = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        doUnbindService();
    }

    /**
     * A message goes out only when the fragment is bound and connected; otherwise it is dropped
     * without error. Example: click2 calls this with what 4, arg1 0 and the channel bundle, and
     * replyTo routes any answer to IncomingMessageHandler.
     */
    public void sendMessageToService(int what, int arg1, Bundle bundle) {
        if (mIsBound) {
            if (mServiceMessenger != null) {
                try {
                    // Message.obtain takes a message from the pool, with target handler null, the
                    // given what and arg1, and arg2 fixed at 0.
                    Message msg = Message.obtain(null, what, arg1, 0);
                    if (bundle != null) {
                        msg.setData(bundle);
                    }
                    msg.replyTo = mMessenger;
                    mServiceMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void checkPermission() {
        // RECORD_AUDIO is requested only when not yet granted. When a rationale should be shown,
        // an indefinite Snackbar on the root view holds the request back until OK is tapped.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.RECORD_AUDIO)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                Snackbar.make(view, R.string.permission_record_audio_rationale, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.RECORD_AUDIO},
                                        PERMISSIONS_REQUEST_RECORD_AUDIO);
                            }
                        })
                        .show();

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        PERMISSIONS_REQUEST_RECORD_AUDIO);

                // PERMISSIONS_REQUEST_RECORD_AUDIO is an
                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_RECORD_AUDIO: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The result is not acted upon.
                }
                return;
            }
        }
    }
}
