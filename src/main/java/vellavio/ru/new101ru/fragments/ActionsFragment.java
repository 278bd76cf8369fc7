/*
 * Shows the promotions list from the server and prefers a stored copy of the response when it is
 * recent enough. onActivityCreated looks up a Cashe row keyed by the request URL, which includes
 * the application's width. If that row is fresh and reports success, it goes straight into the
 * adapter; otherwise sendRequest enqueues a Retrofit call. A successful response replaces the
 * stored row through saveCashe and fills the list. A failure shows the no-internet panel, whose
 * refresh button calls sendRequest again, and onDestroy cancels the pending call and detaches the
 * adapter.
 */
package vellavio.ru.new101ru.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.adapters.ActionsAdapter;
import vellavio.ru.new101ru.models.Cashe;
import vellavio.ru.new101ru.models.actions.ActionsManager;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionsFragment extends Fragment {

    @BindView(R.id.list) RecyclerView list;

    @BindView(R.id.nointernet_dialog) LinearLayout nointernet_dialog;
    @BindView(R.id.refreshbutton) TextView refresh;
    @BindView(R.id.start_loading_progressBar) ProgressBar progressBar;
    @BindView(R.id.noData) TextView noData;

    ActionsAdapter actionsAdapter;
    /**
     * Set in onAttach and passed to every ActionsAdapter, so adapters can only be built after
     * attach.
     */
    Context context;
    /**
     * Holds the most recent request so onDestroy can cancel it; each sendRequest overwrites it.
     */
    Call<String> call;
    Application application;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_actions, container, false);

        ButterKnife.bind(ActionsFragment.this, view);

        // The status views start hidden so that only the list area shows until a load finishes.
        nointernet_dialog.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.tab_actions);
        }

        try {
            // Looked up lazily; sendRequest repeats the same check because the refresh button can
            // reach it first.
            if (application == null)
                application = (Application)getActivity().getApplication();
            // The key has to equal the URL string saveCashe stores, which is taken from the sent
            // request, so a different width misses the cache and forces a network load.
            List<Cashe> list = Cashe.find(Cashe.class, "url = ?", "http://101.ru/api/lenta/GetFromLenta/actionapp/0/0/2?dataFormat=json&width=" + application.getWidth());

            // cached response is used while it is no older than four hours
            if (list != null && list.size() != 0 && Calendar.getInstance().getTimeInMillis() - Long.parseLong(list.get(0).time) <= 14400000) {
                // For example, a row stored at time T is reused up to T plus 14,400,000 ms; from T
                // plus 14,400,001 ms a fresh request is sent.
                ActionsManager actionsManager = new Gson().fromJson(String.valueOf(list.get(0).body), ActionsManager.class);
                // A stored body is shown only when status is "1" and error code is "0"; any other
                // stored body falls through to a new request.
                if (actionsManager.getStatus().equals("1") && actionsManager.getErrorCode().equals("0")) {
                    actionsAdapter = new ActionsAdapter(actionsManager.getResult().getList(), context);
                    this.list.setAdapter(actionsAdapter);
                } else
                    sendRequest();
            } else {
                sendRequest();
            }
        }
        catch (Exception e){
            // Any exception here ends in a network load rather than a crash, including an
            // unparseable timestamp or JSON, a null status field, or a missing activity.
            sendRequest();
        }
    }

    @OnClick(R.id.refreshbutton)
    public void refresh(View view){
        sendRequest();
    }

    private void sendRequest(){
        // Retrofit on Android runs these callbacks on the main thread, which is why they change
        // views directly.
        progressBar.setVisibility(View.VISIBLE);
        if (application == null)
            application = (Application)getActivity().getApplication();

        call = application.getServiceApiScalarsConvertor().getListActions(application.getWidth());
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport-level failure, such as no connection, shows the retry panel and
                // hides the list.
                progressBar.setVisibility(View.GONE);
                nointernet_dialog.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        ActionsManager actionsManager = new Gson().fromJson(response.body(), ActionsManager.class);
                        if (actionsManager.getStatus().equals("1") && actionsManager.getErrorCode().equals("0")){
                            list.setVisibility(View.VISIBLE);
                            nointernet_dialog.setVisibility(View.GONE);

                            // The cache is written only after the body has parsed and reported
                            // success, so a bad response never replaces a good stored copy.
                            saveCashe(response.body(), call.request().url().toString());

                            actionsAdapter = new ActionsAdapter(actionsManager.getResult().getList(), context);
                            list.setAdapter(actionsAdapter);

                        }
                        else{
                            // An error status, a parse exception and a non-2xx HTTP code all end
                            // in the same retry panel.
                            nointernet_dialog.setVisibility(View.VISIBLE);
                            list.setVisibility(View.GONE);
                        }

                    }
                    catch (Exception e){
                        nointernet_dialog.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }
                else {
                    nointernet_dialog.setVisibility(View.VISIBLE);
                    list.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling keeps the pending request from reaching onResponse. Clearing the adapter
        // detaches it from the RecyclerView.
        if (call != null) {
            call.cancel();
        }
        if (list != null) {
            list.setAdapter(null);
        }
    }

    /**
     * Deleting before saving keeps at most one row per URL, so list.get(0) in the lookup is the
     * latest copy. The time is stored as a millisecond string, and onActivityCreated reads it back
     * with Long.parseLong.
     */
    private void saveCashe(String body, String url){
        Cashe.deleteAll(Cashe.class, "url = ?", url);
        new Cashe(body,String.valueOf(Calendar.getInstance().getTimeInMillis()), url).save();
    }
}
