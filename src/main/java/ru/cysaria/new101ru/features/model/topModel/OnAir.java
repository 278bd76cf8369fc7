/*
 * Maps a JSON object with the keys about, short, stat and poll onto fields that Gson fills by
 * reflection; the getters and setters only read and write them.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnAir {
    @SerializedName("about")
    @Expose
    private Object about;
    @SerializedName("short")
    @Expose
    private Short _short;
    @SerializedName("stat")
    @Expose
    private Stat stat;
    @SerializedName("poll")
    @Expose
    private Boolean poll;

    public Object getAbout() {
        return about;
    }

    public void setAbout(Object about) {
        this.about = about;
    }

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
