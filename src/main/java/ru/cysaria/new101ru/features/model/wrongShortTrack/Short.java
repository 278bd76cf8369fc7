/*
 * Holds one track record read from JSON by Gson, with each field bound to the JSON key named in
 * its @SerializedName. @Expose only matters when the Gson instance is built to exclude fields that
 * lack it. The class has no logic of its own: it only stores values through plain getters and
 * setters. All numeric fields are boxed Integer, so a key that is missing or null in the JSON
 * leaves the field null. Callers must null-check before unboxing.
 */
package ru.cysaria.new101ru.features.model.wrongShortTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Code in this package that writes plain Short gets this class and not java.lang.Short, because
 * same-package types shadow the java.lang ones.
 */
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
    private String module;
    /**
     * This duration is an Integer, while ShortManager.duration is a String, so the two records
     * cannot be compared or copied without converting the value.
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

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

}
