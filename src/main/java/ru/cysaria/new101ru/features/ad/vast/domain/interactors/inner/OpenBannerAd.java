package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner;

import android.os.Message;

import ru.cysaria.new101ru.core.IMsg;
import ru.cysaria.new101ru.features.mainScreen.MainActivity;

public class OpenBannerAd {
    public static void invoke() {
        IMsg iMsg = MainActivity.Companion.getIMsg();
        // Message 200 makes the main screen start BannerActivity; with no main screen there is
        // nowhere to show the banner, so the call does nothing.
        if (iMsg != null)
            iMsg.handleMessage(Message.obtain(null, 200, 0, 0));
    }
}
