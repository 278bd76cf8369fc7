/*
 * Holds one station entry read from JSON by Gson, with each field mapped to the key in its
 * @SerializedName. It has no behaviour beyond getters and setters. The nested wasBroadcast object
 * is deserialized by Gson into WasBroadcast using that class's own mappings. Boxed Integer fields
 * stay null when their key is absent, and so does wasBroadcast. Several field names differ from
 * their JSON keys, so a search by JSON key must follow the annotations.
 */
package ru.cysaria.new101ru.features.model.wrongShortTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.cysaria.new101ru.features.model.history.WasBroadcast;

public class ShortManager {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The JSON key uses snake_case (mdb_idtrack) while the field is camelCase; renaming the field
     * is harmless, but changing the annotation value breaks parsing.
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
    /**
     * The field and its accessors are named title, but the JSON key is "track". A payload with a
     * "title" key would not fill this field.
     */
    @SerializedName("track")
    @Expose
    private String title;
    @SerializedName("time")
    @Expose
    private Integer time;
    /**
     * Unlike time and the Integer duration in Short, this duration arrives as a String. Gson
     * leaves it null if the key is missing, and any numeric use needs parsing by the caller.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("id_c")
    @Expose
    private Integer idC;
    @SerializedName("stationname")
    @Expose
    private String stationname;
    /**
     * The value is a nested object, not a scalar, so Gson fills it only when the JSON holds an
     * object under wasBroadcast.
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
