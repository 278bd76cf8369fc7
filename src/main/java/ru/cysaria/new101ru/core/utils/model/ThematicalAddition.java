/*
 * Gson wrapper that nests a ThematicalAdditionList under the key "thematicalAdditionList". It
 * carries no logic beyond its getter and setter.
 */
package ru.cysaria.new101ru.core.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThematicalAddition {

    @Expose
    @SerializedName("thematicalAdditionList")
    private ThematicalAdditionList thematicalAdditionList;

    public ThematicalAdditionList getThematicalAdditionList() {
        return thematicalAdditionList;
    }

    public void setThematicalAdditionList(ThematicalAdditionList thematicalAdditionList) {
        this.thematicalAdditionList = thematicalAdditionList;
    }

}
