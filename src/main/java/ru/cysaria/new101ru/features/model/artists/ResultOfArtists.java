/*
 * Wraps one artist page: the parsed list of ItemOfArtists and the allCount number the server
 * reports.
 */
package ru.cysaria.new101ru.features.model.artists;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultOfArtists {

    @SerializedName("list")
    @Expose
    private List<ItemOfArtists> list = null;
    /**
     * Taken as sent; nothing here ties it to list.size(), so it can differ from the entries held.
     */
    @SerializedName("allCount")
    @Expose
    private Integer allCount;

    public Integer getAllCount() {
        return allCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public List<ItemOfArtists> getList() {
        return list;
    }

    public void setList(List<ItemOfArtists> list) {
        this.list = list;
    }


}
