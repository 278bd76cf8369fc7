/*
 * Holds the set of image links for one cover, one String field per JSON key, as Gson reads them;
 * getters and setters store and return the values unchanged. No field is checked or derived from
 * another, since each size comes only from its own key. A missing key therefore leaves only that
 * size null while the rest still fill in. Choosing a size is left to the caller, which must supply
 * its own fallback when the chosen field is null.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * uid - айди кавера,
 * cover50 ... cover400 - размеры кавера.
 */

public class Cover {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    /**
     * coverHTTP and coverOriginal are separate keys read as-is; nothing here builds one from the
     * other or from the sized fields.
     */
    @SerializedName("coverHTTP")
    @Expose
    private String coverHTTP;
    @SerializedName("coverOriginal")
    @Expose
    private String coverOriginal;

    /**
     * 50x50
     */
    @SerializedName("cover50")
    @Expose
    private String cover50;

    /**
     * 100x100
     */
    @SerializedName("cover100")
    @Expose
    private String cover100;

    /**
     * 150x150
     */
    @SerializedName("cover150")
    @Expose
    private String cover150;

    /**
     * 200x200
     */
    @SerializedName("cover200")
    @Expose
    private String cover200;

    /**
     * 250x250
     */
    @SerializedName("cover250")
    @Expose
    private String cover250;
    /**
     * 300x300
     */
    @SerializedName("cover300")
    @Expose
    private String cover300;

    /**
     * 350x350
     */
    @SerializedName("cover350")
    @Expose
    private String cover350;

    /**
     * 400x400
     */
    @SerializedName("cover400")
    @Expose
    private String cover400;



    /**
     * The getters come in a different order from the fields, with getUid last. Gson reads fields
     * directly and does not call these accessors, so their order and presence do not affect
     * parsing.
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
