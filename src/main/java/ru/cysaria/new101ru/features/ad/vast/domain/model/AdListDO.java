/*
 * Gson-mapped root of the ad list JSON: an options object plus a list of partners. partners starts
 * as null, so it stays null when the JSON has no partners key, and options does the same.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdListDO {

    @SerializedName("options")
    @Expose
    private OptionsAdDO options;
    @SerializedName("partners")
    @Expose
    private List<PartnerAdDO> partners = null;

    public OptionsAdDO getOptions() {
        return options;
    }

    public void setOptions(OptionsAdDO options) {
        this.options = options;
    }

    public List<PartnerAdDO> getPartners() {
        return partners;
    }

    public void setPartners(List<PartnerAdDO> partners) {
        this.partners = partners;
    }

}
