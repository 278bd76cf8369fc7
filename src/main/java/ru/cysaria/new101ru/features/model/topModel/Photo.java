/*
 * Holds one photo entry as Gson fills it from JSON. Each field is bound to the key in its
 * @SerializedName, and the getters and setters only read or replace that field, with no checks or
 * conversion. Every field is a reference type, so a key missing from the JSON leaves it null
 * rather than zero, and callers must test it before use.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo {

    @SerializedName("cover50")
    @Expose
    private String cover50;
    @SerializedName("cover100")
    @Expose
    private String cover100;
    @SerializedName("cover150")
    @Expose
    private String cover150;
    @SerializedName("cover200")
    @Expose
    private String cover200;
    @SerializedName("cover250")
    @Expose
    private String cover250;
    @SerializedName("cover300")
    @Expose
    private String cover300;
    @SerializedName("cover350")
    @Expose
    private String cover350;
    @SerializedName("cover400")
    @Expose
    private String cover400;
    @SerializedName("coverHTTP")
    @Expose
    private String coverHTTP;
    @SerializedName("coverOriginal")
    @Expose
    private String coverOriginal;
    /**
     * This is Integer rather than int, so a missing or JSON null mainPhoto stays null. Assigning
     * getMainPhoto() to an int variable would then throw NullPointerException on unboxing.
     */
    @SerializedName("mainPhoto")
    @Expose
    private Integer mainPhoto;
    @SerializedName("uid")
    @Expose
    private Integer uid;

    public String getCoverOriginal() {
        return coverOriginal;
    }

    public void setCoverOriginal(String coverOriginal) {
        this.coverOriginal = coverOriginal;
    }

    public String getCoverHTTP() {
        return coverHTTP;
    }

    public void setCoverHTTP(String coverHTTP) {
        this.coverHTTP = coverHTTP;
    }

    public String getCover50() {
        return cover50;
    }

    public void setCover50(String cover50) {
        this.cover50 = cover50;
    }

    public String getCover100() {
        return cover100;
    }

    public void setCover100(String cover100) {
        this.cover100 = cover100;
    }

    public String getCover150() {
        return cover150;
    }

    public void setCover150(String cover150) {
        this.cover150 = cover150;
    }

    public String getCover200() {
        return cover200;
    }

    public void setCover200(String cover200) {
        this.cover200 = cover200;
    }

    public String getCover250() {
        return cover250;
    }

    public void setCover250(String cover250) {
        this.cover250 = cover250;
    }

    public String getCover300() {
        return cover300;
    }

    public void setCover300(String cover300) {
        this.cover300 = cover300;
    }

    public String getCover350() {
        return cover350;
    }

    public void setCover350(String cover350) {
        this.cover350 = cover350;
    }

    public String getCover400() {
        return cover400;
    }

    public void setCover400(String cover400) {
        this.cover400 = cover400;
    }

    public Integer getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(Integer mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

}
