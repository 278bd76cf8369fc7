/*
 * Gson-mapped entry of the executorsWorked list inside GetListShort. It holds two integer ids, an
 * executor title, a type title, a moder value, a type id and a photo. Fields are boxed or
 * references, so keys absent from the JSON stay null, and every accessor reads or writes its field
 * unchanged.
 */
package ru.cysaria.new101ru.model.getList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExecutorsWorked {

@SerializedName("id")
@Expose
private Integer id;
@SerializedName("uidExecutor")
@Expose
private Integer uidExecutor;
@SerializedName("titleExecutor")
@Expose
private String titleExecutor;
@SerializedName("typeTitle")
@Expose
private String typeTitle;
/**
 * Held as a String here, whereas GetListItem maps its own moder key to an Integer, so the two
 * values cannot be compared directly.
 */
@SerializedName("moder")
@Expose
private String moder;
@SerializedName("uidType")
@Expose
private Integer uidType;
/**
 * Declared Object, so Gson fills it with its generic form, such as a map for a JSON object or a
 * Double for a number, rather than a Photo instance.
 */
@SerializedName("photo")
@Expose
private Object photo;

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

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public void setTitleExecutor(String titleExecutor) {
        this.titleExecutor = titleExecutor;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getModer() {
        return moder;
    }

    public void setModer(String moder) {
        this.moder = moder;
    }

    public Integer getUidType() {
        return uidType;
    }

    public void setUidType(Integer uidType) {
        this.uidType = uidType;
    }

    public Object getPhoto() {
        return photo;
    }

    public void setPhoto(Object photo) {
        this.photo = photo;
    }
}
