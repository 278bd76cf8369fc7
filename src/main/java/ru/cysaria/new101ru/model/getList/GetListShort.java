/*
 * Gson-mapped nested summary of one list row, reached through GetListItem's "short" key. It
 * carries titles, numeric ids, moderation values, a Cover, playback-related strings, a duration, a
 * status, a new-track flag and the executorsWorked list. Fields are boxed types or references, so
 * any key missing from the JSON leaves null rather than a default such as 0 or false. The
 * accessors store and return values unchanged, and the getters return the held objects themselves.
 * Changing a returned Cover or list therefore changes this summary too.
 */
package ru.cysaria.new101ru.model.getList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetListShort{

@SerializedName("title")
@Expose
private String title;
@SerializedName("titleTrack")
@Expose
private String titleTrack;
@SerializedName("titleExecutor")
@Expose
private String titleExecutor;
@SerializedName("titleExecutorFull")
@Expose
private String titleExecutorFull;
@SerializedName("uidTrack")
@Expose
private Integer uidTrack;
@SerializedName("mdbUidTrack")
@Expose
private Integer mdbUidTrack;
@SerializedName("mdbUidExecutor")
@Expose
private Integer mdbUidExecutor;
/**
 * mdbExecutorModer and moderExecutor are Strings, while mdbTrackModer and moderTrack are Integers.
 * Each follows its JSON value's type, so the executor and track variants cannot be compared
 * without conversion.
 */
@SerializedName("mdbExecutorModer")
@Expose
private String mdbExecutorModer;
@SerializedName("mdbTrackModer")
@Expose
private Integer mdbTrackModer;
/**
 * Nested object decoded as Cover. A JSON null or missing key leaves it null, so callers must check
 * it before reading a size.
 */
@SerializedName("cover")
@Expose
private Cover cover;
@SerializedName("sample")
@Expose
private String sample;
/**
 * Integer here, while GetListItem keeps duration as a String. A JSON value like "3:25" would make
 * Gson fail to parse this field.
 */
@SerializedName("duration")
@Expose
private Integer duration;
@SerializedName("statusReady")
@Expose
private Integer statusReady;
@SerializedName("module")
@Expose
private String module;
/**
 * Boxed Boolean with a getIsNewTrack getter. Unboxing it in a condition throws
 * NullPointerException when the key was absent.
 */
@SerializedName("isNewTrack")
@Expose
private Boolean isNewTrack;
/**
 * The explicit null initializer equals the default. A missing key therefore yields null rather
 * than an empty list, and callers must null-check before iterating.
 */
@SerializedName("executorsWorked")
@Expose
private List<ExecutorsWorked> executorsWorked = null;
@SerializedName("moderTrack")
@Expose
private Integer moderTrack;
@SerializedName("moderExecutor")
@Expose
private String moderExecutor;
@SerializedName("audiofile")
@Expose
private String audiofile;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getTitleExecutorFull() {
        return titleExecutorFull;
    }

    public void setTitleExecutorFull(String titleExecutorFull) {
        this.titleExecutorFull = titleExecutorFull;
    }

    public Integer getUidTrack() {
        return uidTrack;
    }

    public void setUidTrack(Integer uidTrack) {
        this.uidTrack = uidTrack;
    }

    public Integer getMdbUidTrack() {
        return mdbUidTrack;
    }

    public void setMdbUidTrack(Integer mdbUidTrack) {
        this.mdbUidTrack = mdbUidTrack;
    }

    public Integer getMdbUidExecutor() {
        return mdbUidExecutor;
    }

    public void setMdbUidExecutor(Integer mdbUidExecutor) {
        this.mdbUidExecutor = mdbUidExecutor;
    }

    public String getMdbExecutorModer() {
        return mdbExecutorModer;
    }

    public void setMdbExecutorModer(String mdbExecutorModer) {
        this.mdbExecutorModer = mdbExecutorModer;
    }

    public Integer getMdbTrackModer() {
        return mdbTrackModer;
    }

    public void setMdbTrackModer(Integer mdbTrackModer) {
        this.mdbTrackModer = mdbTrackModer;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getStatusReady() {
        return statusReady;
    }

    public void setStatusReady(Integer statusReady) {
        this.statusReady = statusReady;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public Boolean getIsNewTrack() {
        return isNewTrack;
    }

    public void setIsNewTrack(Boolean isNewTrack) {
        this.isNewTrack = isNewTrack;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * object's data.
     */
    public List<ExecutorsWorked> getExecutorsWorked() {
        return executorsWorked;
    }

    public void setExecutorsWorked(List<ExecutorsWorked> executorsWorked) {
        this.executorsWorked = executorsWorked;
    }

    public Integer getModerTrack() {
        return moderTrack;
    }

    public void setModerTrack(Integer moderTrack) {
        this.moderTrack = moderTrack;
    }

    public String getModerExecutor() {
        return moderExecutor;
    }

    public void setModerExecutor(String moderExecutor) {
        this.moderExecutor = moderExecutor;
    }

    public String getAudiofile() {
        return audiofile;
    }

    public void setAudiofile(String audiofile) {
        this.audiofile = audiofile;
    }

}
