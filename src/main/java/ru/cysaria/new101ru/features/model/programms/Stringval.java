/*
 * Holds up to five strings under JSON keys "1" through "5", each null when its key is absent. Gson
 * skips any other key, and getTree returns the value under "3".
 */
package ru.cysaria.new101ru.features.model.programms;

import com.google.gson.annotations.SerializedName;

public class Stringval {
    @SerializedName("1")
    private String one;
    @SerializedName("2")
    private String two;
    @SerializedName("3")
    private String tree;
    @SerializedName("4")
    private String four;
    @SerializedName("5")
    private String five;

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }

    public String getTree() {
        return tree;
    }

    public String getFour() {
        return four;
    }

    public String getFive() {
        return five;
    }
}
