/*
 * Holds one JSON object of station fields for Gson to bind. Each field pairs @SerializedName,
 * which gives its exact JSON key, with @Expose, which keeps it in play when Gson is built with
 * excludeFieldsWithoutExposeAnnotation(). Gson fills the private fields by reflection through the
 * implicit no-argument constructor, so the getters and setters are only for other code. No method
 * depends on another, and no call order is needed. For example, {"id": 5, "rus_name": "X"} yields
 * id 5, rusName "X", and null in every other field.
 */
package ru.cysaria.new101ru.features.model.aboutStation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain mutable holder with no validation, equals or hashCode, so two instances with equal values
 * still compare unequal. Each field has one getter and one setter that read or write it directly.
 */
public class AboutDO {

    /**
     * Boxed Integer rather than int, so a missing key or a JSON null leaves null here instead of
     * 0. Callers must check for null before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("npp")
    @Expose
    private Integer npp;
    /**
     * The annotation maps the snake_case key rus_name to this camelCase field, whatever naming
     * policy the Gson instance uses. Renaming the Java field is harmless, but editing the string
     * breaks the mapping.
     */
    @SerializedName("rus_name")
    @Expose
    private String rusName;
    @SerializedName("eng_name")
    @Expose
    private String engName;
    @SerializedName("group_id")
    @Expose
    private Integer groupId;
    @SerializedName("editor")
    @Expose
    private String editor;
    @SerializedName("uideditor")
    @Expose
    private Integer uideditor;
    @SerializedName("photo_editor")
    @Expose
    private String photoEditor;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("full_description")
    @Expose
    private String fullDescription;
    /**
     * A fractional JSON number such as 1.5 does not fit an Integer field, and Gson throws
     * JsonSyntaxException for the whole object rather than skipping this field.
     */
    @SerializedName("aac_format")
    @Expose
    private Integer aacFormat;
    @SerializedName("sourcetracks")
    @Expose
    private Integer sourcetracks;
    @SerializedName("broadcast")
    @Expose
    private Integer broadcast;
    @SerializedName("accessgettitles")
    @Expose
    private Integer accessgettitles;
    @SerializedName("accessmonitoring")
    @Expose
    private Integer accessmonitoring;
    @SerializedName("tvchannel")
    @Expose
    private Integer tvchannel;
    @SerializedName("commercial")
    @Expose
    private Integer commercial;
    /**
     * Unlike most keys here, this key is already camelCase in the JSON, so the annotation just
     * repeats the field name. Changing it to type_channel would stop the field from matching.
     */
    @SerializedName("typeChannel")
    @Expose
    private String typeChannel;
    @SerializedName("formatAir")
    @Expose
    private String formatAir;
    @SerializedName("qualityAir")
    @Expose
    private String qualityAir;
    @SerializedName("censor")
    @Expose
    private Integer censor;
    @SerializedName("censor_page")
    @Expose
    private String censorPage;
    @SerializedName("synsam_id")
    @Expose
    private String synsamId;
    @SerializedName("bit_flag")
    @Expose
    private Integer bitFlag;
    @SerializedName("visibility")
    @Expose
    private Integer visibility;
    /**
     * Another camelCase key, like typeChannel, formatAir and qualityAir. Keep the exact case,
     * because Gson matches keys case-sensitively.
     */
    @SerializedName("alienLink")
    @Expose
    private String alienLink;
    @SerializedName("html_title")
    @Expose
    private String htmlTitle;
    @SerializedName("html_description")
    @Expose
    private String htmlDescription;
    @SerializedName("html_keywords")
    @Expose
    private String htmlKeywords;
    /**
     * A count beyond Integer.MAX_VALUE, for example 3000000000, fails to bind and aborts parsing
     * of the object. Widening to Long would be the change that accepts it.
     */
    @SerializedName("listener_count")
    @Expose
    private Integer listenerCount;
    /**
     * The three rotation fields are kept as raw strings. Any structure inside them is left for the
     * reader of the getter to parse.
     */
    @SerializedName("rotation_folders_order")
    @Expose
    private String rotationFoldersOrder;
    @SerializedName("rotation_rules")
    @Expose
    private String rotationRules;
    @SerializedName("rotation_jingles")
    @Expose
    private String rotationJingles;

    /**
     * Returns the stored value as is, which is null when the key was absent. Writing int x =
     * getId() in that case throws NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Stores the argument without checks, so null and duplicate ids across instances are both
     * accepted.
     */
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

    /**
     * Gson's String adapter also accepts a JSON number or boolean here and stores its text, for
     * example 7 becomes "7". A JSON object or array fails instead.
     */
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

    /**
     * Returns the raw Integer. No bits are decoded by this class.
     */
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

    /**
     * When the key was missing this returns null. Comparing getListenerCount() > 0 would then
     * unbox null and throw, so test it for null first.
     */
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

    /**
     * This last setter, like all the others, only assigns. Gson does not call it while parsing, so
     * logic added to any setter never runs for parsed data.
     */
    public void setRotationJingles(String rotationJingles) {
        this.rotationJingles = rotationJingles;
    }

}
