/*
 * Holds the top-level JSON reply for an artist list, which Gson fills by reflection. Status and
 * errorCode are read as whole numbers, and the "result" object is parsed into a ResultOfArtists
 * that carries the entries.
 */
package ru.cysaria.new101ru.features.model.artists;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArtistsManager {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The JSON key is "result", so the field can be renamed as long as the annotation keeps that
     * key.
     */
    @SerializedName("result")
    @Expose
    private ResultOfArtists resultOfArtists;
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public ResultOfArtists getResultOfArtists() {
        return resultOfArtists;
    }

    public void setResultOfArtists(ResultOfArtists resultOfArtists) {
        this.resultOfArtists = resultOfArtists;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }


}
