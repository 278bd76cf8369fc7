/*
 * Gson-mapped row of a list response. It holds track, executor and album fields at the top level,
 * plus a nested GetListShort under the "short" key. Result keeps these rows in its list. Every
 * field is boxed or a reference, so keys absent from the JSON leave null. Each accessor simply
 * reads or writes its field, so any checks belong to callers.
 */
package ru.cysaria.new101ru.model.getList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetListItem{

@SerializedName("short")
@Expose
private GetListShort _short;
@SerializedName("mdbUidTrack")
@Expose
private Integer mdbUidTrack;
@SerializedName("titleTrack")
@Expose
private String titleTrack;
@SerializedName("numtrack")
@Expose
private Integer numtrack;
/**
 * A String here, while GetListShort maps its own duration key to an Integer. Code that uses both
 * must convert between the two forms.
 */
@SerializedName("duration")
@Expose
private String duration;
/**
 * The JSON keys typetrack and typeTrack differ only by case and map to separate fields: this one
 * is an Integer, the other an untyped Object.
 */
@SerializedName("typetrack")
@Expose
private Integer typetrack;
@SerializedName("mdbUidExecutor")
@Expose
private Integer mdbUidExecutor;
@SerializedName("titleExecutor")
@Expose
private String titleExecutor;
@SerializedName("uidAlbum")
@Expose
private Integer uidAlbum;
@SerializedName("titleAlbum")
@Expose
private String titleAlbum;
@SerializedName("yearAlbum")
@Expose
private Integer yearAlbum;
/**
 * Declared Object, so Gson stores whatever JSON shape arrives, for example a map or a Double, and
 * callers must check the type.
 */
@SerializedName("typeTrack")
@Expose
private Object typeTrack;
@SerializedName("isgroup")
@Expose
private Integer isgroup;
/**
 * Integer here, while ExecutorsWorked keeps its moder as a String. A non-numeric value under this
 * key makes Gson fail to parse the row.
 */
@SerializedName("moder")
@Expose
private Integer moder;
@SerializedName("filename")
@Expose
private String filename;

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

    /**
     * Returns the nested object itself, so changes made through it are seen by this row.
     */
    public GetListShort getShort() {
        return _short;
    }

    public void setShort(GetListShort _short) {
        this._short = _short;
    }

}
