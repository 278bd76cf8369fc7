/*
 * Gson model for one entry in a search result list. Each of its four fields is exposed and bound
 * by @SerializedName to the JSON key of the same name, and is read and written through a plain
 * getter and setter. Result holds a list of these entries.
 */
package ru.cysaria.new101ru.features.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemOfSearchResult {

    /**
     * The id is a boxed Integer, so an entry whose JSON has no id key leaves it null rather than
     * 0, and unboxing it without a check throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("typeChannel")
    @Expose
    private String typeChannel;

    @SerializedName("picUrl")
    @Expose
    private String picUrl;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeChannel() {
        return typeChannel;
    }

    public void setTypeChannel(String typeChannel) {
        this.typeChannel = typeChannel;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
