/*
 * Gson data holder for one broadcast entry: JSON keys are mapped onto private fields by
 * @SerializedName and exposed through plain getters and setters. Gson deserializes the nested
 * wasBroadcast object into a WasBroadcast instance in the same pass. Numeric fields are boxed
 * Integer, so absent keys come back as null.
 */
package ru.cysaria.new101ru.model.wrongShortTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortManager {

    /**
     * The JSON key is track, but the value lands in title and is reached through getTitle and
     * setTitle; titleTrack is filled from a separate key.
     */
    @SerializedName("track")
    @Expose
    private String title;
    @SerializedName("time")
    @Expose
    private Integer time;
    /**
     * Kept as a String, unlike the Integer duration in Short, so any numeric use needs parsing by
     * the caller.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The underscored key mdb_idtrack maps to mdbIdtrack, and id_c below maps to idC the same way.
     */
    @SerializedName("mdb_idtrack")
    @Expose
    private Integer mdbIdtrack;
    @SerializedName("idException")
    @Expose
    private Integer idException;
    @SerializedName("titleTrack")
    @Expose
    private String titleTrack;
    @SerializedName("titleExecutor")
    @Expose
    private String titleExecutor;
    @SerializedName("id_c")
    @Expose
    private Integer idC;
    @SerializedName("stationname")
    @Expose
    private String stationname;
    /**
     * Null when the payload has no wasBroadcast key or holds JSON null there.
     */
    @SerializedName("wasBroadcast")
    @Expose
    private WasBroadcast wasBroadcast;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMdbIdtrack() {
        return mdbIdtrack;
    }

    public void setMdbIdtrack(Integer mdbIdtrack) {
        this.mdbIdtrack = mdbIdtrack;
    }

    public Integer getIdException() {
        return idException;
    }

    public void setIdException(Integer idException) {
        this.idException = idException;
    }

    public String getTitleTrack() {
        return titleTrack;
    }

    public void setTitleTrack(String titleTrack) {
        this.titleTrack = titleTrack;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public void setTitleExecutor(String titleExecutor) {
        this.titleExecutor = titleExecutor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getIdC() {
        return idC;
    }

    public void setIdC(Integer idC) {
        this.idC = idC;
    }

    public String getStationname() {
        return stationname;
    }

    public void setStationname(String stationname) {
        this.stationname = stationname;
    }

    public WasBroadcast getWasBroadcast() {
        return wasBroadcast;
    }

    public void setWasBroadcast(WasBroadcast wasBroadcast) {
        this.wasBroadcast = wasBroadcast;
    }
}
