/*
 * Sends an empty Message to the IMsg handler held by BannerActivity's companion. Nothing happens
 * when no handler is registered.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner;

import android.os.Message;

import ru.cysaria.new101ru.core.IMsg;
import ru.cysaria.new101ru.features.ad.vast.presenter.banner.BannerActivity;

public class CloseAdBanner {
    public static void invoke() {
        IMsg iMsg = BannerActivity.Companion.getIMsg();
        if (iMsg != null)
            iMsg.handleMessage(Message.obtain());
    }
}
