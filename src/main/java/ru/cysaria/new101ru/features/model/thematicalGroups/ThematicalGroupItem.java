/*
 * Gson model for one thematic group: order value npp, uid, title, description, channel count,
 * visible value and picture URL. Each field is exposed, bound to the JSON key of the same name and
 * given its own getter and setter.
 */
package ru.cysaria.new101ru.features.model.thematicalGroups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThematicalGroupItem {

    /**
     * All the numeric fields here are boxed Integers, so a key missing from the JSON leaves the
     * field null, and unboxing that getter result into an int throws NullPointerException.
     */
    @SerializedName("npp")
    @Expose
    private Integer npp;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("uid")
    @Expose
    private Integer uid;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The channel count comes as sent in the JSON; it is not derived here from any list.
     */
    @SerializedName("countChannels")
    @Expose
    private Integer countChannels;

    /**
     * visible arrives as a number, not a boolean. Nothing in this class gives its values a
     * meaning, so each caller decides how to test it.
     */
    @SerializedName("visible")
    @Expose
    private Integer visible;

    @SerializedName("picUrl")
    @Expose
    private String picUrl;

    public Integer getNpp() {
        return npp;
    }

    public void setNpp(Integer npp) {
        this.npp = npp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public Integer getCountChannels() {
        return countChannels;
    }

    public void setCountChannels(Integer countChannels) {
        this.countChannels = countChannels;
    }

    public Integer getVisible() {
        return visible;
    }

    public void setVisible(Integer visible) {
        this.visible = visible;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
