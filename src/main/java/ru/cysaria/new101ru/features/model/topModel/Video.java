/*
 * Gson model for two Boolean flags read from the keys youtube and clip. Each is null when its key
 * is missing, so test it before using it in a condition.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {

    @SerializedName("youtube")
    @Expose
    private Boolean youtube;
    @SerializedName("clip")
    @Expose
    private Boolean clip;

    public Boolean getYoutube() {
        return youtube;
    }

    public void setYoutube(Boolean youtube) {
        this.youtube = youtube;
    }

    public Boolean getClip() {
        return clip;
    }

    public void setClip(Boolean clip) {
        this.clip = clip;
    }

}
