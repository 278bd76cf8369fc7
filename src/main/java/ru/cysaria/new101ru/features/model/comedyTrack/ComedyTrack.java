/*
 * Gson model of one track with its performer, cover, album and status fields, read and written
 * through getters and setters. Every field carries @SerializedName with its own name and @Expose,
 * so it is still read when the Gson instance is built to skip fields that lack @Expose. The nested
 * cover is parsed into this package's Cover and the album into topModel's Album, each from its own
 * JSON object.
 */
package ru.cysaria.new101ru.features.model.comedyTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.cysaria.new101ru.features.model.topModel.Album;

public class ComedyTrack {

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
    /**
     * Numeric ids use Integer rather than int, so a missing or null key leaves null instead of 0,
     * and unboxing such a value into an int throws NullPointerException.
     */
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
     * Unlike the neighbouring mdb ids, this one is a String, so a JSON number here is read as its
     * text.
     */
    @SerializedName("mdbExecutorModer")
    @Expose
    private String mdbExecutorModer;
    @SerializedName("mdbTrackModer")
    @Expose
    private Integer mdbTrackModer;
    /**
     * Boolean wrapper that is null when the key is absent, so compare it against Boolean.TRUE
     * rather than unboxing it.
     */
    @SerializedName("containExecutors")
    @Expose
    private Boolean containExecutors;
    /**
     * Cover resolves to this package's class, not the getList one; Album is topModel's.
     */
    @SerializedName("cover")
    @Expose
    private Cover cover;
    @SerializedName("album")
    @Expose
    private Album album;
    /**
     * The JSON key is iTunes, and the accessors are named getITunes and setITunes.
     */
    @SerializedName("iTunes")
    @Expose
    private Boolean iTunes;
    @SerializedName("sample")
    @Expose
    private String sample;
    /**
     * Integer here, while ShortChart and GetListItem keep duration as a String, so a value that is
     * not a whole number fails to parse into this field.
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
    @SerializedName("moderTrack")
    @Expose
    private Integer moderTrack;
    /**
     * Read as a String, so either a number or text in the JSON fits; moderTrack above is an
     * Integer and accepts only whole numbers.
     */
    @SerializedName("moderExecutor")
    @Expose
    private String moderExecutor;

    /**
     * Accessors return and store the references as they are, with no copying or checks, so a
     * caller may set any field to null.
     */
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

    public Boolean getContainExecutors() {
        return containExecutors;
    }

    public void setContainExecutors(Boolean containExecutors) {
        this.containExecutors = containExecutors;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public Boolean getITunes() {
        return iTunes;
    }

    public void setITunes(Boolean iTunes) {
        this.iTunes = iTunes;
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



}
