/*
 * Plain row for one send-SMS option: a title, a number, an icon Drawable, an installed flag and a
 * package name. The constructor sets all five, but the fields are public and stay mutable
 * afterwards.
 */
package ru.cysaria.new101ru.features.model.sendSms;

import android.graphics.drawable.Drawable;

public class ItemSendSMS {
    public String title;
    public String number;
    public Drawable icon;
    public boolean isInstaled;
    public String packageApp;

    public ItemSendSMS(String title, String number, Drawable icon, boolean isInstaled, String packageApp) {
        this.title = title;
        this.number = number;
        this.icon = icon;
        this.isInstaled = isInstaled;
        this.packageApp = packageApp;
    }
}
