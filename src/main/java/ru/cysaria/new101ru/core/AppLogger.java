/*
 * Writes verbose Android log lines under one fixed tag, joining the class name and message with a
 * space.
 */
package ru.cysaria.new101ru.core;

import android.util.Log;

public class AppLogger {

    public static void invoke(String nameClass, String m) {
        Log.v("interactors5555", nameClass + " " + m);
    }

    public static void invoke(String nameClass) {
        Log.v("interactors5555", nameClass);
    }
}
