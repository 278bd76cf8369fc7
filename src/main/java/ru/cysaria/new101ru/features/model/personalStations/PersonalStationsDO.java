/*
 * Envelope holding status, errorCode and a "result" array of stations. The result field stays null
 * when that key is absent, so check it before iterating.
 */
package ru.cysaria.new101ru.features.model.personalStations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalStationsDO {
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("result")
    @Expose
    public List<ItemPersonalStationsDO> result = null;
    @SerializedName("errorCode")
    @Expose
    public Integer errorCode;

}
