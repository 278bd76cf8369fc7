/*
 * Shows a paged news list in a RecyclerView, filled from cached JSON pages or from the network.
 * onAttach stores the context, onCreateView binds the views and the layout manager, and
 * onActivityCreated installs the scroll listener and then loads the first page. That first page
 * comes from the first cached row if it is at most 20 minutes old, and from sendRequest otherwise.
 * sendRequest clears the cache and fetches offset 0. Each further page is keyed by its request URL
 * and taken from the cache first, then from the network, and appended to the shared adapter.
 * setVisiblity switches among the list, progress, no-internet and no-data views.
 */
package vellavio.ru.new101ru.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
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
import vellavio.ru.new101ru.adapters.NewsAdapter;
import vellavio.ru.new101ru.models.CasheNews;
import vellavio.ru.new101ru.models.news.NewsManager;

import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {


    /**
     * These views are set by the generated binding in ButterKnife.bind inside onCreateView, so
     * they are null before that call.
     */
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.start_loading_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nointernet_dialog)
    LinearLayout nointernet;
    @BindView(R.id.noData)
    TextView nodata;

    /**
     * True while a network page request is pending, which stops the scroll listener from starting
     * a second one; both callbacks reset it.
     */
    boolean isLoading;
    /**
     * Recomputed from the layout manager on every downward scroll, and used only in the
     * bottom-of-list test.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;

    /**
     * Filled lazily from the hosting activity by whichever of sendRequest or the scroll listener
     * runs first.
     */
    Application application;
    Context context;
    /**
     * Holds the most recent request. Each load overwrites it, and onDestroy cancels only the call
     * held here.
     */
    Call<String> call;
    LinearLayoutManager lm;
    NewsAdapter adapter;

    /**
     * Stores the raw body with the current time in milliseconds as a string, keyed by the request
     * URL. onActivityCreated parses that time back with Long.parseLong, and the scroll listener
     * finds pages by the URL.
     */
    private void saveCashe(String response, String url){
        CasheNews cache = new CasheNews(response, String.valueOf(System.currentTimeMillis()), url);
        cache.save();
    }

    private void sendRequest(){
        // Only the progress bar is visible while the first page loads.
        setVisiblity(false, true, false, false);
        try {
            // Clears every cached page so the stored rows start again from the fresh first page. A
            // failure here is ignored so the request still goes out.
            CasheNews.deleteAll(CasheNews.class);
        } catch (Exception e) {
        }
        if (application == null) application = (Application) getActivity().getApplication();
        // Offset 0 asks for the first page.
        call = application.getServiceApiScalarsConvertor().getListNews(application.getRequestHeader(), 0, application.getWidth());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-success HTTP code, a status other than "1", an error code other than "0",
                // or any parse exception all end on the no-data view.
                if (response.isSuccessful()){
                    try {
                        Gson gson = new Gson();
                        NewsManager result = gson.fromJson(response.body(), NewsManager.class);
                        if (result.getStatus().equals("1") && result.getErrorCode().equals("0")){
                            // A new adapter replaces any earlier one, so a refresh restarts the
                            // list from the first page.
                            adapter = new NewsAdapter(context, result.result.list, NewsFragment.this);
                            listView.setAdapter(adapter);
                            setVisiblity(true, false, false, false);
                            // The page is cached only after it is shown, under the exact URL of
                            // this request.
                            saveCashe(response.body(), call.request().url().toString());
                        } else setVisiblity(false, false, false, true);
                    } catch (Exception e) {
                        setVisiblity(false, false, false, true);
                    }
                } else setVisiblity(false, false, false, true);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                try {
                    // Rethrowing lets the catch clauses sort by type: UnknownHostException shows
                    // the no-internet view, and anything else shows no-data.
                    throw t;
                } catch (UnknownHostException u) {
                    setVisiblity(false, false, true, false);
                } catch (Throwable tr) {
                    setVisiblity(false, false, false, true);
                }
            }
        });
    }

    private void setListViewScrollListener(){
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0){
                    visibleItemCount = lm.getChildCount();
                    totalItemCount = lm.getItemCount();
                    pastVisiblesItems = lm.findFirstVisibleItemPosition();
                    // The trigger fires once the last item is on screen. For example, 5 visible
                    // children starting at position 15 out of 20 items gives 5 + 15 >= 20, so it
                    // fires.
                    if (!isLoading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (application == null) application = (Application) getActivity().getApplication();
                        // The offset is totalItemCount, so the next page starts after the items
                        // already loaded. Building the call yields the URL used as the cache key
                        // without sending anything.
                        call = application.getServiceApiScalarsConvertor().getListNews(application.getRequestHeader(), totalItemCount, application.getWidth());
                        List<CasheNews> values = CasheNews.find(CasheNews.class, "url = ?", call.request().url().toString());
                        // If a cached body parses, the method returns without any network call,
                        // whether or not its status check passes. Only a parse failure falls
                        // through to the request below.
                        if (values != null && values.size() != 0) {
                            // a broken cached page falls through to a network load
                            try {
                                Gson gson = new Gson();
                                CasheNews cashe = values.get(0);

                                NewsManager result = gson.fromJson(cashe.body, NewsManager.class);
                                if (result.getStatus().equals("1") && result.getErrorCode().equals("0")) {
                                    adapter.addItems(result.result.list);
                                }
                                return;
                            } catch (Exception e) {
                            }
                        }
                        // The flag is set before enqueue so that scroll events while the request
                        // is waiting do not queue duplicates.
                        isLoading = true;
                        call.enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                // Reset first, so that a later scroll can retry even after this
                                // response fails.
                                isLoading = false;
                                if (response.isSuccessful()) {
                                    try {
                                        Gson gson = new Gson();
                                        NewsManager result = gson.fromJson(response.body(), NewsManager.class);
                                        if (result.getStatus().equals("1") && result.getErrorCode().equals("0")) {
                                            adapter.addItems(result.result.list);
                                            String url = call.request().url().toString();
                                            saveCashe(response.body(), url);
                                        } else {
                                            // Failures show a short Snackbar over the list and
                                            // keep the items already shown.
                                            Snackbar.make(listView, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u043e\u0432\u043e\u0441\u0442\u0435\u0439", Snackbar.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        Snackbar.make(listView, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u043e\u0432\u043e\u0441\u0442\u0435\u0439", Snackbar.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Snackbar.make(listView, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u043e\u0432\u043e\u0441\u0442\u0435\u0439", Snackbar.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                isLoading = false;
                                try {
                                    throw t;
                                } catch (UnknownHostException u) {
                                    // Only an unknown host produces a message; other failures end
                                    // silently, and the next scroll to the bottom retries.
                                    if (application != null) Snackbar.make(listView, "\u041d\u0435\u0442 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443", Snackbar.LENGTH_SHORT).show();
                                } catch (Throwable tr) {
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Each flag maps to VISIBLE or GONE for one view, so every call sets the state of all four.
     */
    private void setVisiblity(boolean listview, boolean progress, boolean nointernet, boolean nodata){
        if (listview) listView.setVisibility(View.VISIBLE);
        else listView.setVisibility(View.GONE);
        if (progress) progressBar.setVisibility(View.VISIBLE);
        else progressBar.setVisibility(View.GONE);
        if (nointernet) this.nointernet.setVisibility(View.VISIBLE);
        else this.nointernet.setVisibility(View.GONE);
        if (nodata) this.nodata.setVisibility(View.VISIBLE);
        else this.nodata.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null){
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar bar = activity.getSupportActionBar();
            // getSupportActionBar is reached through a cast, so the host must be an
            // AppCompatActivity.
            bar.setTitle(R.string.tab_news);
        }
        // Installed before any load, so paging works whether the first page came from the cache or
        // the network.
        setListViewScrollListener();
        try {
            List<CasheNews> values = CasheNews.listAll(CasheNews.class);
            if (values != null && values.size() != 0){
                // Cache age check: 1200000 ms is 20 minutes. A row saved 25 minutes ago gives
                // about 1500000, which exceeds the limit and triggers a fresh request.
                if ((Calendar.getInstance().getTimeInMillis() - Long.parseLong(values.get(0).time)) <= 1200000){
                    Gson gson = new Gson();
                    NewsManager result = gson.fromJson(String.valueOf(values.get(0).body), NewsManager.class);
                    if (result.getStatus().equals("1") && result.getErrorCode().equals("0")){
                        adapter = new NewsAdapter(context, result.result.list, this);
                        listView.setAdapter(adapter);
                        setVisiblity(true, false, false, false);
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
        // The stored context is later passed to the adapters and the layout manager.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_news, container, false);

        ButterKnife.bind(this, view);
        // Kept in a field because the scroll listener reads its child count, item count and first
        // visible position.
        lm = new LinearLayoutManager(context);
        listView.setLayoutManager(lm);
        // All four views start hidden until a load picks one.
        setVisiblity(false, false, false, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null) call.cancel();
        // Detaching the adapter from the list.
        if (listView != null) listView.setAdapter(null);
    }

    /**
     * Bound to refreshbutton through the generated binding. It reruns the whole first-page load,
     * which also clears the cache.
     */
    @OnClick(R.id.refreshbutton)
    public void refresh(View view){
        sendRequest();
    }
}
