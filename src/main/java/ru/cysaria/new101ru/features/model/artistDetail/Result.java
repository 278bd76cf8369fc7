/*
 * Artist-detail result: Gson fills the item list from "list" and the total from "allCount".
 */
package ru.cysaria.new101ru.features.model.artistDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {
    @SerializedName("list")
    @Expose
    private List<ItemOfArtistDetail> listOfArtistDetail = null;
    @SerializedName("allCount")
    @Expose
    private Integer allCount;

    public List<ItemOfArtistDetail> getListOfArtistDetail() {
        return listOfArtistDetail;
    }

    public void setListOfArtistDetail(List<ItemOfArtistDetail> listOfArtistDetail) {
        this.listOfArtistDetail = listOfArtistDetail;
    }

    public Integer getAllCount() {
        return allCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

}
