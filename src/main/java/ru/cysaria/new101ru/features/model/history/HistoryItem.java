/*
 * Groups an About, a Short and a Stat, which only reflection such as Gson can fill.
 */
package ru.cysaria.new101ru.features.model.history;

import com.google.gson.annotations.SerializedName;

import ru.cysaria.new101ru.features.model.title.Short;
import ru.cysaria.new101ru.features.model.title.Stat;

public class HistoryItem {

    private About about;

    public About getAbout() {
        return about;
    }

    public Short getShorting() {
        return shorting;
    }

    public Stat getStat() {
        return stat;
    }

    /**
     * Java reserves the word short, so the "short" key is mapped onto this field name instead.
     */
    @SerializedName("short")
    private Short shorting;
    private Stat stat;
}
