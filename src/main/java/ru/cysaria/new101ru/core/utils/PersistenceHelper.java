/*
 * Keeps app state on the device: it reads a JSON text bundled in the assets, reads and writes
 * private files in internal storage, round-trips a PersDO through Gson into "pers.json", and
 * stores boolean flags in one named SharedPreferences file. getPersDO reads through loadFromFile
 * and savePersDO writes through saveJsonToAssets, so both sides use the same file. Read failures
 * yield null rather than an exception, so callers must check for null.
 */
package ru.cysaria.new101ru.core.utils;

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

import ru.cysaria.new101ru.core.utils.model.PersDO;

public class PersistenceHelper {
    public static String readJsonFromAssets(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);

            // The whole asset is read into one buffer sized by available() and then decoded as
            // UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {

            // On failure it shows a short toast naming the file and returns null.
            Toast.makeText(context, "Не удалось загрузить "+fileName+" , попробуйте переустановить приложение", Toast.LENGTH_SHORT).show();
            return null;

        }

        return json;

    }

    public static String loadFromFile(Context mContext, String fileName) {
        try {
            FileInputStream inputStream = mContext.openFileInput(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String s = "";
            String line = null;
            // Lines are joined with no separator, so line breaks are dropped; that is harmless for
            // JSON. An empty file gives "" rather than null.
            while ((line = reader.readLine()) != null) {
                s+=line;
            }
            reader.close();
            return s;

        } catch (IOException e) {
            // A missing file (FileNotFoundException is an IOException) ends up here and makes the
            // method return null.
            e.printStackTrace();
        }

        return null;
    }
    public static void saveJsonToAssets(Context context, String JSON_STRING, String fileName) {
        FileOutputStream outputStream = null;
        try {
            // MODE_PRIVATE replaces the whole file on each save. getBytes() uses the platform
            // default charset, while loadFromFile decodes with the reader's default.
            outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            outputStream.write(JSON_STRING.getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    /**
     * Returns null when pers.json is missing or unreadable. Gson also returns null for an empty
     * string, so a first launch can yield null either way.
     */
    public static PersDO getPersDO(Context context) {
        String json = loadFromFile(context, "pers.json");
        if (json!=null) {
            Gson gson = new Gson();
            PersDO t = gson.fromJson(json, PersDO.class);
            return t;
        } else {
            return null;
        }
    }

    /**
     * A null PersDO is ignored. Otherwise the whole object is serialized and overwrites pers.json.
     */
    public static void savePersDO(Context context, PersDO persDO) {
        if (persDO!=null) {
            Gson gson = new Gson();
            String json = gson.toJson(persDO);
            if (json != null) {
                saveJsonToAssets(context, json, "pers.json");
            }
        }
    }

    public static void saveToPrefBoolean(Context context, String fName, Boolean fValue){
        // Every flag lives in the same preference file. apply() commits to memory at once and
        // writes to disk in the background.
        SharedPreferences sPref =context.getSharedPreferences("vellavio.ru.101.ru",context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(fName,fValue);
        ed.apply();
    }

    public static Boolean readFromPrefBoolean(Context context, String fName){
        SharedPreferences sPref =context.getSharedPreferences("vellavio.ru.101.ru",context.MODE_PRIVATE);
        // A key that was never saved reads as false.
        Boolean fValue = sPref.getBoolean(fName,false);
        return  fValue;
    }
}
