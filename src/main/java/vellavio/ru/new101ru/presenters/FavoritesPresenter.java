/*
 * Toggles a channel in the user's favorites. click looks the id and type up in the local
 * FavoritesCashe table, then sends an add request when no row exists or a delete request when one
 * does. The request goes through the application's Gson service with the saved login and token in
 * a cookie-style string. Only status "1" with error code "0" changes the local table and reports
 * true to View.result; every other outcome reports false and shows a toast. calladd and calldell
 * mark a request in flight, blocking further clicks until a callback clears them.
 */
package vellavio.ru.new101ru.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.models.FavoritesCashe;
import vellavio.ru.new101ru.models.auth.AddDeleteFavManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoritesPresenter {

    View view;
    /**
     * Must be an Activity whose application is this app's Application class, since both request
     * methods cast it to reach the service.
     */
    Context context;
    /**
     * In-flight add request, set when enqueued and reset to null at the start of either callback.
     */
    Call<AddDeleteFavManager> calladd;
    Call<AddDeleteFavManager> calldell;

    public FavoritesPresenter(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Ignores the click while a request is pending: enqueue marks a call executed and only the
     * callbacks null it, so a non-null executed call means no reply yet.
     */
    public void click(String id, String type) {
        if (calladd != null)
            if (calladd.isExecuted())
                return;
        if (calldell != null)
            if (calldell.isExecuted())
                return;

        // Local rows matching both uid and typechannel; none means not yet a favorite, so the
        // click adds it, otherwise it deletes.
        List<FavoritesCashe> list = FavoritesCashe.find(FavoritesCashe.class, "uid = ? and typechannel = ?", id, type);

        if (list == null || list.size() == 0) {
            addChannelRequest(id, type);
        } else {
            deleteChannelRequest(id, type);
        }
    }

    /**
     * Package-private; calling it directly skips the in-flight guard in click. The view gets add
     * set to true.
     */
    void addChannelRequest(final String id, final String type) {
        Application application = (Application) ((Activity) context).getApplication();

        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        String login = "";
        try {
            // Trims, then URL-encodes in UTF-8. URLEncoder turns spaces into "+", so replacing "+"
            // with %20 gives percent-encoded spaces: "a b" becomes "a+b", then "a%20b". A literal
            // plus in the login is already %2B and stays.
            login = URLEncoder.encode(sPref.getString("101ruLogin", "").trim(), "utf-8");
            login = login.replace(" ", "%20");
            login = login.replace("+","%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The third argument joins token and login: token abc with login a%20b gives
        // "autologin=abc; login=a%20b; ".
        calladd = application.getServiceWithGsonConvertor()
                .addFavorite(id, type, "autologin=" + sPref.getString("101ruToken", "").trim() + "; login=" + login + "; ");
        calladd.enqueue(new Callback<AddDeleteFavManager>() {
            @Override
            public void onResponse(Call<AddDeleteFavManager> call, Response<AddDeleteFavManager> response) {
                calladd = null;
                if (response.isSuccessful()) {
                    // A null body, status or errorCode throws inside this try and falls to the
                    // catch, which reports failure.
                    try {
                        String s = response.body().getStatus();
                        String erc = response.body().getErrorCode();
                        // Both values are compared as strings: status "1" with errorCode "5" takes
                        // the else branch and shows the server's result text.
                        if (s.equals("1") && erc.equals("0")) {
                            // The row is saved only after the server confirms, so the next click
                            // finds it and sends a delete.
                            new FavoritesCashe(id, type).save();
                            view.result(true, true);
                        } else {
                            view.result(false, true);
                            Toast.makeText(context, response.body().getResult(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        view.result(false, true);
                        Toast.makeText(context,
                                "Не удалось удалить канал. Попробуйте позже",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx HTTP status lands here without reading the body.
                    view.result(false, true);
                    Toast.makeText(context,
                            "Не удалось удалить канал. Попробуйте позже",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddDeleteFavManager> call, Throwable t) {
                calladd = null;
                view.result(false, true);
                try {
                    // Rethrowing t lets the catch clauses pick the message by type.
                    // UnknownHostException, as when the host name cannot be resolved without a
                    // network, gets the connectivity text; any other Throwable gets the retry
                    // text.
                    throw t;
                } catch (UnknownHostException e){
                    Toast.makeText(context,
                            "Отсутствует подключение к интернету",
                            Toast.LENGTH_SHORT).show();
                } catch (Throwable throwable) {
                    Toast.makeText(context,
                            "Не удалось удалить канал. Попробуйте позже",
                            Toast.LENGTH_SHORT).show();
                }
            }

        });

    }

    /**
     * Mirrors addChannelRequest but calls deliteFavorite, deletes the local rows on success and
     * reports add as false. It also skips the click guard when called directly.
     */
    void deleteChannelRequest(final String id, final String type) {
        Application application = (Application) ((Activity) context).getApplication();

        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        String login = "";
        try {
            login = URLEncoder.encode(sPref.getString("101ruLogin", "").trim(), "utf-8");
            login = login.replace(" ", "%20");
            login = login.replace("+","%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        calldell = application.getServiceWithGsonConvertor()
                .deliteFavorite(id, type, "autologin=" + sPref.getString("101ruToken", "").trim() + "; login=" + login + "; ");
        calldell.enqueue(new Callback<AddDeleteFavManager>() {
            @Override
            public void onResponse(Call<AddDeleteFavManager> call, Response<AddDeleteFavManager> response) {
                calldell = null;
                if (response.isSuccessful()) {
                    try {
                        String s = response.body().getStatus();
                        String erc = response.body().getErrorCode();
                        if (s.equals("1") && erc.equals("0")) {
                            // Removes every local row with this uid and typechannel, duplicates
                            // included, so the next click adds again.
                            FavoritesCashe.deleteAll(FavoritesCashe.class, "uid = ? and typechannel = ?", id, type);
                            view.result(true, false);
                        } else {
                            view.result(false, false);
                            Toast.makeText(context, response.body().getResult(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        view.result(false, false);
                        Toast.makeText(context,
                                "Не удалось удалить канал. Попробуйте позже",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    view.result(false, false);
                    Toast.makeText(context,
                            "Не удалось удалить канал. Попробуйте позже",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddDeleteFavManager> call, Throwable t) {
                calldell = null;
                view.result(false, false);
                try {
                    throw t;
                } catch (UnknownHostException e){
                    Toast.makeText(context,
                            "Отсутствует подключение к интернету",
                            Toast.LENGTH_SHORT).show();
                } catch (Throwable throwable) {
                    Toast.makeText(context,
                            "Не удалось удалить канал. Попробуйте позже",
                            Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Callback for the toggle outcome. res is true only after the server confirmed and the local
     * table was changed; add is true for add requests and false for delete requests.
     */
    public interface View {

        void result(boolean res, boolean add);

    }

}
