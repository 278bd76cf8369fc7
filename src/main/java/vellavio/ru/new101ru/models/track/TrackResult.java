/*
 * Track result combining an untyped poll, the Short summary and its Stat.
 */
package vellavio.ru.new101ru.models.track;

import com.google.gson.annotations.SerializedName;

public class TrackResult {
    private Object poll;

    /**
     * short is a Java keyword, so Gson maps that key onto shorting.
     */
    @SerializedName("short")
    private Short shorting;
    private Stat stat;

    public Object getPoll() {
        return poll;
    }

    public Short getShorting() {
        return shorting;
    }

    public Stat getStat() {
        return stat;
    }
}
