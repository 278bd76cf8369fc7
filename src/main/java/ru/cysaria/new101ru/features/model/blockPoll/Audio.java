/*
 * Describes one entry of About's "audio" list as Gson reads it: ids, a type string, a file name,
 * two sample strings, a time number and a statusReady number. Accessors only store and return the
 * parsed values.
 */
package ru.cysaria.new101ru.features.model.blockPoll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Audio {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    /**
     * trackuid and uidTrack come from two different keys, "trackuid" and "uidTrack"; both are
     * kept, and nothing here checks that they agree.
     */
    @SerializedName("trackuid")
    @Expose
    private Integer trackuid;
    @SerializedName("typedata")
    @Expose
    private String typedata;
    @SerializedName("filename")
    @Expose
    private String filename;
    /**
     * Read from the snake_case key "full_sample_track", unlike the camelCase keys around it.
     */
    @SerializedName("full_sample_track")
    @Expose
    private String fullSampleTrack;
    @SerializedName("sample")
    @Expose
    private String sample;
    /**
     * Parsed as an Integer, so a fractional JSON number such as 12.5 makes Gson throw
     * JsonSyntaxException rather than round it.
     */
    @SerializedName("time")
    @Expose
    private Integer time;
    @SerializedName("statusReady")
    @Expose
    private Integer statusReady;
    @SerializedName("uidTrack")
    @Expose
    private Integer uidTrack;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getTrackuid() {
        return trackuid;
    }

    public void setTrackuid(Integer trackuid) {
        this.trackuid = trackuid;
    }

    public String getTypedata() {
        return typedata;
    }

    public void setTypedata(String typedata) {
        this.typedata = typedata;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFullSampleTrack() {
        return fullSampleTrack;
    }

    public void setFullSampleTrack(String fullSampleTrack) {
        this.fullSampleTrack = fullSampleTrack;
    }

    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getStatusReady() {
        return statusReady;
    }

    public void setStatusReady(Integer statusReady) {
        this.statusReady = statusReady;
    }

    public Integer getUidTrack() {
        return uidTrack;
    }

    public void setUidTrack(Integer uidTrack) {
        this.uidTrack = uidTrack;
    }


}
