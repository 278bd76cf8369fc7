/*
 * Models one track summary object that Gson reads from JSON. Plain fields map to named keys, while
 * cover, album and iTunes are nested objects that Gson builds from their own classes by the same
 * rules. Nothing is computed: each getter hands back the stored value and each setter overwrites
 * it. Types are nullable throughout, so an absent key gives null, and nested data such as
 * getCover() needs a null check at each level before it is read.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A class named Short shadows java.lang.Short inside this package, so any use of the wrapper type
 * here must be fully qualified. Code that imports this class and track.Short together must also
 * qualify one of them.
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
    @SerializedName("titleExecutorFull")
    @Expose
    private String titleExecutorFull;
    /**
     * Identifier fields are Integer, so a JSON number above Integer.MAX_VALUE makes Gson throw
     * while parsing instead of wrapping around.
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
     * mdbExecutorModer is a String while mdbTrackModer is Integer, and the same split holds for
     * moderExecutor and moderTrack. Values across the two groups cannot be compared without
     * conversion.
     */
    @SerializedName("mdbExecutorModer")
    @Expose
    private String mdbExecutorModer;
    @SerializedName("mdbTrackModer")
    @Expose
    private Integer mdbTrackModer;
    @SerializedName("containExecutors")
    @Expose
    private Boolean containExecutors;
    /**
     * The underscores in Cover__, Album_ and ITunes_ are part of those type names. The JSON under
     * these keys must have an object shape that these types can take, or Gson throws.
     */
    @SerializedName("cover")
    @Expose
    private Cover__ cover;
    @SerializedName("album")
    @Expose
    private Album_ album;
    @SerializedName("iTunes")
    @Expose
    private ITunes_ iTunes;
    @SerializedName("sample")
    @Expose
    private String sample;
    /**
     * duration is a String here, whereas track.Short reads the same key as int. Gson's String
     * handling also accepts a JSON number and stores its text.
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
    @SerializedName("advertising")
    @Expose
    private Integer advertising;
    /**
     * The elements are typed Object, so Gson turns each one into a generic value such as a map,
     * list, String, Double or Boolean. Because of the null initializer, the list stays null rather
     * than empty when the key is absent.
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

    public Cover__ getCover() {
        return cover;
    }

    public void setCover(Cover__ cover) {
        this.cover = cover;
    }

    public Album_ getAlbum() {
        return album;
    }

    public void setAlbum(Album_ album) {
        this.album = album;
    }

    public ITunes_ getITunes() {
        return iTunes;
    }

    public void setITunes(ITunes_ iTunes) {
        this.iTunes = iTunes;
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

    public Integer getAdvertising() {
        return advertising;
    }

    public void setAdvertising(Integer advertising) {
        this.advertising = advertising;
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

}
