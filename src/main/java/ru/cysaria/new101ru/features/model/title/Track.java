/*
 * One current-track result: the Short summary under the JSON key short, which the annotation maps
 * because short is a Java keyword, plus a poll object and Stat timings.
 */
package ru.cysaria.new101ru.features.model.title;

import com.google.gson.annotations.SerializedName;

public class Track {
    @SerializedName("short")
    private Short shorting;

    private Object poll;
    private Stat stat;

    public Short getShorting() {
        return shorting;
    }

    public Object getPoll() {
        return poll;
    }

    public Stat getStat() {
        return stat;
    }
}
