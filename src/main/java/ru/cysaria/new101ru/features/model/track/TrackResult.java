/*
 * Gson binds stat and poll by name, with poll as a generic Object. Because short is a Java
 * keyword, @SerializedName maps that JSON key to the field shorting.
 */
package ru.cysaria.new101ru.features.model.track;

import com.google.gson.annotations.SerializedName;

public class TrackResult {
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
