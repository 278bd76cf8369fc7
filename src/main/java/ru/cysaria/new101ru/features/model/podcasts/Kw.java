/*
 * Holds the one string under JSON key "1", read and written through get1 and set1, and null when
 * the key is absent.
 */
package ru.cysaria.new101ru.features.model.podcasts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Kw {

    @SerializedName("1")
    @Expose
    private String value;

    public Kw(){

    }

    public String get1() {
        return value;
    }

    public void set1(String value) {
        this.value = value;
    }
}
