/*
 * Gson model of the chosen channel, held by PersDO. The id and position are boxed Integers, so
 * both stay null when they are missing from pers.json.
 */
package ru.cysaria.new101ru.core.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThematicalChoice {

    @Expose
    @SerializedName("idChannel")
    private Integer idChannel;
    @Expose
    @SerializedName("posChannel")
    private Integer posChannel;

    public Integer getIdChannel() {
        return idChannel;
    }

    public void setIdChannel(Integer idChannel) {
        this.idChannel = idChannel;
    }

    public Integer getPosChannel() {
        return posChannel;
    }

    public void setPosChannel(Integer posChannel) {
        this.posChannel = posChannel;
    }

}
