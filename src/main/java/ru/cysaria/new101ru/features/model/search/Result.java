/*
 * Gson model for a search response body: a total count and the list of ItemOfSearchResult entries,
 * each exposed under its JSON key.
 */
package ru.cysaria.new101ru.features.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * The count is kept as a String, so the caller must parse it before doing arithmetic.
     */
    @SerializedName("allCount")
    @Expose
    private String allCount;

    /**
     * Stays null when the JSON has no list key, so check for null before iterating.
     */
    @SerializedName("list")
    @Expose
    private List<ItemOfSearchResult> list = null;

    public List<ItemOfSearchResult> getList() {
        return list;
    }

    public void setList(List<ItemOfSearchResult> list) {
        this.list = list;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }
}
