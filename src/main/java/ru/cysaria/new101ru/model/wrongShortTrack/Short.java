/*
 * Gson data holder for a track record: each private field is filled from the JSON key named in its
 * @SerializedName and is read or replaced through its matching getter and setter, with no logic or
 * validation between them. Every numeric field is a boxed Integer, so a key missing from the
 * payload leaves the field null rather than 0, and callers must null-check before unboxing.
 */
package ru.cysaria.new101ru.model.wrongShortTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Short {

    @SerializedName("uidTrack")
    @Expose
    private Integer uidTrack;
    @SerializedName("mdbTrackModer")
    @Expose
    private Integer mdbTrackModer;
    @SerializedName("mdbExecutorModer")
    @Expose
    private Integer mdbExecutorModer;
    @SerializedName("mdbUidExecutor")
    @Expose
    private Integer mdbUidExecutor;
    @SerializedName("mdbUidTrack")
    @Expose
    private Integer mdbUidTrack;
    @SerializedName("module")
    @Expose
    private java.lang.String module;
    /**
     * Stored as an Integer here, while ShortManager keeps its duration as a String.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;

    public Integer getUidTrack() {
        return uidTrack;
    }

    public void setUidTrack(Integer uidTrack) {
        this.uidTrack = uidTrack;
    }

    public Integer getMdbTrackModer() {
        return mdbTrackModer;
    }

    public void setMdbTrackModer(Integer mdbTrackModer) {
        this.mdbTrackModer = mdbTrackModer;
    }

    public Integer getMdbExecutorModer() {
        return mdbExecutorModer;
    }

    public void setMdbExecutorModer(Integer mdbExecutorModer) {
        this.mdbExecutorModer = mdbExecutorModer;
    }

    public Integer getMdbUidExecutor() {
        return mdbUidExecutor;
    }

    public void setMdbUidExecutor(Integer mdbUidExecutor) {
        this.mdbUidExecutor = mdbUidExecutor;
    }

    public Integer getMdbUidTrack() {
        return mdbUidTrack;
    }

    public void setMdbUidTrack(Integer mdbUidTrack) {
        this.mdbUidTrack = mdbUidTrack;
    }

    public java.lang.String getModule() {
        return module;
    }

    public void setModule(java.lang.String module) {
        this.module = module;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

}
