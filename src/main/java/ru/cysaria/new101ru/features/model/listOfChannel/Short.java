/*
 * Describes one track as parsed by Gson from a JSON object. It holds titles, track and executor
 * identifiers, moderation values, a cover, a sample, a duration, a readiness status, a module
 * name, an executors list and an advertising value. ItemListOfChannelsOnAir in this package types
 * its short field with this class. Because the class is named Short, it hides java.lang.Short for
 * every class in the package. Fields are written by reflection, absent keys leave null, and
 * nothing is validated.
 */
package ru.cysaria.new101ru.features.model.listOfChannel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Code in this package that needs the primitive wrapper must write java.lang.Short in full,
 * because a bare Short always means this class.
 */
public class Short {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("titleTrack")
    @Expose
    private String titleTrack;

    @SerializedName("titleExecutor")
    @Expose
    private String titleExecutor;

    /**
     * This field is kept separately from titleExecutor; the class does not derive either one from
     * the other.
     */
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
     * This field is a String while mdbTrackModer is an Integer. Gson reads a JSON number into a
     * String field as its text, so 3 becomes "3", whereas the Integer field fails on non-numeric
     * text.
     */
    @SerializedName("mdbExecutorModer")
    @Expose
    private String mdbExecutorModer;

    @SerializedName("mdbTrackModer")
    @Expose
    private Integer mdbTrackModer;

    /**
     * The field is typed Object, not Cover, so Gson returns generic maps, lists, strings or
     * Doubles here. Getting a Cover needs a second conversion, for example
     * gson.fromJson(gson.toJsonTree(getCover()), Cover.class).
     */
    @SerializedName("cover")
    @Expose
    private Object cover;

    @SerializedName("sample")
    @Expose
    private String sample;

    /**
     * The duration is text rather than a number, so the caller must parse it before doing any
     * arithmetic.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("statusReady")
    @Expose
    private Integer statusReady;

    @SerializedName("module")
    @Expose
    private String module;

    /**
     * The explicit null initializer means a missing key yields null, not an empty list. The
     * elements are Gson's generic Objects, so callers should iterate only after a null check.
     */
    @SerializedName("executorsWorked")
    @Expose
    private List<Object> executorsWorked = null;

    @SerializedName("moderTrack")
    @Expose
    private Integer moderTrack;

    @SerializedName("moderExecutor")
    @Expose
    private String moderExecutor;

    @SerializedName("advertising")
    @Expose
    private Integer advertising;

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

    public Object getCover() {
        return cover;
    }

    public void setCover(Object cover) {
        this.cover = cover;
    }

    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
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

    public List<Object> getExecutorsWorked() {
        return executorsWorked;
    }

    public void setExecutorsWorked(List<Object> executorsWorked) {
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

    public Integer getAdvertising() {
        return advertising;
    }

    public void setAdvertising(Integer advertising) {
        this.advertising = advertising;
    }

}
