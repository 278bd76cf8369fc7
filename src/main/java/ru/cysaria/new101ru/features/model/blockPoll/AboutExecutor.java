/*
 * Describes a performer as nested in About under the "AboutExecutor" key, filled by Gson. It holds
 * ids and flags as Integers, a name and pseudonym, dates in raw and string form, a biography, the
 * country as a number and as text, and a few Boolean markers. Accessors only store and return
 * parsed values, and each field stays null when its key is missing.
 */
package ru.cysaria.new101ru.features.model.blockPoll;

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
     * Read from the "track" key, the same key About uses for its title.
     */
    @SerializedName("track")
    @Expose
    private String title;
    /**
     * sym and pseudonymUse are kept as Integers exactly as sent; nothing here reads their values.
     */
    @SerializedName("sym")
    @Expose
    private Integer sym;
    @SerializedName("pseudonym_use")
    @Expose
    private Integer pseudonymUse;
    @SerializedName("pseudonym_title")
    @Expose
    private String pseudonymTitle;
    /**
     * The country comes twice, as this number and as the text under "string_country", and neither
     * is derived from the other here.
     */
    @SerializedName("country")
    @Expose
    private Integer country;
    @SerializedName("discogs")
    @Expose
    private String discogs;
    /**
     * dateBirth and dateDeath hold the raw strings, while dateBirthString and dateDeathString
     * below come from separate keys; no date is parsed or formatted in this class.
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
     * A String here, while About parses its own "moder" key as an Integer.
     */
    @SerializedName("moder")
    @Expose
    private String moder;
    @SerializedName("string_country")
    @Expose
    private String stringCountry;
    /**
     * List<Object>, so Gson fills elements as generic maps, lists or scalars, with any number as a
     * Double.
     */
    @SerializedName("autonym")
    @Expose
    private List<Object> autonym = null;
    /**
     * A Boolean under the same key that About reads as a list of ContainExecutor_. A JSON array
     * here makes Gson throw JsonSyntaxException.
     */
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
     * inGroups and sites are Boolean wrappers, so a missing key yields null rather than false, and
     * unboxing that null throws NullPointerException.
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

    public String getStringCountry() {
        return stringCountry;
    }

    public void setStringCountry(String stringCountry) {
        this.stringCountry = stringCountry;
    }

    public List<Object> getAutonym() {
        return autonym;
    }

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
