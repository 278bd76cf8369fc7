/*
 * Static helpers that hash a string to a numeric id, parse thematics JSON with Gson, and launch a
 * search for an artist and title in an installed YouTube app. Both launchers check installation
 * through isPackageExisted first and start nothing when no matching package is found.
 */
package ru.cysaria.new101ru.utils;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ru.cysaria.new101ru.model.thematics.ThematicManager;

public class UtilsHelperJava {
    /**
     * Computes a 31-based polynomial hash seeded with 7 and returns its absolute value in decimal,
     * with int overflow wrapping silently. For "ab" the hash goes from 7 to 31*7+97=314, then to
     * 31*314+98=9832, giving "9832".
     */
    public static String toMD5(String str){
        int h = 7;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            h = 31 * h + str.charAt(i);
        }
        final String id =  String.valueOf(Math.abs(h));
        Log.v("log_db", "str = " + str + " id =" +id );
        return id;
    }
    public static void mapping(String json, String newDataTag){
        Gson gson = new Gson();
        ArrayList<Object> objectList;
        // Only the "thematics" tag is parsed, into a list of ThematicManager; a null tag throws a
        // NullPointerException.
        if(newDataTag.equals("thematics")) {
            objectList = gson.fromJson(json, new TypeToken<List<ThematicManager>>(){}.getType());
        }
    }


    // открыть приложение ютуб музыки если установлено, иначе ютуб
    public static void openYouTubeMusic(Context context, String name, String title) {
        Intent startYoutube = new Intent(Intent.ACTION_SEARCH);
        // YouTube Music is preferred and plain YouTube is the fallback. The query is the artist
        // and title joined by a space.
        if(isPackageExisted(context, "com.google.android.apps.youtube.music")){
            startYoutube.setPackage("com.google.android.apps.youtube.music");
            startYoutube.putExtra(SearchManager.QUERY, name + " " + title);
            // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an Activity.
            startYoutube.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(startYoutube);
        } else if(isPackageExisted(context, "com.google.android.youtube")) {
            startYoutube.setPackage("com.google.android.youtube");
            startYoutube.putExtra(SearchManager.QUERY, name + " " + title);
            startYoutube.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(startYoutube);
        }
    }

    //открыть приложение ютуба если установлено
    public static void openYoutubeSearch(Context context, String name, String title) {
        Intent startYoutube = new Intent(Intent.ACTION_SEARCH);
        if(isPackageExisted(context, "com.google.android.youtube")) {
            startYoutube.setPackage("com.google.android.youtube");
            startYoutube.putExtra(SearchManager.QUERY, name + " " + title);
            startYoutube.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(startYoutube);
        }
    }
    public static boolean isPackageExisted(Context context, String targetPackage){
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = context.getPackageManager();
        // Scans the package name of every installed application in turn; flag 0 requests no extra
        // metadata.
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if(packageInfo.packageName.equals(targetPackage))
                return true;
        }
        return false;
    }
}
