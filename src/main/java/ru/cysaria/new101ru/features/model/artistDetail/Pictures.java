/*
 * Wraps the picture under JSON key "1" as a OneField; Gson ignores other keys, so only that entry
 * survives.
 */
package ru.cysaria.new101ru.features.model.artistDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pictures {
    @SerializedName("1")
    @Expose
    private OneField one;

    public OneField get1() {
        return one;
    }

    public void set1(OneField one) {
        this.one = one;
    }
}
