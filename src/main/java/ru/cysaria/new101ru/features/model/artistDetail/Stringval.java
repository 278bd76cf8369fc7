/*
 * Holds the string under JSON key "1" of a stringval object; any other keys are ignored during
 * parsing.
 */
package ru.cysaria.new101ru.features.model.artistDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stringval {
    @SerializedName("1")
    @Expose
    private String _1;

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }
}
