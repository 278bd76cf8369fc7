/*
 * Carries an album's details as Gson decodes them from the object that About keeps under its album
 * key. Fields are read by key name, the accessors move references in and out without checks, and
 * missing keys leave fields null. Cover and style data use the separate classes Cover_ and Style_,
 * not the Cover and Style used by About. Changing one set of those classes therefore has no effect
 * on how the other is parsed.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Album {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * countTracks and countUploadedTracks come from independent keys; nothing here compares them
     * or caps one by the other.
     */
    @SerializedName("countTracks")
    @Expose
    private Integer countTracks;
    /**
     * releaseDate and releaseDateString are both raw text, and no date parsing happens here.
     */
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("otherData")
    @Expose
    private String otherData;
    @SerializedName("albumTypeId")
    @Expose
    private Integer albumTypeId;
    @SerializedName("albumTypeTitle")
    @Expose
    private String albumTypeTitle;
    /**
     * uidExecutor and titleExecutor repeat data that About holds under uid_executor and
     * title_executor. The two copies are filled from different keys and are not kept in sync.
     */
    @SerializedName("uidExecutor")
    @Expose
    private Integer uidExecutor;
    @SerializedName("titleExecutor")
    @Expose
    private String titleExecutor;
    @SerializedName("mdbExecutorModer")
    @Expose
    private String mdbExecutorModer;
    @SerializedName("sym")
    @Expose
    private Integer sym;
    @SerializedName("cover")
    @Expose
    private Cover_ cover;
    @SerializedName("releaseDateString")
    @Expose
    private String releaseDateString;
    /**
     * Left null when the key is absent; getStyles returns this same list, not a copy.
     */
    @SerializedName("styles")
    @Expose
    private List<Style_> styles = null;
    @SerializedName("countUploadedTracks")
    @Expose
    private Integer countUploadedTracks;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCountTracks() {
        return countTracks;
    }

    public void setCountTracks(Integer countTracks) {
        this.countTracks = countTracks;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getOtherData() {
        return otherData;
    }

    public void setOtherData(String otherData) {
        this.otherData = otherData;
    }

    public Integer getAlbumTypeId() {
        return albumTypeId;
    }

    public void setAlbumTypeId(Integer albumTypeId) {
        this.albumTypeId = albumTypeId;
    }

    public String getAlbumTypeTitle() {
        return albumTypeTitle;
    }

    public void setAlbumTypeTitle(String albumTypeTitle) {
        this.albumTypeTitle = albumTypeTitle;
    }

    public Integer getUidExecutor() {
        return uidExecutor;
    }

    public void setUidExecutor(Integer uidExecutor) {
        this.uidExecutor = uidExecutor;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public void setTitleExecutor(String titleExecutor) {
        this.titleExecutor = titleExecutor;
    }

    public String getMdbExecutorModer() {
        return mdbExecutorModer;
    }

    public void setMdbExecutorModer(String mdbExecutorModer) {
        this.mdbExecutorModer = mdbExecutorModer;
    }

    public Integer getSym() {
        return sym;
    }

    public void setSym(Integer sym) {
        this.sym = sym;
    }

    public Cover_ getCover() {
        return cover;
    }

    public void setCover(Cover_ cover) {
        this.cover = cover;
    }

    public String getReleaseDateString() {
        return releaseDateString;
    }

    public void setReleaseDateString(String releaseDateString) {
        this.releaseDateString = releaseDateString;
    }

    public List<Style_> getStyles() {
        return styles;
    }

    public void setStyles(List<Style_> styles) {
        this.styles = styles;
    }

    public Integer getCountUploadedTracks() {
        return countUploadedTracks;
    }

    public void setCountUploadedTracks(Integer countUploadedTracks) {
        this.countUploadedTracks = countUploadedTracks;
    }
}
