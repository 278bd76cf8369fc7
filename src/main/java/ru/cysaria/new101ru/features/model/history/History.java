package ru.cysaria.new101ru.features.model.history;

import com.google.gson.annotations.SerializedName;

import ru.cysaria.new101ru.features.model.title.Short;

/**
 * History entry, built either by Gson through the no-argument constructor or by hand with the
 * five-argument one.
 */
public class History {
    private String titleTrack;
    private String titleExecutor;

    public String getTitleTrack() {
        return titleTrack;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public History(){}


    /**
     * time goes into a new WasBroadcast, and the time field itself stays null, so getTime()
     * returns null on objects built here.
     */
    public History(String time, Short shorting, String id, String titleExecutor, String titleTrack) {
        this.titleTrack=titleTrack;
        this.titleExecutor=titleExecutor;
        this.wasBroadcast = new WasBroadcast(time);
        this.id = id;
        this.shorting = shorting;
    }

    private String time;

    /**
     * Bound to "was_time". getWas_time() below builds a WasBroadcast from it when needed.
     */
    @SerializedName("was_time")
    public String was_time;
    WasBroadcast wasBroadcast;
    private String id;


    public String getId() {
        return id;
    }


    public String getTime() {
        return time;
    }

    /**
     * Returns wasBroadcast, built from was_time on objects Gson builds when the JSON carries no
     * "wasBroadcast" key.
     */
    public WasBroadcast getWas_time() {
        if (wasBroadcast == null && was_time != null) {
            wasBroadcast = new WasBroadcast(was_time);
        }
        return wasBroadcast;
    }

    /**
     * "short" is a Java keyword, so the field takes another name and the annotation keeps the JSON
     * key.
     */
    @SerializedName("short")
    private Short shorting;

    public Short getShorting() {
        return shorting;
    }

}
