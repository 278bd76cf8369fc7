/*
 * Serializable news item whose public fields are filled from JSON keys by Gson; images, video and
 * audio stay untyped Objects, so callers must inspect or cast them.
 */
package ru.cysaria.new101ru.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/***********
 * @class News
 * @note Класс новоствной ленты
 */

@SuppressWarnings("ALL")
public class News implements Serializable
{

    @SerializedName("id")
    public String id;

    /**
     * Filled from JSON key "track", not "title".
     */
    @SerializedName("track")
    public String title;

    @SerializedName("announcement")
    public String announcement;

    @SerializedName("text")
    public String text;

    @SerializedName("keywords")
    public String keywords;

    @SerializedName("linkToSite")
    public String linkToSite;

    @SerializedName("pubTime")
    public String pubTime;


    @SerializedName("pubDateString")
    public String pubDateString;


    @SerializedName("images")
    public Object images;


    /**
     * A fixed version id lets serialized News objects be read back after class changes that keep
     * the fields compatible.
     */
    private static final long serialVersionUID = 1L;


    @SerializedName("rubricTitle")
    public String rubricTitle;


    @SerializedName("video")
    public Object video;


    @SerializedName("audio")
    public Object audio;


}
