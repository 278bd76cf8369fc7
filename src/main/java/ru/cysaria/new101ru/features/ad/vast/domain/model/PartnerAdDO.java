/*
 * Describes one partner entry of the ad list: a link, its counter strings, the partner and place
 * IDs, and a price, filled in by Gson from keys of the same names.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerAdDO {

    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("counters")
    @Expose
    private CountersAdDO counters;
    /**
     * This ID is an Integer, while DoPartnerAPI takes the partner and place IDs as strings. A
     * caller passing values from this class to that one has to convert them.
     */
    @SerializedName("partnerID")
    @Expose
    private Integer partnerID;
    @SerializedName("placeID")
    @Expose
    private Integer placeID;
    @SerializedName("price")
    @Expose
    private Integer price;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public CountersAdDO getCounters() {
        return counters;
    }

    public void setCounters(CountersAdDO counters) {
        this.counters = counters;
    }

    public Integer getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(Integer partnerID) {
        this.partnerID = partnerID;
    }

    public Integer getPlaceID() {
        return placeID;
    }

    public void setPlaceID(Integer placeID) {
        this.placeID = placeID;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

}
