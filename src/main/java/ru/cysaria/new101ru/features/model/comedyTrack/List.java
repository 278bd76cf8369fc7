/*
 * Wraps the ComedyTrack found under the JSON key short.
 */
package ru.cysaria.new101ru.features.model.comedyTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares its name with java.util.List, so code that uses both must fully qualify one of them.
 */
public class List {

    @SerializedName("short")
    @Expose
    private ComedyTrack _short;

    public ComedyTrack getShort() {
        return _short;
    }

    public void setShort(ComedyTrack _short) {
        this._short = _short;
    }

}
