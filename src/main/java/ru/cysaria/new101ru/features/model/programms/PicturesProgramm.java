/*
 * Three PictureBean slots under JSON keys "1", "2" and "3", exposed as getOne, getTwo and getTree;
 * an absent key gives null.
 */
package ru.cysaria.new101ru.features.model.programms;

import com.google.gson.annotations.SerializedName;

public class PicturesProgramm {
    @SerializedName("1")
    private PictureBean one;
    @SerializedName("2")
    private PictureBean two;
    @SerializedName("3")
    private PictureBean tree;

    public PictureBean getOne() {
        return one;
    }

    public PictureBean getTwo() {
        return two;
    }

    public PictureBean getTree() {
        return tree;
    }
}
