/*
 * Holds one audio entry that Gson reads from a JSON object. @SerializedName binds each JSON key to
 * a field, and the getters and setters only read and write those fields, with no checks or
 * conversion. Each numeric field is a boxed Integer, so a key missing from the JSON leaves it
 * null, and unboxing that null to int throws NullPointerException.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Audio {

    @SerializedName("uid")
    @Expose
    private Integer uid;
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
     * The JSON key is written full_sample_track while the Java field is camel case, so the field
     * can be renamed freely but the annotation string must match the JSON exactly.
     */
    @SerializedName("full_sample_track")
    @Expose
    private String fullSampleTrack;
    @SerializedName("sample")
    @Expose
    private String sample;
    /**
     * If the JSON value is not a whole number within int range, such as 1.5, Gson throws
     * JsonSyntaxException and the whole parse fails.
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
