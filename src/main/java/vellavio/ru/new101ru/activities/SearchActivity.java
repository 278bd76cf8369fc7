/*
 * Runs a channel search screen. onCreate binds the views, hides both the not-found panel and the
 * spinner, and wires the toolbar back arrow. onCreateOptionsMenu then places an already expanded
 * SearchView in the action bar. Submitting a non-empty query calls sendRequest, which enqueues a
 * call through the Application's service; its callback shows either the result list with a
 * SearchAdapter or the not-found panel. The latest call is kept in a field so onDestroy can cancel
 * it.
 */
package vellavio.ru.new101ru.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.adapters.SearchAdapter;
import vellavio.ru.new101ru.models.search.SearchManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.not_found)
    LinearLayout notFound;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.start_loading_progressBar)
    ProgressBar progressBar;
    /**
     * Fetched lazily on the first request and reused for later ones.
     */
    Application application;
    /**
     * Holds only the latest request: each submit replaces it, so onDestroy cancels just that one.
     */
    Call<SearchManager> call;
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must run after setContentView, because it looks the views up in the inflated layout;
        // list, notFound and progressBar are null before this call.
        ButterKnife.bind(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        notFound.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Built from the action bar's themed context so the field takes the toolbar's styling.
        // getSupportActionBar is non-null here because onCreate already set the toolbar as the
        // action bar.
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        searchView.setQueryHint("Поиск по каналам");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query is not sent, and returning false leaves that submit to
                // SearchView's default handling.
                if(query.length()!=0){
                    sendRequest(query);
                    return true;
                }else {
                    return false;
                }
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        MenuItem searchItem = menu.add("search").setIcon(R.drawable.ic_magnify);
        searchItem.setActionView(searchView).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // Expanded at once so the search field is open when the screen appears, with no tap on the
        // magnifier icon needed.
        searchItem.expandActionView();
        // Leaving the search field closes the screen
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    try{
                        finish();
                    }catch (Exception e){

                    }
                }
            }
        });

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // call is null when no query was ever submitted.
        if(call!=null){
            call.cancel();
        }
        if(list!=null){
            // Detaching the adapter drops the list's reference to the SearchAdapter built with
            // this activity as its context.
            list.setAdapter(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void sendRequest(String text){
        progressBar.setVisibility(View.VISIBLE);
        if(application==null){
            application = (Application) getApplication();
        }
        call = application.getServiceWithGsonConvertor().searchChannel(text);
        call.enqueue(new Callback<SearchManager>() {
            @Override
            public void onFailure(Call<SearchManager> call, Throwable t) {
                // A network or conversion failure is shown the same way as an empty result.
                list.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                notFound.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<SearchManager> call, Response<SearchManager> response) {
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    try {
                        String status = response.body().getStatus();
                        String error_code = response.body().getErrorCode();
                        // Results appear only when the body's status is "1" and its error code is
                        // "0". Any other pair, even in a successful HTTP reply, shows the
                        // not-found panel. A null body or a null status throws and reaches the
                        // catch below, which has the same effect.
                        if(status.equals("1") && error_code.equals("0")){
                            list.setVisibility(View.VISIBLE);
                            notFound.setVisibility(View.GONE);
                            SearchAdapter adapter = new SearchAdapter(SearchActivity.this, response.body().getResult().getList());
                            list.setAdapter(adapter);
                        }else {
                            list.setVisibility(View.GONE);
                            notFound.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e){
                        list.setVisibility(View.GONE);
                        notFound.setVisibility(View.VISIBLE);
                    }
                }else {
                    list.setVisibility(View.GONE);
                    notFound.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
