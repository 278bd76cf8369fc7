/*
 * Maps the JSON description of one station onto a plain object through Gson annotations. Each
 * field carries @Expose, so it is still read when Gson is built to skip unannotated fields. Each
 * field also carries @SerializedName, which binds it to a JSON key that often differs from the
 * Java name. The getters and setters only read and write the fields, with no validation or
 * conversion. Numbers are boxed Integers, so a key missing from the JSON leaves null instead of 0.
 */
package ru.cysaria.new101ru.model.aboutStation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutDO {

    /**
     * Boxed, so a response without "id" leaves null. Callers unboxing it to int would throw.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("npp")
    private Integer npp;

    /**
     * The snake_case key "rus_name" maps onto the camelCase field rusName; the same pattern holds
     * for eng_name, group_id and the other underscored keys.
     */
    @Expose
    @SerializedName("rus_name")
    private String rusName;

    @Expose
    @SerializedName("eng_name")
    private String engName;

    @Expose
    @SerializedName("group_id")
    private Integer groupId;

    @Expose
    @SerializedName("editor")
    private String editor;

    /**
     * The key "uideditor" has no separator, so the Java name matches it exactly.
     */
    @Expose
    @SerializedName("uideditor")
    private Integer uideditor;

    @Expose
    @SerializedName("photo_editor")
    private String photoEditor;

    @Expose
    @SerializedName("logo")
    private String logo;


    /**
     * The short and the full description arrive under separate keys and are stored as given,
     * without trimming or HTML handling.
     */
    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("full_description")
    private String fullDescription;

    /**
     * Declared Integer, so this key must hold a number or a numeric string. A JSON boolean here
     * would make Gson fail the whole parse.
     */
    @Expose
    @SerializedName("aac_format")
    private Integer aacFormat;

    @Expose
    @SerializedName("sourcetracks")
    private Integer sourcetracks;

    @Expose
    @SerializedName("broadcast")
    private Integer broadcast;

    @Expose
    @SerializedName("accessgettitles")
    private Integer accessgettitles;

    @Expose
    @SerializedName("accessmonitoring")
    private Integer accessmonitoring;

    @Expose
    @SerializedName("tvchannel")
    private Integer tvchannel;

    @Expose
    @SerializedName("commercial")
    private Integer commercial;

    /**
     * Unlike most keys, "typeChannel", "formatAir" and "qualityAir" are camelCase in the JSON
     * itself, and the annotation must match that spelling exactly.
     */
    @Expose
    @SerializedName("typeChannel")
    private String typeChannel;

    @Expose
    @SerializedName("formatAir")
    private String formatAir;

    /**
     * Quality is kept as a String, so no numeric parsing or range check happens here.
     */
    @Expose
    @SerializedName("qualityAir")
    private String qualityAir;

    @Expose
    @SerializedName("censor")
    private Integer censor;

    @Expose
    @SerializedName("censor_page")
    private String censorPage;

    /**
     * Kept as a String even though it is an id. A numeric JSON value is read into the String as
     * its text.
     */
    @Expose
    @SerializedName("synsam_id")
    private String synsamId;

    /**
     * Stored as one raw Integer; nothing here splits it into separate flags.
     */
    @Expose
    @SerializedName("bit_flag")
    private Integer bitFlag;

    @Expose
    @SerializedName("visibility")
    private Integer visibility;

    /**
     * The JSON key "alienLink" is camelCase, like typeChannel.
     */
    @Expose
    @SerializedName("alienLink")
    private String alienLink;


    /**
     * The three html_* values are stored as raw Strings with no escaping or decoding.
     */
    @Expose
    @SerializedName("html_title")
    private String htmlTitle;

    @Expose
    @SerializedName("html_description")
    private String htmlDescription;

    @Expose
    @SerializedName("html_keywords")
    private String htmlKeywords;

    /**
     * Boxed like the other counts, so an absent "listener_count" stays null.
     */
    @Expose
    @SerializedName("listener_count")
    private Integer listenerCount;


    /**
     * The three rotation_* values stay raw Strings; any structure inside them is not parsed by
     * this class.
     */
    @Expose
    @SerializedName("rotation_folders_order")
    private String rotationFoldersOrder;

    @Expose
    @SerializedName("rotation_rules")
    private String rotationRules;

    @Expose
    @SerializedName("rotation_jingles")
    private String rotationJingles;


    /**
     * Plain accessors. A setter stores exactly what it receives, including null, and a getter
     * returns exactly what the parse or the last setter left.
     */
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

    public Integer getAccessmonitoring() {
        return accessmonitoring;
    }

    public void setAccessmonitoring(Integer accessmonitoring) {
        this.accessmonitoring = accessmonitoring;
    }

    public Integer getTvchannel() {
        return tvchannel;
    }

    public void setTvchannel(Integer tvchannel) {
        this.tvchannel = tvchannel;
    }

    public Integer getCommercial() {
        return commercial;
    }

    public void setCommercial(Integer commercial) {
        this.commercial = commercial;
    }

    public String getTypeChannel() {
        return typeChannel;
    }

    public void setTypeChannel(String typeChannel) {
        this.typeChannel = typeChannel;
    }

    public String getFormatAir() {
        return formatAir;
    }

    public void setFormatAir(String formatAir) {
        this.formatAir = formatAir;
    }

    public String getQualityAir() {
        return qualityAir;
    }

    public void setQualityAir(String qualityAir) {
        this.qualityAir = qualityAir;
    }

    public Integer getCensor() {
        return censor;
    }

    public void setCensor(Integer censor) {
        this.censor = censor;
    }

    public String getCensorPage() {
        return censorPage;
    }

    public void setCensorPage(String censorPage) {
        this.censorPage = censorPage;
    }

    public String getSynsamId() {
        return synsamId;
    }

    public void setSynsamId(String synsamId) {
        this.synsamId = synsamId;
    }

    public Integer getBitFlag() {
        return bitFlag;
    }

    public void setBitFlag(Integer bitFlag) {
        this.bitFlag = bitFlag;
    }

    public Integer getVisibility() {
        return visibility;
    }

    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
    }

    public String getAlienLink() {
        return alienLink;
    }

    public void setAlienLink(String alienLink) {
        this.alienLink = alienLink;
    }

    public String getHtmlTitle() {
        return htmlTitle;
    }

    public void setHtmlTitle(String htmlTitle) {
        this.htmlTitle = htmlTitle;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    public String getHtmlKeywords() {
        return htmlKeywords;
    }

    public void setHtmlKeywords(String htmlKeywords) {
        this.htmlKeywords = htmlKeywords;
    }

    public Integer getListenerCount() {
        return listenerCount;
    }

    public void setListenerCount(Integer listenerCount) {
        this.listenerCount = listenerCount;
    }

    public String getRotationFoldersOrder() {
        return rotationFoldersOrder;
    }

    public void setRotationFoldersOrder(String rotationFoldersOrder) {
        this.rotationFoldersOrder = rotationFoldersOrder;
    }

    public String getRotationRules() {
        return rotationRules;
    }

    public void setRotationRules(String rotationRules) {
        this.rotationRules = rotationRules;
    }

    public String getRotationJingles() {
        return rotationJingles;
    }

    public void setRotationJingles(String rotationJingles) {
        this.rotationJingles = rotationJingles;
    }


}
