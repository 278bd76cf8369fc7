/*
 * Keeps a JSON copy of the cookies in shared preferences beside a platform in-memory CookieStore.
 * The constructor rebuilds the in-memory store from the saved array. add, remove and removeAll
 * change the in-memory store first, then the array, then rewrite the whole array; all public
 * methods are synchronized, so the two copies change together.
 */
package ru.cysaria.new101ru.features.ad.vast.data.network;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * A CookieStore kept in the app's preferences, so ad servers see their cookies again after a
 * restart. Matching is left to the platform's in-memory store; every change is written back.
 * Session cookies are kept too; expired ones are dropped when the store is read.
 */
public class PersistentCookieStore implements CookieStore {

    /**
     * One preference file holds one key, with all cookies as a single JSON array string.
     */
    private static final String PREFS_NAME = "vellavio.ru.101.cookies";
    private static final String KEY_COOKIES = "cookies";

    private final SharedPreferences prefs;
    private final CookieStore store = new CookieManager().getCookieStore();
    // each cookie is filed under the URI it came with, as the platform store does
    private final JSONArray saved;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        JSONArray read;
        try {
            // A missing key reads as an empty array; unparsable JSON also starts empty and is
            // overwritten at the next save.
            read = new JSONArray(prefs.getString(KEY_COOKIES, "[]"));
        } catch (JSONException e) {
            read = new JSONArray();
        }
        saved = new JSONArray();
        long now = System.currentTimeMillis();
        for (int i = 0; i < read.length(); i++) {
            JSONObject item = read.optJSONObject(i);
            if (item == null) continue;
            // expires -1 marks a session cookie. Other values are absolute times in milliseconds;
            // past ones are skipped here, so the next save drops them.
            long expires = item.optLong("expires", -1);
            if (expires != -1 && expires <= now) continue;
            HttpCookie cookie = new HttpCookie(item.optString("name"), item.optString("value"));
            cookie.setDomain(item.optString("domain", null));
            cookie.setPath(item.optString("path", null));
            // Remaining time becomes whole seconds: expires 90,500 ms after now gives max-age 90.
            cookie.setMaxAge(expires == -1 ? -1 : (expires - now) / 1000);
            cookie.setSecure(item.optBoolean("secure"));
            cookie.setHttpOnly(item.optBoolean("httpOnly"));
            cookie.setVersion(item.optInt("version"));
            store.add(URI.create(item.optString("uri")), cookie);
            saved.put(item);
        }
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
        // The old entry with the same uri, name, domain and path is removed first, so a cookie
        // that is set again is saved only once.
        forget(uri, cookie);
        // A max-age of 0 is not written, so such a cookie only removes its saved copy.
        if (cookie.getMaxAge() != 0) {
            try {
                JSONObject item = new JSONObject();
                item.put("uri", uri.toString());
                item.put("name", cookie.getName());
                item.put("value", cookie.getValue());
                item.put("domain", cookie.getDomain());
                item.put("path", cookie.getPath());
                // Negative max-age (HttpCookie's default is -1) saves -1; max-age 3600 saves now
                // plus 3,600,000 ms.
                item.put("expires", cookie.getMaxAge() < 0 ? -1
                        : System.currentTimeMillis() + cookie.getMaxAge() * 1000);
                item.put("secure", cookie.getSecure());
                item.put("httpOnly", cookie.isHttpOnly());
                item.put("version", cookie.getVersion());
                saved.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        save();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        // The saved entry is dropped and preferences are rewritten even when the in-memory store
        // had no match.
        boolean removed = store.remove(uri, cookie);
        forget(uri, cookie);
        save();
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        boolean removed = store.removeAll();
        // Removing from the end leaves the unvisited indexes unchanged; an empty array is then
        // saved.
        for (int i = saved.length() - 1; i >= 0; i--) {
            saved.remove(i);
        }
        save();
        return removed;
    }

    /**
     * Drops the saved entry of the same cookie (name, domain, path) under the same URI.
     */
    private void forget(URI uri, HttpCookie cookie) {
        for (int i = saved.length() - 1; i >= 0; i--) {
            JSONObject item = saved.optJSONObject(i);
            // JSONObject.put drops a key given null, so a null domain or path was stored as absent
            // and reads back as an empty string. Nulls are compared as empty strings to match, and
            // every matching entry is removed.
            if (item != null
                    && item.optString("uri").equals(uri == null ? "" : uri.toString())
                    && item.optString("name").equals(cookie.getName())
                    && item.optString("domain").equals(cookie.getDomain() == null ? "" : cookie.getDomain())
                    && item.optString("path").equals(cookie.getPath() == null ? "" : cookie.getPath())) {
                saved.remove(i);
            }
        }
    }

    private void save() {
        // apply writes in the background, and the whole array is rewritten each time.
        prefs.edit().putString(KEY_COOKIES, saved.toString()).apply();
    }
}
