/*
 * Holds a performer's profile as Gson decodes it from the JSON object that About carries under its
 * AboutExecutor key. Scalars, an Autonym object and lists of ContainExecutor, Site and Photo are
 * filled straight from their keys. The accessors pass the stored references in and out unchanged,
 * and absent keys leave fields null, lists included.
 */
package ru.cysaria.new101ru.features.model.topModel;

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
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * sym is stored as a plain Integer, with no range check.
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
    @SerializedName("country")
    @Expose
    private Integer country;
    @SerializedName("discogs")
    @Expose
    private String discogs;
    /**
     * dateBirth and dateBirthString are two separate text keys, and the same holds for the death
     * pair. Neither is parsed into a date here, and nothing keeps each pair in step, so either one
     * may be null or empty on its own.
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
     * Declared as String, so Gson also accepts a JSON number here and stores its text form, which
     * turns 1 into "1". About reads its own moder as an Integer.
     */
    @SerializedName("moder")
    @Expose
    private String moder;
    /**
     * Typed as Object, so the class of the decoded value depends on the JSON: a string stays a
     * String, a number becomes Double, an object becomes a map and null stays null. Callers must
     * check the type before casting.
     */
    @SerializedName("string_country")
    @Expose
    private Object stringCountry;
    @SerializedName("autonym")
    @Expose
    private Autonym autonym;
    /**
     * Under the same key name About holds a Boolean while this class holds a list, so each class
     * expects a different JSON shape for containExecutors.
     */
    @SerializedName("containExecutors")
    @Expose
    private List<ContainExecutor> containExecutors = null;
    @SerializedName("dateBirthString")
    @Expose
    private String dateBirthString;
    @SerializedName("dateDeathString")
    @Expose
    private String dateDeathString;
    @SerializedName("inGroups")
    @Expose
    private Boolean inGroups;
    @SerializedName("sites")
    @Expose
    private List<Site> sites = null;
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

    /**
     * Returns the held list reference, not a copy, so the caller shares it with this object.
     */
    public List<ContainExecutor> getContainExecutors() {
        return containExecutors;
    }

    public void setContainExecutors(List<ContainExecutor> containExecutors) {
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

    public List<Site> getSites() {
        return sites;
    }

    public void setSites(List<Site> sites) {
        this.sites = sites;
    }

    /**
     * Returns the held list, or null when the key was absent; it is shared with this object, not
     * copied.
     */
    public List<Photo> getPhoto() {
        return photo;
    }

    public void setPhoto(List<Photo> photo) {
        this.photo = photo;
    }
}
