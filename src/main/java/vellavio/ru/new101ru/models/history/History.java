/*
 * One history record: an id, a Short track summary and two time strings kept unparsed.
 */
package vellavio.ru.new101ru.models.history;

import com.google.gson.annotations.SerializedName;

import vellavio.ru.new101ru.models.track.Short;

public class History {

    private int id;
    /**
     * short is a Java keyword, so Gson fills shorting from that JSON key.
     */
    @SerializedName("short")
    private Short shorting;
    private String time;
    private String was_time;

    public int getId() {
        return id;
    }

    public Short getShorting() {
        return shorting;
    }

    public String getTime() {
        return time;
    }

    public String getWas_time() {
        return was_time;
    }

}
