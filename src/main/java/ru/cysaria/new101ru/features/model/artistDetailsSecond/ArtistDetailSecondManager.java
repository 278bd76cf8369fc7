/*
 * Artist profile parsed from one JSON object by Gson, each field bound to its key through
 * @SerializedName, with a getter and setter for every field. It extends no base class, unlike the
 * actions response. Dates appear twice, as raw dateBirth and dateDeath and as the dateBirthString
 * and dateDeathString variants; all four are plain strings with no parsing or consistency check.
 */
package ru.cysaria.new101ru.features.model.artistDetailsSecond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArtistDetailSecondManager{

    /**
     * Integer fields stay null when their key is missing, so unboxing into int throws; isgroup and
     * pseudonymUse are numbers here, not Booleans.
     */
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

	@SerializedName("pseudonym_use")
	@Expose
	private Integer pseudonymUse;

	@SerializedName("pseudonym_title")
	@Expose
	private String pseudonymTitle;

	/**
	 * country holds a numeric code while stringCountry holds text; nothing here keeps the two in
	 * step, so updating one leaves the other as it was.
	 */
	@SerializedName("country")
	@Expose
	private Integer country;

	@SerializedName("discogs")
	@Expose
	private String discogs;

	@SerializedName("dateBirth")
	@Expose
	private String dateBirth;

	@SerializedName("dateDeath")
	@Expose
	private String dateDeath;

	@SerializedName("biography")
	@Expose
	private String biography;

	@SerializedName("moder")
	@Expose
	private String moder;

	@SerializedName("string_country")
	@Expose
	private String stringCountry;

	@SerializedName("dateBirthString")
	@Expose
	private String dateBirthString;

	@SerializedName("dateDeathString")
	@Expose
	private String dateDeathString;

	/**
	 * Boolean fields take JSON true or false; a JSON number such as 1 here fails the parse, and a
	 * missing key leaves null.
	 */
	@SerializedName("inGroups")
	@Expose
	private Boolean inGroups;

	@SerializedName("sites")
	@Expose
	private Boolean sites;

	/**
	 * Null until Gson sets it, and an absent "photo" key keeps it null, so callers must check
	 * before iterating; list order follows the JSON array.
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

	public String getStringCountry() {
		return stringCountry;
	}

	public void setStringCountry(String stringCountry) {
		this.stringCountry = stringCountry;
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

	/**
	 * Stores the given list reference itself, so later changes to that list show through this
	 * object.
	 */
	public void setPhoto(List<Photo> photo) {
		this.photo = photo;
	}
}
