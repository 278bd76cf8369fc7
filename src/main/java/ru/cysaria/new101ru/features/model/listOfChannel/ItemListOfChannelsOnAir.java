/*
 * Bundles the short, stat and poll JSON keys into one object; each field stays null when its key
 * is absent.
 */
package ru.cysaria.new101ru.features.model.listOfChannel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemListOfChannelsOnAir {

    /**
     * Here Short resolves to the class in this package, which shadows java.lang.Short. The field
     * is named _short because short is a Java keyword, and the annotation maps it back to the
     * "short" key.
     */
    @SerializedName("short")
    @Expose
    private Short _short;
    @SerializedName("stat")
    @Expose
    private Stat stat;
    @SerializedName("poll")
    @Expose
    private Boolean poll;

    public Short getShort() {
        return _short;
    }

    public void setShort(Short _short) {
        this._short = _short;
    }

    public Stat getStat() {
        return stat;
    }

    public void setStat(Stat stat) {
        this.stat = stat;
    }

    public Boolean getPoll() {
        return poll;
    }

    public void setPoll(Boolean poll) {
        this.poll = poll;
    }

}
