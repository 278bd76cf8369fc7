/*
 * Data holder for a performer record; About's "AboutExecutor" key is decoded by Gson into this
 * type, and each private field binds to one JSON key through @SerializedName. Wrapper types let
 * absent keys stay null, so unboxing a getter's Integer or Boolean result can throw
 * NullPointerException. Accessors read and write fields directly with no validation.
 */
package ru.cysaria.new101ru.model.newsongs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AboutExecutor {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("isgroup")
    @Expose
    private Integer isgroup;
    /**
     * Filled from JSON key "track", the same key About uses for its title.
     */
    @SerializedName("track")
    @Expose
    private String title;
    @SerializedName("sym")
    @Expose
    private Integer sym;
    /**
     * Integer setting kept beside pseudonymTitle; this class does not choose between the names, so
     * callers decide which one to show.
     */
    @SerializedName("pseudonym_use")
    @Expose
    private Integer pseudonymUse;
    @SerializedName("pseudonym_title")
    @Expose
    private String pseudonymTitle;
    @SerializedName("country")
    @Expose
    private Integer country;
    @SerializedName("discogs")
    @Expose
    private String discogs;
    /**
     * Raw date text; dateBirthString arrives separately and nothing here converts one into the
     * other or checks that they agree.
     */
    @SerializedName("dateBirth")
    @Expose
    private String dateBirth;
    @SerializedName("dateDeath")
    @Expose
    private String dateDeath;
    @SerializedName("biography")
    @Expose
    private String biography;
    /**
     * String here, though About keeps its moder as Integer, so values from the two classes cannot
     * be compared without conversion.
     */
    @SerializedName("moder")
    @Expose
    private String moder;
    /**
     * Declared as Object, so Gson builds a String, Double, Boolean, map or list to match whatever
     * JSON value arrives, and callers must test its type.
     */
    @SerializedName("string_country")
    @Expose
    private Object stringCountry;
    /**
     * Null until a response supplies the key, not an empty list; check for null before iterating.
     */
    @SerializedName("autonym")
    @Expose
    private List<Object> autonym = null;
    @SerializedName("containExecutors")
    @Expose
    private Boolean containExecutors;
    @SerializedName("dateBirthString")
    @Expose
    private String dateBirthString;
    @SerializedName("dateDeathString")
    @Expose
    private String dateDeathString;
    /**
     * Boolean flags, unlike isgroup and pseudonymUse which are Integer; a JSON number under one of
     * these keys makes Gson fail to parse.
     */
    @SerializedName("inGroups")
    @Expose
    private Boolean inGroups;
    @SerializedName("sites")
    @Expose
    private Boolean sites;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getIsgroup() {
        return isgroup;
    }

    public void setIsgroup(Integer isgroup) {
        this.isgroup = isgroup;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getSym() {
        return sym;
    }

    public void setSym(Integer sym) {
        this.sym = sym;
    }

    public Integer getPseudonymUse() {
        return pseudonymUse;
    }

    public void setPseudonymUse(Integer pseudonymUse) {
        this.pseudonymUse = pseudonymUse;
    }

    public String getPseudonymTitle() {
        return pseudonymTitle;
    }

    public void setPseudonymTitle(String pseudonymTitle) {
        this.pseudonymTitle = pseudonymTitle;
    }

    public Integer getCountry() {
        return country;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public String getDiscogs() {
        return discogs;
    }

    public void setDiscogs(String discogs) {
        this.discogs = discogs;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public String getDateDeath() {
        return dateDeath;
    }

    public void setDateDeath(String dateDeath) {
        this.dateDeath = dateDeath;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getModer() {
        return moder;
    }

    public void setModer(String moder) {
        this.moder = moder;
    }

    public Object getStringCountry() {
        return stringCountry;
    }

    public void setStringCountry(Object stringCountry) {
        this.stringCountry = stringCountry;
    }

    public List<Object> getAutonym() {
        return autonym;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setAutonym(List<Object> autonym) {
        this.autonym = autonym;
    }

    public Boolean getContainExecutors() {
        return containExecutors;
    }

    public void setContainExecutors(Boolean containExecutors) {
        this.containExecutors = containExecutors;
    }

    public String getDateBirthString() {
        return dateBirthString;
    }

    public void setDateBirthString(String dateBirthString) {
        this.dateBirthString = dateBirthString;
    }

    public String getDateDeathString() {
        return dateDeathString;
    }

    public void setDateDeathString(String dateDeathString) {
        this.dateDeathString = dateDeathString;
    }

    public Boolean getInGroups() {
        return inGroups;
    }

    public void setInGroups(Boolean inGroups) {
        this.inGroups = inGroups;
    }

    public Boolean getSites() {
        return sites;
    }

    public void setSites(Boolean sites) {
        this.sites = sites;
    }

}
