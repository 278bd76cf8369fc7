/*
 * Wraps a Gson-decoded page of GetListItem entries together with the "allCount" number. Each stays
 * null when its key is absent from the JSON.
 */
package ru.cysaria.new101ru.features.model.getList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("allCount")
    @Expose
    private Integer allCount;
    /**
     * getList returns this same list object, not a copy.
     */
    @SerializedName("list")
    @Expose
    private List<GetListItem> list = null;

    public Integer getAllCount() {
        return allCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public List<GetListItem> getList() {
        return list;
    }

    public void setList(List<GetListItem> list) {
        this.list = list;
    }

}
