/*
 * Gson model of one track in a listing: track number and title, duration, album id, title and
 * year, performer id and title, group flag, moder, filename, and a nested GetListShort under the
 * key short. Every field is bound by @SerializedName and marked @Expose, and the accessors read
 * and write the fields directly.
 */
package ru.cysaria.new101ru.features.model.getList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetListItem {

    @SerializedName("numtrack")
    @Expose
    private Integer numtrack;
    @SerializedName("titleTrack")
    @Expose
    private String titleTrack;
    /**
     * Duration is a String here, so a JSON number or text is kept as written, unlike ComedyTrack's
     * Integer duration.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * typetrack and typeTrack below are separate keys. Gson matches names case-sensitively, so
     * each is read on its own, this one as an Integer and the other as an Object.
     */
    @SerializedName("typetrack")
    @Expose
    private Integer typetrack;
    @SerializedName("uidAlbum")
    @Expose
    private Integer uidAlbum;
    @SerializedName("titleAlbum")
    @Expose
    private String titleAlbum;
    @SerializedName("yearAlbum")
    @Expose
    private Integer yearAlbum;
    @SerializedName("mdbUidTrack")
    @Expose
    private Integer mdbUidTrack;
    @SerializedName("typeTrack")
    @Expose
    private Object typeTrack;
    @SerializedName("mdbUidExecutor")
    @Expose
    private Integer mdbUidExecutor;
    @SerializedName("titleExecutor")
    @Expose
    private String titleExecutor;
    /**
     * isgroup is an Integer, not a Boolean, so a JSON true or false here fails to parse, while 0
     * or 1 is accepted.
     */
    @SerializedName("isgroup")
    @Expose
    private Integer isgroup;
    @SerializedName("moder")
    @Expose
    private Integer moder;
    @SerializedName("filename")
    @Expose
    private String filename;
    /**
     * Named _short because short is a Java keyword; the annotation maps the JSON key short to it,
     * and getShort and setShort expose it.
     */
    @SerializedName("short")
    @Expose
    private GetListShort _short;

    /**
     * Accessors are ordered differently from the fields, and that order has no effect on how Gson
     * fills them.
     */
    public Integer getMdbUidTrack() {
        return mdbUidTrack;
    }

    public void setMdbUidTrack(Integer mdbUidTrack) {
        this.mdbUidTrack = mdbUidTrack;
    }

    public String getTitleTrack() {
        return titleTrack;
    }

    public void setTitleTrack(String titleTrack) {
        this.titleTrack = titleTrack;
    }

    public Integer getNumtrack() {
        return numtrack;
    }

    public void setNumtrack(Integer numtrack) {
        this.numtrack = numtrack;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getTypetrack() {
        return typetrack;
    }

    public void setTypetrack(Integer typetrack) {
        this.typetrack = typetrack;
    }

    public Integer getMdbUidExecutor() {
        return mdbUidExecutor;
    }

    public void setMdbUidExecutor(Integer mdbUidExecutor) {
        this.mdbUidExecutor = mdbUidExecutor;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public void setTitleExecutor(String titleExecutor) {
        this.titleExecutor = titleExecutor;
    }

    public Integer getUidAlbum() {
        return uidAlbum;
    }

    public void setUidAlbum(Integer uidAlbum) {
        this.uidAlbum = uidAlbum;
    }

    public String getTitleAlbum() {
        return titleAlbum;
    }

    public void setTitleAlbum(String titleAlbum) {
        this.titleAlbum = titleAlbum;
    }

    public Integer getYearAlbum() {
        return yearAlbum;
    }

    public void setYearAlbum(Integer yearAlbum) {
        this.yearAlbum = yearAlbum;
    }

    /**
     * getTypeTrack returns the Object field, not the Integer from getTypetrack; the two getters
     * differ only by one capital letter.
     */
    public Object getTypeTrack() {
        return typeTrack;
    }

    public void setTypeTrack(Object typeTrack) {
        this.typeTrack = typeTrack;
    }

    public Integer getIsgroup() {
        return isgroup;
    }

    public void setIsgroup(Integer isgroup) {
        this.isgroup = isgroup;
    }

    public Integer getModer() {
        return moder;
    }

    public void setModer(Integer moder) {
        this.moder = moder;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public GetListShort getShort() {
        return _short;
    }

    public void setShort(GetListShort _short) {
        this._short = _short;
    }

}
