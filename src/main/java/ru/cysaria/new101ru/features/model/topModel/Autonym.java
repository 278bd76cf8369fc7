/*
 * Maps a JSON object whose keys are the digits "0" and "2"; @SerializedName is needed because Java
 * names cannot start with a digit, and Gson skips any other key.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Autonym {

    @SerializedName("0")
    @Expose
    private _0 zero;
    @SerializedName("2")
    @Expose
    private _2 two;

    public _0 get0() {
        return zero;
    }

    public void set0(_0 zero) {
        this.zero = zero;
    }

    public _2 get2() {
        return two;
    }

    public void set2(_2 two) {
        this.two = two;
    }

}
