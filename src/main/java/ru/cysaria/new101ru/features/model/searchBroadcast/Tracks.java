package ru.cysaria.new101ru.features.model.searchBroadcast;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only record of one track from a broadcast search: duration, times, titles, station and ids,
 * all kept as strings, plus the nested block under the JSON key short. The constructor takes a
 * title.Short but stores it in an Object field, so getShorting returns either that Short or
 * whatever a deserializer placed there. Callers must check its type before casting.
 */
public class Tracks {
    private String duration;
    private String lastTime;
    private String lastTimeStringDate;
    private String lastTimeStringTime;
    private String titleTrack;
    private String titleExecutor;
    private String id_c;
    private String stationname;
    private String time;
    private String mdb_idtrack;
    private String title;
    private String id;

    /**
     * This is the only constructor, and it sets nothing but shorting; every other field stays null
     * unless it is filled reflectively.
     */
    public Tracks(ru.cysaria.new101ru.features.model.title.Short shorting) {
        this.shorting = shorting;
    }

    /**
     * short is a Java keyword and cannot name a field, so the annotation binds the JSON key short
     * to this field. Because the field is typed Object, Gson fills it with a generic map rather
     * than a Short.
     */
    @SerializedName("short")
    private Object shorting;

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public String getId_c() {
        return id_c;
    }

    public String getStationname() {
        return stationname;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getLastTimeStringDate() {
        return lastTimeStringDate;
    }

    public String getId() {
        return id;
    }

    public Object getShorting() {
        return shorting;
    }

    public String getLastTimeStringTime() {
        return lastTimeStringTime;
    }

    public String getMdb_idtrack() {
        return mdb_idtrack;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getDuration() {
        return duration;
    }

    public String getTitleTrack() {
        return titleTrack;
    }
}
