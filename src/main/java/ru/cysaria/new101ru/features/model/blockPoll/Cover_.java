/*
 * Gson model of one cover record: a numeric uid plus eighteen string fields, each filled from the
 * JSON key of the same name and read or replaced through a plain getter and setter. Nothing is
 * computed or checked, so every value is exactly what the response carried, and any key the
 * response leaves out stays null.
 */
package ru.cysaria.new101ru.features.model.blockPoll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cover_ {

    /**
     * Boxed Integer rather than int, so a response without "uid" gives null instead of 0; a caller
     * that unboxes it must check for null first.
     */
    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("coverOriginal")
    @Expose
    private String coverOriginal;
    @SerializedName("coverHTTP")
    @Expose
    private String coverHTTP;
    /**
     * Sixteen fields run from cover50 to cover800, one for every step of 50 in the key name; each
     * is filled on its own, so a response may carry any subset of them.
     */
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
    @SerializedName("cover450")
    @Expose
    private String cover450;
    @SerializedName("cover500")
    @Expose
    private String cover500;
    @SerializedName("cover550")
    @Expose
    private String cover550;
    @SerializedName("cover600")
    @Expose
    private String cover600;
    @SerializedName("cover650")
    @Expose
    private String cover650;
    @SerializedName("cover700")
    @Expose
    private String cover700;
    @SerializedName("cover750")
    @Expose
    private String cover750;
    @SerializedName("cover800")
    @Expose
    private String cover800;

    /**
     * Getters return the stored reference as it is, null included, so a caller needing a value
     * must supply its own fallback when a key is missing.
     */
    public String getCoverHTTP() {
        return coverHTTP;
    }

    /**
     * Setters overwrite without any check; a null passed in reads back as null, the same as an
     * absent key.
     */
    public void setCoverHTTP(String coverHTTP) {
        this.coverHTTP = coverHTTP;
    }

    public String getCoverOriginal() {
        return coverOriginal;
    }

    public void setCoverOriginal(String coverOriginal) {
        this.coverOriginal = coverOriginal;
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

    public String getCover450() {
        return cover450;
    }

    public void setCover450(String cover450) {
        this.cover450 = cover450;
    }

    public String getCover500() {
        return cover500;
    }

    public void setCover500(String cover500) {
        this.cover500 = cover500;
    }

    public String getCover550() {
        return cover550;
    }

    public void setCover550(String cover550) {
        this.cover550 = cover550;
    }

    public String getCover600() {
        return cover600;
    }

    public void setCover600(String cover600) {
        this.cover600 = cover600;
    }

    public String getCover650() {
        return cover650;
    }

    public void setCover650(String cover650) {
        this.cover650 = cover650;
    }

    public String getCover700() {
        return cover700;
    }

    public void setCover700(String cover700) {
        this.cover700 = cover700;
    }

    public String getCover750() {
        return cover750;
    }

    public void setCover750(String cover750) {
        this.cover750 = cover750;
    }

    public String getCover800() {
        return cover800;
    }

    public void setCover800(String cover800) {
        this.cover800 = cover800;
    }

    /**
     * A record holding only "cover100" gives null here, and a non-null value only from
     * getCover100.
     */
    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

}
