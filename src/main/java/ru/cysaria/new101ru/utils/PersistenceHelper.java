/*
 * Static persistence helpers. They read bundled asset files as text, read and write files in
 * app-private storage, store a PersDO as JSON in "pers.json" through Gson, and keep boolean flags
 * in a named SharedPreferences file. savePersDO serializes the object and overwrites the file;
 * getPersDO reads it back and returns null when it cannot.
 */
package ru.cysaria.new101ru.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import ru.cysaria.new101ru.utils.model.PersDO;

public class PersistenceHelper {

    public static String readJsonFromAssets(Context ctx, String name) {
        String json = null;
        try {
            InputStream is = ctx.getAssets().open(name);
            // Sizes the buffer from available(), reads once and decodes the bytes as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // On failure the user sees a toast and the caller gets null.
            Toast.makeText(ctx, "Не удалось загрузить " + name + " , попробуйте переустановить приложение", Toast.LENGTH_SHORT).show();
            return null;
        }
        return json;
    }

    public static String loadFromFile(Context ctx , String filename) {
        try {
            FileInputStream fis = ctx.openFileInput(filename);
            BufferedReader in = new BufferedReader(new InputStreamReader(fis));
            String content = "";
            String line;
            while ((line = in.readLine()) != null) {
                // Lines are joined without separators, so line breaks in the file are dropped;
                // JSON keeps its meaning because line breaks there are only whitespace.
                content = content + line;
            }
            in.close();
            return content;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveJsonToAssets(Context ctx, String json, String name) {
        try {
            // Writes to the app's private file storage, not to assets, and replaces any earlier
            // content. Errors are only logged.
            FileOutputStream fos = ctx.openFileOutput(name , Context.MODE_PRIVATE);
            fos.write(json.getBytes());
            fos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static PersDO getPersDO(Context context){
        String persJson = loadFromFile(context, "pers.json");
        if (persJson == null) return null;
        Gson gson = new Gson();
        // Gson returns null for empty content, so callers must handle null even when the file
        // exists.
        return gson.fromJson(persJson, PersDO.class);
    }

    public static void savePersDO(Context context, PersDO personDO) {
        if (personDO == null) return;
        Gson gson = new Gson();
        String json = gson.toJson(personDO);
        if (json == null) return;
        PersistenceHelper.saveJsonToAssets(context, json, "pers.json");
    }

    public static void saveToPrefBoolean(Context context, String key, Boolean data) {
        SharedPreferences pref = context.getSharedPreferences("vellavio.ru.101.ru",
                Context.MODE_PRIVATE);
        // data is unboxed here, so a null Boolean throws a NullPointerException.
        pref.edit().putBoolean(key, data).apply();
    }
    public static Boolean readFromPrefBoolean(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("vellavio.ru.101.ru",
                Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

}
