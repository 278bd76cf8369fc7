/*
 * Gson model for one thematic channel: Russian and English names, short and full descriptions,
 * logo, editor details, group id, order value and several numeric settings. Each mapped field has
 * a getter and a setter. The @SerializedName annotations bind underscore keys such as aac_format
 * and full_description to camelCase fields. A Java field can therefore be renamed without touching
 * the JSON, but changing an annotation value stops that key from being read. Two public fields,
 * quality and format, sit outside the getter and setter pattern.
 */
package ru.cysaria.new101ru.features.model.thematics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thematics {

    /**
     * Like every mapped numeric field here, this is a boxed Integer, so a key absent from the JSON
     * yields null rather than 0. Check for null before unboxing.
     */
    @SerializedName("aac_format")
    @Expose
    private Integer aacFormat;

    @SerializedName("sourcetracks")
    @Expose
    private Integer sourcetracks;

    /**
     * full_description and description are separate JSON keys, so each is filled independently and
     * one may be null while the other is set.
     */
    @SerializedName("full_description")
    @Expose
    private String fullDescription;

    @SerializedName("rus_name")
    @Expose
    private String rusName;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("eng_name")
    @Expose
    private String engName;

    @SerializedName("group_id")
    @Expose
    private Integer groupId;

    @SerializedName("broadcast")
    @Expose
    private Integer broadcast;

    @SerializedName("editor")
    @Expose
    private String editor;

    @SerializedName("uideditor")
    @Expose
    private Integer uideditor;

    @SerializedName("accessgettitles")
    @Expose
    private Integer accessgettitles;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("npp")
    @Expose
    private Integer npp;

    /**
     * photo_editor and editor are separate keys, so each can be present or missing on its own.
     */
    @SerializedName("photo_editor")
    @Expose
    private String photoEditor;

    @SerializedName("id")
    @Expose
    private Integer id;

    public int quality;
    public String format;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getNpp() {
        return npp;
    }

    public void setNpp(Integer npp) {
        this.npp = npp;
    }

    public String getRusName() {
        return rusName;
    }

    public void setRusName(String rusName) {
        this.rusName = rusName;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public Integer getUideditor() {
        return uideditor;
    }

    public void setUideditor(Integer uideditor) {
        this.uideditor = uideditor;
    }

    public String getPhotoEditor() {
        return photoEditor;
    }

    public void setPhotoEditor(String photoEditor) {
        this.photoEditor = photoEditor;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public Integer getAacFormat() {
        return aacFormat;
    }

    public void setAacFormat(Integer aacFormat) {
        this.aacFormat = aacFormat;
    }

    public Integer getSourcetracks() {
        return sourcetracks;
    }

    public void setSourcetracks(Integer sourcetracks) {
        this.sourcetracks = sourcetracks;
    }

    public Integer getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(Integer broadcast) {
        this.broadcast = broadcast;
    }

    public Integer getAccessgettitles() {
        return accessgettitles;
    }

    public void setAccessgettitles(Integer accessgettitles) {
        this.accessgettitles = accessgettitles;
    }

}
