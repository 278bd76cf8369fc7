/*
 * Public-field Gson target for one personal station; the annotations map keys such as aac_format
 * and listener_count onto camelCase fields.
 */
package ru.cysaria.new101ru.features.model.personalStations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemPersonalStationsDO {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("login")
    @Expose
    public String login;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("aac_format")
    @Expose
    public Integer aacFormat;
    @SerializedName("listener_count")
    @Expose
    public Integer listenerCount;
    /**
     * Typed as Object, so Gson builds a map, list, string, boolean or Double from whatever JSON it
     * finds here.
     */
    @SerializedName("onAir")
    @Expose
    public Object onAir;
    @SerializedName("logo")
    @Expose
    public String logo;



}
