/*
 * Holds one artist entry from the list in ResultOfArtists; Gson maps each @SerializedName key onto
 * its field, and the accessors only read and replace those values.
 */
package ru.cysaria.new101ru.features.model.artists;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemOfArtists {

    @SerializedName("titleExecutor")
    @Expose
    private String titleExecutor;
    /**
     * Kept as a String here, while About parses its own "moder" key as an Integer.
     */
    @SerializedName("moder")
    @Expose
    private String moder;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("uidExecutor")
    @Expose
    private Integer uidExecutor;
    @SerializedName("typeTitle")
    @Expose
    private String typeTitle;
    @SerializedName("uidType")
    @Expose
    private Integer uidType;
    /**
     * Declared as Object, so Gson builds the "photo" value as generic data rather than a
     * PhotoOfArtists: a map for an object, a list for an array, or a String, Double or Boolean for
     * a scalar. Callers must check the runtime type before casting, and it stays null when the key
     * is absent.
     */
    @SerializedName("photo")
    @Expose
    private Object photoOfArtists = null;

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public void setTitleExecutor(String titleExecutor) {
        this.titleExecutor = titleExecutor;
    }

    public String getModer() {
        return moder;
    }

    public void setModer(String moder) {
        this.moder = moder;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUidExecutor() {
        return uidExecutor;
    }

    public void setUidExecutor(Integer uidExecutor) {
        this.uidExecutor = uidExecutor;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public Integer getUidType() {
        return uidType;
    }

    public void setUidType(Integer uidType) {
        this.uidType = uidType;
    }

    public Object getPhotoOfArtists() {
        return photoOfArtists;
    }

    public void setPhotoOfArtists(Object photoOfArtists) {
        this.photoOfArtists = photoOfArtists;
    }


}
