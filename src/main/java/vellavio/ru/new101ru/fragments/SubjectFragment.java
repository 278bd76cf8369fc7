/*
 * Shows a list of subjects in a RecyclerView, preferring a locally stored copy of the JSON
 * response. When the activity is created, it looks up the stored body by URL. A missing, expired,
 * unparsable or non-success entry falls through to sendRequest. sendRequest shows the spinner and
 * enqueues a Retrofit call. A body with status "1" and errorCode "0" is saved through saveCashe
 * and fills the adapter, and every other outcome shows the no-internet panel, whose refresh button
 * calls sendRequest again.
 */
package vellavio.ru.new101ru.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.adapters.SubjectAdapter;
import vellavio.ru.new101ru.models.Cashe;
import vellavio.ru.new101ru.models.subject.SubjectManager;

import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectFragment extends Fragment {

    /**
     * Taken from the host activity on the first sendRequest and reused for later requests.
     */
    Application application;
    LinearLayoutManager lm;
    SubjectAdapter adapter;
    /**
     * Holds the latest request so onDestroy can cancel it. Each sendRequest overwrites it, so only
     * the newest call is cancelled.
     */
    Call<String> call;
    private Context context;

    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.start_loading_progressBar) ProgressBar progressBar;
    @BindView(R.id.nointernet_dialog) LinearLayout noInternetLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_categories, container, false);
        ButterKnife.bind(this, layout);

        //recycler view manager
        lm = new LinearLayoutManager(context);
        list.setLayoutManager(lm);
        progressBar.setVisibility(View.GONE);
        // Keeps up to 300 off-screen item views before the RecyclerView starts recycling them.
        list.setItemViewCacheSize(300);
        return layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Example age check: a row saved 5 hours ago is 18000000 ms old, above the 14400000 ms
            // (4 × 3600 × 1000) limit, so a request is sent. At 3 hours (10800000 ms) the cached
            // body is used. A time string Long.parseLong cannot read lands in the catch and also
            // triggers a request.
            List<Cashe> cashe = Cashe.find(Cashe.class, "url = ?", "http://101.ru/api/channel/ListSubjects/?dataFormat=json");
            //Cashe for four hours
            if (cashe == null || cashe.size() == 0 || Calendar.getInstance().getTimeInMillis() - Long.parseLong(cashe.get(0).time) > 14400000) {
                sendRequest();
            } else {
                // Only the first matching row is read. saveCashe deletes earlier rows for the URL
                // before saving, which keeps one row per URL.
                SubjectManager userManager = new Gson().fromJson(String.valueOf(cashe.get(0).body), SubjectManager.class);
                String status = userManager.getStatus();
                String errorCode = userManager.getErrorCode();

                //Check response with cashe of response
                if (status.equals("1") && errorCode.equals("0")) {
                    // The cached path sets the adapter without changing any visibility, so the
                    // list and panel stay as inflated.
                    adapter = new SubjectAdapter(context, userManager.getResult());
                    list.setAdapter(adapter);
                } else {
                    sendRequest();
                }
            }
        } catch (Exception e) {
            sendRequest();
        }
    }

    @OnClick(R.id.refreshbutton)
    public void refresh(View v) {
        sendRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(call != null)
            call.cancel();
    }

    private void sendRequest() {
        //Visibility first form for ui
        noInternetLayout.setVisibility(View.GONE);
        // Hides both the list and the panel, leaving only the spinner, until a callback decides
        // which of the two to show.
        list.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (application == null)
            this.application = (Application) getActivity().getApplication();
        call = application.getServiceApiScalarsConvertor().getListSubject();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressBar.setVisibility(View.GONE);
                // A non-2xx response, a body that fails to parse, and a status other than "1" or
                // an errorCode other than "0" all end the same way: list hidden, panel shown.
                if (response.isSuccessful()) {
                    try {
                        SubjectManager userManager = new Gson().fromJson(response.body(), SubjectManager.class);
                        String status = userManager.getStatus();
                        String errorCode = userManager.getErrorCode();

                        //Check response status
                        if (status.equals("1") && errorCode.equals("0")) {
                            list.setVisibility(View.VISIBLE);
                            noInternetLayout.setVisibility(View.GONE);
                            // The saved key is the URL of the request actually sent.
                            // onActivityCreated finds the row only when that URL equals the
                            // literal string it queries.
                            saveCashe(response.body(), call.request().url().toString());
                            adapter = new SubjectAdapter(context, userManager.getResult());
                            list.setAdapter(adapter);
                        } else {
                            list.setVisibility(View.GONE);
                            noInternetLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        list.setVisibility(View.GONE);
                        noInternetLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    list.setVisibility(View.GONE);
                    noInternetLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                try {
                    // The failure is rethrown to sort it by type. A host-lookup failure
                    // (UnknownHostException) and any other error both show the no-internet panel.
                    throw t;
                } catch (UnknownHostException e) {
                    list.setVisibility(View.GONE);
                    noInternetLayout.setVisibility(View.VISIBLE);
                } catch (Throwable e) {
                    list.setVisibility(View.GONE);
                    noInternetLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void saveCashe(String body, String request_url) {
        // Deletes existing rows for this URL first. It then saves the body with the current time
        // in milliseconds as a string, which the age check later parses.
        Cashe.deleteAll(Cashe.class, "url = ?", request_url);
        Cashe cashe = new Cashe(body, String.valueOf(System.currentTimeMillis()), request_url);
        cashe.save();
    }
}
