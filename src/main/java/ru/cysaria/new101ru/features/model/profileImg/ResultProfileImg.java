/*
 * Holds one profile image record as Gson reads it: ids, npp, name and comment text, authorship,
 * two date values, a path, three is-values and pixel size. Every field is a boxed Integer or
 * String, so a key missing from the JSON leaves null and any getter may return null. Unboxing into
 * int without a check then throws. The setters only overwrite fields and validate nothing, so a
 * hand-built object can hold any combination.
 */
package ru.cysaria.new101ru.features.model.profileImg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultProfileImg {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("albumId")
    @Expose
    private Integer albumId;
    @SerializedName("npp")
    @Expose
    private Integer npp;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("author")
    @Expose
    private Integer author;
    @SerializedName("authorUpdate")
    @Expose
    private Integer authorUpdate;
    /**
     * dateCreate and dateUpdate are plain Integers with no unit or conversion applied, and a value
     * outside Integer range fails to parse.
     */
    @SerializedName("dateCreate")
    @Expose
    private Integer dateCreate;
    @SerializedName("dateUpdate")
    @Expose
    private Integer dateUpdate;
    @SerializedName("path")
    @Expose
    private String path;
    /**
     * isDefault, isProfile and isUserPhoto are Integers, not booleans, so JSON true or false here
     * fails to parse, while any number passes unchecked.
     */
    @SerializedName("isDefault")
    @Expose
    private Integer isDefault;
    @SerializedName("isProfile")
    @Expose
    private Integer isProfile;
    /**
     * width and height are taken as sent; nothing checks that they are positive or that they match
     * the file at path.
     */
    @SerializedName("width")
    @Expose
    private Integer width;
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("isUserPhoto")
    @Expose
    private Integer isUserPhoto;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Integer albumId) {
        this.albumId = albumId;
    }

    public Integer getNpp() {
        return npp;
    }

    public void setNpp(Integer npp) {
        this.npp = npp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getAuthor() {
        return author;
    }

    public void setAuthor(Integer author) {
        this.author = author;
    }

    public Integer getAuthorUpdate() {
        return authorUpdate;
    }

    public void setAuthorUpdate(Integer authorUpdate) {
        this.authorUpdate = authorUpdate;
    }

    public Integer getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(Integer dateCreate) {
        this.dateCreate = dateCreate;
    }

    public Integer getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(Integer dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getIsProfile() {
        return isProfile;
    }

    public void setIsProfile(Integer isProfile) {
        this.isProfile = isProfile;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getIsUserPhoto() {
        return isUserPhoto;
    }

    public void setIsUserPhoto(Integer isUserPhoto) {
        this.isUserPhoto = isUserPhoto;
    }
}
