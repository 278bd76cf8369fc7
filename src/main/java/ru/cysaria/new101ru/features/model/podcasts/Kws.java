/*
 * Like Kw, but the value under key "1" is an Object, so Gson yields a map, list, string, boolean
 * or Double.
 */
package ru.cysaria.new101ru.features.model.podcasts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Kws {

    @SerializedName("1")
    @Expose
    private Object value;

    public Kws(){

    }

    public Object get1() {
        return value;
    }

    public void set1(Object value) {
        this.value = value;
    }
}
