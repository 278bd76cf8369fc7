/*
 * Shows a list of personal groups fetched from a single API request, with the response cached for
 * up to four hours. onActivityCreated looks up the cache row by a fixed URL; a fresh and valid
 * body goes straight into a PersonalAdapter, and otherwise sendRequest fetches the data.
 * sendRequest replaces the cached row on success and shows the list; on every failure it shows the
 * no-internet view. The fragment also adds a search menu item that opens SearchActivity.
 */
package vellavio.ru.new101ru.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import vellavio.ru.new101ru.activities.SearchActivity;
import vellavio.ru.new101ru.adapters.PersonalAdapter;
import vellavio.ru.new101ru.models.Cashe;
import vellavio.ru.new101ru.models.personal.PersonalManager;

import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalFragment extends Fragment {


    @BindView(R.id.list)
    RecyclerView listView;

    @BindView(R.id.start_loading_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.noData)
    TextView nodata;
    @BindView(R.id.nointernet_dialog)
    LinearLayout nointernet;

    Application application;
    Context context;
    Call<String> call;
    LinearLayoutManager lm;

    /**
     * Deletes earlier rows for the same URL before saving, so this method leaves one row per URL.
     */
    private void saveCashe(String response, String url){
        Cashe.deleteAll(Cashe.class, "url = ?", url);
        Cashe cache = new Cashe(response, String.valueOf(System.currentTimeMillis()), url);
        cache.save();
    }

    /**
     * Unlike the news screen, this shows no progress bar; each outcome only switches between the
     * list and the no-internet view.
     */
    private void sendRequest(){
        if (application == null) application = (Application) getActivity().getApplication();
        call = application.getServiceApiScalarsConvertor().getPersonalGroup();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-success code, a bad status or error code, a parse exception and a network
                // failure all end the same way: the no-internet view is shown and the list is
                // hidden. The no-data view is never shown.
                if (response.isSuccessful()){
                    try {
                        Gson gson = new Gson();
                        PersonalManager result = gson.fromJson(response.body(), PersonalManager.class);
                        String status = result.getStatus();
                        String errorCode = result.getErrorCode();
                        if (status.equals("1") && errorCode.equals("0")){
                            nointernet.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            // The body is cached under the URL of the request actually sent,
                            // before the adapter is built.
                            saveCashe(response.body(), call.request().url().toString());
                            PersonalAdapter adapter = new PersonalAdapter(context, result.getResult());
                            listView.setAdapter(adapter);
                        } else {
                            nointernet.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        nointernet.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                } else {
                    nointernet.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                try {
                    // Both catch branches do the same thing, so the error type does not change
                    // what the user sees.
                    throw t;
                } catch (UnknownHostException u) {
                    nointernet.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } catch (Throwable tr) {
                    nointernet.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null){
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar bar = activity.getSupportActionBar();
            bar.setTitle(R.string.personal);
        }
        try {
            // This literal must equal the URL that call.request().url() produces in sendRequest,
            // or the lookup never finds the saved row.
            List<Cashe> values = Cashe.find(Cashe.class, "url = ?", "http://101.ru/api/channel/GetPersonalStyles/?dataFormat=json");
            if (values != null && values.size() != 0){
                // 14400000 ms is 4 hours. A row saved 5 hours ago (18000000 ms) is too old and
                // triggers a fresh request.
                if ((Calendar.getInstance().getTimeInMillis() - Long.parseLong(values.get(0).time)) <= 14400000){
                    Gson gson = new Gson();
                    PersonalManager result = gson.fromJson(String.valueOf(values.get(0).body), PersonalManager.class);
                    String status = result.getStatus();
                    String errorCode = result.getErrorCode();
                    if (status.equals("1") && errorCode.equals("0")){
                        nointernet.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        PersonalAdapter adapter = new PersonalAdapter(context, result.getResult());
                        listView.setAdapter(adapter);
                    } else {
                        sendRequest();
                    }
                } else {
                    sendRequest();
                }
            } else {
                sendRequest();
            }
        } catch (Exception e) {
            sendRequest();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        // setHasOptionsMenu is needed so that onCreateOptionsMenu and onOptionsItemSelected are
        // called for this fragment.
        setHasOptionsMenu(true);
        ButterKnife.bind(this, view);
        lm = new LinearLayoutManager(context);
        listView.setLayoutManager(lm);
        // All status views start hidden; the list keeps its layout default until a load switches
        // it.
        nodata.setVisibility(View.GONE);
        nointernet.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the search item is handled here, and the item is still passed to the superclass
        // afterwards.
        switch (item.getItemId()){
            case R.id.action_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Refetches from the network whatever the cache age, and on success replaces the cached row.
     */
    @OnClick(R.id.refreshbutton)
    public void refresh(View view){
        sendRequest();
    }
}
