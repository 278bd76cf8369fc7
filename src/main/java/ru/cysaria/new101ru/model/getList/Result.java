/*
 * Gson-mapped payload of a list response: a total count allCount and the list of GetListItem rows.
 */
package ru.cysaria.new101ru.model.getList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("allCount")
    @Expose
    private Integer allCount;
    /**
     * Stays null rather than empty when the JSON lacks a list key. getList returns this same list
     * object.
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
