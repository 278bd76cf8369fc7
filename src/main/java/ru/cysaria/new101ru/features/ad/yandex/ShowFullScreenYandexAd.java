/*
 * Asks the main screen to show a full-screen ad by sending message code 10000111 to MainActivity's
 * registered handler, if there is one. It also flags ShowPreRoll.yandexAdIsEmpty and resets the
 * VastConfig action counter.
 */
package ru.cysaria.new101ru.features.ad.yandex;

import android.content.Context;
import android.os.Message;

import ru.cysaria.new101ru.features.ad.vast.data.VastConfig;
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer.ShowPreRoll;
import ru.cysaria.new101ru.features.mainScreen.MainActivity;

public class ShowFullScreenYandexAd {

    public static void invoke(Context context) {
        ShowPreRoll.yandexAdIsEmpty = true;
        if(MainActivity.Companion.getIMsg()!=null) {
             // Asks the main screen to show the full-screen Yandex ad
             MainActivity.Companion.getIMsg().handleMessage(Message.obtain(null, 10000111, 0, 0));
        }
        // Resets even when no handler was registered and no message went out.
        VastConfig.actions = 0;
    }

}
