/*
 * Paged podcast result holding allCount and a list of PodcastsListItem; the setters also let code
 * fill it by hand.
 */
package ru.cysaria.new101ru.features.model.podcasts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("allCount")
    @Expose
    private Integer allCount;
    /**
     * The null initializer runs inside the no-arg constructor Gson uses, so a response without
     * "list" leaves it null rather than empty.
     */
    @SerializedName("list")
    @Expose
    private List<PodcastsListItem> list = null;

    public Result(){

    }

    public Integer getAllCount() {
        return allCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public List<PodcastsListItem> getList() {
        return list;
    }

    public void setList(List<PodcastsListItem> list) {
        this.list = list;
    }


}
