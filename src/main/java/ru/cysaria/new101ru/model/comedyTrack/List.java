/*
 * Entry wrapper whose JSON short object is parsed into a ComedyTrack. Within this package the
 * simple name List means this class unless java.util.List is imported by name.
 */
package ru.cysaria.new101ru.model.comedyTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class List {

    /**
     * The field is named _short because short is a Java keyword; the annotation maps it to the
     * JSON key.
     */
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
