/*
 * Gson model of a cover image, given as one string per fixed size key plus an HTTP form, the
 * original and a numeric uid. Each field is mapped by @SerializedName to the key of the same name
 * and marked @Expose. It has the same fields as getList's Cover but is a separate type, so an
 * instance of one cannot be passed where the other is expected.
 */
package ru.cysaria.new101ru.features.model.comedyTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cover {

    /**
     * There is one field per size key, from cover400 down to cover50. A size the response omits
     * stays null, so a caller wanting a fallback has to check each one for null.
     */
    @SerializedName("cover400")
    @Expose
    private String cover400;
    @SerializedName("cover350")
    @Expose
    private String cover350;
    @SerializedName("cover300")
    @Expose
    private String cover300;
    @SerializedName("cover250")
    @Expose
    private String cover250;
    @SerializedName("cover200")
    @Expose
    private String cover200;
    @SerializedName("cover150")
    @Expose
    private String cover150;
    @SerializedName("cover100")
    @Expose
    private String cover100;
    @SerializedName("cover50")
    @Expose
    private String cover50;
    @SerializedName("coverHTTP")
    @Expose
    private String coverHTTP;
    /**
     * Integer, so an absent uid reads as null, not 0.
     */
    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("coverOriginal")
    @Expose
    private String coverOriginal;

    /**
     * Accessors run in the reverse of field order, from coverOriginal up to cover400 and then uid.
     * The order has no effect on parsing.
     */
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

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

}
