/*
 * Gson target for one Programm: Stringval and Textval objects, a PicturesProgramm, a numeric uid
 * and a Kw.
 */
package ru.cysaria.new101ru.features.model.programms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.cysaria.new101ru.features.model.podcasts.Kw;

public class Programm {

    /**
     * These three unannotated fields match the JSON keys stringval, textval and pictures by field
     * name and have no setters.
     */
    private Stringval stringval;
    private Textval textval;
    private PicturesProgramm pictures;

    @SerializedName("uid")
    @Expose
    private Integer uid;

    /**
     * Reuses the podcasts Kw type, whose value comes from the nested key "1".
     */
    @SerializedName("kw")
    @Expose
    private Kw kw;

    public Programm(){}

    public Stringval getStringval() {
        return stringval;
    }

    public Textval getTextval() {
        return textval;
    }

    public PicturesProgramm getPictures() {
        return pictures;
    }

    public Kw getKw() {
        return kw;
    }

    public void setKw(Kw kw) {
        this.kw = kw;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
