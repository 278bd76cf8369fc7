/*
 * Reads strings only under JSON keys "1", "2" and "4"; a "3" or any other key in the JSON is
 * skipped.
 */
package ru.cysaria.new101ru.features.model.programms;

import com.google.gson.annotations.SerializedName;

public class Textval {
    @SerializedName("1")
    private String one;
    @SerializedName("2")
    private String two;
    @SerializedName("4")
    private String four;

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }

    public String getFour() {
        return four;
    }
}
