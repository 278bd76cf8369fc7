/*
 * Shows the signed-in user's favourites and reloads them from the server on every resume.
 * sendRequest reads the token and login from default SharedPreferences and packs them into one
 * "autologin=…; login=…; " string for getFavorites. It swaps in FragmentEnterAccount when either
 * value is empty or the server returns error code 401. A list result is converted item by item
 * into ResultFavorites, shown through FavoritesAdapter and written to FavoritesCashe. An empty
 * result shows the no-favourites panel, and other failures show the no-data or no-internet view.
 * The refresh button repeats sendRequest, and onDestroy cancels the last call.
 */
package vellavio.ru.new101ru.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.google.gson.JsonSyntaxException;

import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.adapters.FavoritesAdapter;
import vellavio.ru.new101ru.models.FavoritesCashe;
import vellavio.ru.new101ru.models.favorites.FavoritesManager;
import vellavio.ru.new101ru.models.favorites.ResultFavorites;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteFragment extends Fragment {

    @BindView(R.id.list) RecyclerView recyclerView;
    @BindView(R.id.nointernet_dialog) LinearLayout nointernet_dialog;
    @BindView(R.id.refreshbutton) TextView refresh;
    @BindView(R.id.start_loading_progressBar) ProgressBar progressBar;
    @BindView(R.id.noData) TextView noData;
    @BindView(R.id.no_fav_layout) LinearLayout noFav;

    /**
     * Loaded lazily in sendRequest; both this and application come from the activity, so a request
     * needs the fragment to be attached.
     */
    SharedPreferences sp;
    Application application;
    Context context;
    FavoritesAdapter favoritesAdapter;
    /**
     * The latest favourites request, replaced on each sendRequest and cancelled in onDestroy.
     */
    Call<FavoritesManager> call;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);

        ButterKnife.bind(FavouriteFragment.this, view);

        // Uses the context saved in onAttach, which the lifecycle runs before onCreateView.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        nointernet_dialog.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
        noFav.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Loading here rather than in onActivityCreated means every return to this screen
        // refreshes both the list and the title.
        super.onResume();

        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.tab_fav);
        }

        sendRequest();
    }

    private void sendRequest(){
        progressBar.setVisibility(View.VISIBLE);
        if (sp == null && getActivity() != null)
            sp = PreferenceManager.getDefaultSharedPreferences(getActivity());

        if (application == null)
            application = (Application)getActivity().getApplication();


        // When the token or login is empty, the user is sent to the sign-in screen.
        // commitAllowingStateLoss lets the replace go ahead even after the activity has saved its
        // state.
        if (sp.getString("101ruToken", "").isEmpty() || sp.getString("101ruLogin", "").isEmpty()) {
            try {
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.content_main, new FragmentEnterAccount(), "enter");
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The login is URL-encoded as UTF-8, and the plus signs URLEncoder produces for spaces
        // become %20. For example, "a b" encodes to "a+b" and is sent as "a%20b". If encoding
        // fails, an empty login is sent.
        String login ="";
        try {
            login = URLEncoder.encode(sp.getString("101ruLogin", "").trim(), "utf-8");
            login = login.replace(" ", "%20");
            login = login.replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The token is trimmed but not encoded, and each value is followed by "; ".
        call = application.getServiceWithGsonConvertor().getFavorites("autologin="+sp.getString("101ruToken", "").trim()+"; login="+login+"; ");
        call.enqueue(new Callback<FavoritesManager>() {
            @Override
            public void onResponse(Call<FavoritesManager> call, Response<FavoritesManager> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        // A null status or error code throws inside this try and ends in the
                        // noData branch.
                        String status = response.body().getStatus();
                        String errorCode = response.body().getErrorCode();

                        // Error code 401 is checked before status so that an expired session
                        // always lands on the sign-in screen; the return skips every other branch.
                        if (errorCode.equals("401")){
                            try {
                                FragmentManager manager = getActivity().getSupportFragmentManager();
                                FragmentTransaction transaction = manager.beginTransaction();
                                transaction.replace(R.id.content_main, new FragmentEnterAccount(), "enter");
                                transaction.commitAllowingStateLoss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }

                        if (status.equals("1") && errorCode.equals("0")) {
                            // the server sends false or a string instead of a list when there are no favourites
                            if (response.body().result != null && !response.body().result.equals(false) && !(response.body().result instanceof String)) {
                                Gson gson = new Gson();
                                List<ResultFavorites> listModel = new ArrayList<>();

                                // result arrives as an untyped object, so each element is turned
                                // back into JSON and parsed as ResultFavorites. A result that is
                                // not a list throws ClassCastException here and shows noData.
                                for (Object model : (ArrayList) response.body().result) {
                                    ResultFavorites user = gson.fromJson(gson.toJson(model), ResultFavorites.class);
                                    listModel.add(user);
                                }

                                recyclerView.setVisibility(View.VISIBLE);

                                favoritesAdapter = new FavoritesAdapter(context, (ArrayList<ResultFavorites>) listModel);
                                recyclerView.setAdapter(favoritesAdapter);

                                // The cache is rewritten only after the adapter has been set from
                                // a fully parsed list.
                                saveCashe((ArrayList<ResultFavorites>) listModel);

                            }
                            else {
                                noFav.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        else {
                            noData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                    }
                    catch (Exception e){
                        noData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                else {
                    noData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<FavoritesManager> call, Throwable t) {

                progressBar.setVisibility(View.GONE);

                try
                {
                    throw t;
                }
                catch (UnknownHostException unh){
                    nointernet_dialog.setVisibility(View.VISIBLE);
                }
                catch (JsonSyntaxException jse) {
                    noFav.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                catch (Throwable throwable) {
                    noData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling keeps the pending request from reaching onResponse, and the adapter is
        // detached from the RecyclerView.
        if (call != null) {
            call.cancel();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @OnClick({R.id.refreshbutton})
    public void onClick(View view){
        sendRequest();
    }

    /**
     * Clears every FavoritesCashe row first, so the table holds only the last successful list; an
     * empty list leaves the table empty. Each favourite is stored as its id string together with
     * its channel type.
     */
    private void saveCashe(ArrayList<ResultFavorites> resultFavoritesArrayList){

        FavoritesCashe.deleteAll(FavoritesCashe.class);
        for (int i = 0; i < resultFavoritesArrayList.size(); i++){
            if (resultFavoritesArrayList.get(i).getTypechannel().equals("personal"))
                new FavoritesCashe(String.valueOf(resultFavoritesArrayList.get(i).getId()), resultFavoritesArrayList.get(i).getTypechannel()).save();
            else
                new FavoritesCashe(String.valueOf(resultFavoritesArrayList.get(i).getId()), resultFavoritesArrayList.get(i).getTypechannel()).save();
        }

    }
}
