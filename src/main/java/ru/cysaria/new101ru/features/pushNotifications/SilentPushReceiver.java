/*
 * A BroadcastReceiver whose onReceive body is empty, so every intent it receives is ignored.
 */
package ru.cysaria.new101ru.features.pushNotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SilentPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
