/*
 * Holds the nested "AboutExecutor" object of a listOfChannel About. It contains ids, titles, an
 * Integer country, date strings, a biography string, an Autonym and a list of Photo entries. Every
 * field carries @SerializedName and @Expose. The accessors read and write the fields as they are,
 * so absent keys come back as null from the getters. Nothing here keeps related fields consistent
 * with each other.
 */
package ru.cysaria.new101ru.features.model.listOfChannel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.cysaria.new101ru.features.model.topModel.Autonym;

import java.util.List;

public class AboutExecutor {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("isgroup")
    @Expose
    private Integer isgroup;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("sym")
    @Expose
    private Integer sym;
    /**
     * pseudonym_use is an Integer stored beside the String pseudonym_title. Nothing here chooses
     * between title and pseudonymTitle, so callers read both and decide.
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
     * dateBirth, dateDeath, dateBirthString and dateDeathString are four independent String keys.
     * No parsing or conversion happens here, so each getter returns the raw JSON text.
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
     * A String here, while moder in this package's About is Integer. Each class decodes the key
     * with its own field type.
     */
    @SerializedName("moder")
    @Expose
    private String moder;
    /**
     * Declared as Object, so Gson builds whatever the JSON holds: a String for a string, a Double
     * for a number, a map for an object, or null. Callers must check the type before casting.
     */
    @SerializedName("string_country")
    @Expose
    private Object stringCountry;
    /**
     * Autonym comes from topModel through the import, while Photo below resolves to this package's
     * Photo, not getList.Photo.
     */
    @SerializedName("autonym")
    @Expose
    private Autonym autonym;
    @SerializedName("containExecutors")
    @Expose
    private Boolean containExecutors;
    @SerializedName("dateBirthString")
    @Expose
    private String dateBirthString;
    @SerializedName("dateDeathString")
    @Expose
    private String dateDeathString;
    @SerializedName("inGroups")
    @Expose
    private Boolean inGroups;
    /**
     * A Boolean, so a JSON true or false is expected here; a missing key gives null.
     */
    @SerializedName("sites")
    @Expose
    private Boolean sites;
    /**
     * Left null when the key is absent; otherwise Gson fills a new list. getPhoto returns this
     * list itself, not a copy.
     */
    @SerializedName("photo")
    @Expose
    private List<Photo> photo = null;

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

    public Autonym getAutonym() {
        return autonym;
    }

    public void setAutonym(Autonym autonym) {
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

    public List<Photo> getPhoto() {
        return photo;
    }

    public void setPhoto(List<Photo> photo) {
        this.photo = photo;
    }

}
