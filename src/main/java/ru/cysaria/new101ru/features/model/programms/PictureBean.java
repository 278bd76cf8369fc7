/*
 * One picture entry with height, ord and src. Because height is a primitive int, a missing key
 * yields 0 rather than null.
 */
package ru.cysaria.new101ru.features.model.programms;

import com.google.gson.annotations.SerializedName;

public class PictureBean {
    @SerializedName("height")
    private int height;
    @SerializedName("ord")
    private String ord;
    @SerializedName("src")
    private String src;

    public String getOrd() {
        return ord;
    }

    public String getSrc() {
        return src;
    }

    public int getHeight() {
        return height;
    }
}
