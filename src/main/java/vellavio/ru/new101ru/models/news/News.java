/*
 * News article fields, each filled by Gson from the JSON key named in its annotation. video, audio
 * and images are typed Object, so Gson builds maps, lists or primitives from whatever shape the
 * JSON holds, and callers must check the type before use.
 */
package vellavio.ru.new101ru.models.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class News implements Serializable {
    /**
     * A fixed version id keeps Java-serialized News readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    public String id;
    @SerializedName("pubDateString")
    public String pubDateString;
    @SerializedName("video")
    public Object video;
    @SerializedName("title")
    public String title;
    @SerializedName("keywords")
    public String keywords;
    @SerializedName("audio")
    public Object audio;
    @SerializedName("text")
    public String text;
    @SerializedName("announcement")
    public String announcement;
    @SerializedName("rubricTitle")
    public String rubricTitle;
    @SerializedName("images")
    public Object images;
    @SerializedName("linkToSite")
    public String linkToSite;
    @SerializedName("pubTime")
    public String pubTime;
}
