/*
 * One list entry of the artist-detail result, mapped field by field from JSON by Gson through the
 * @SerializedName keys, with plain getters and setters for later edits. The nested pictures,
 * stringval and textval objects each carry only a key "1". Everything else is a scalar kept as
 * received, so date and time parts arrive already formatted and nothing here parses or checks
 * them.
 */
package ru.cysaria.new101ru.features.model.artistDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemOfArtistDetail {
    /**
     * Numeric fields use Integer rather than int, so a missing key leaves null, and unboxing one
     * into an int, for example in arithmetic, throws a NullPointerException.
     */
    @SerializedName("uid")
    @Expose
    private Integer uid;
    /**
     * Typed as Object so any JSON value fits: Gson yields a String, a Double, a Boolean, a List or
     * a map depending on what arrives, and callers must check the type before use.
     */
    @SerializedName("ip")
    @Expose
    private Object ip;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * A JSON number beyond Integer's range here makes the whole parse fail instead of wrapping
     * around.
     */
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("short_time")
    @Expose
    private String shortTime;
    @SerializedName("day")
    @Expose
    private Integer day;
    /**
     * month and year are strings while day is an Integer, so building a date from them mixes types
     * and needs parsing.
     */
    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("num")
    @Expose
    private Integer num;
    @SerializedName("rate")
    @Expose
    private Integer rate;
    @SerializedName("prevUid")
    @Expose
    private Integer prevUid;
    @SerializedName("nextUid")
    @Expose
    private Integer nextUid;
    @SerializedName("string_month")
    @Expose
    private String stringMonth;
    /**
     * Holds only the picture under key "1"; other picture keys in the JSON are dropped.
     */
    @SerializedName("pictures")
    @Expose
    private Pictures pictures;
    @SerializedName("stringval")
    @Expose
    private Stringval stringval;
    @SerializedName("textval")
    @Expose
    private Textval textval;

    @Expose
    @SerializedName("tema")
    private String tema;

    public String getTema() {
        return tema;
    }

    public void setTema(String tema) {
        this.tema = tema;
    }

    /**
     * The temaUid field is declared below these accessors, which Java allows because members
     * resolve regardless of order.
     */
    public String getTemaUid() {
        return temaUid;
    }

    public void setTemaUid(String temaUid) {
        this.temaUid = temaUid;
    }

    /**
     * temaUid is a string, unlike the Integer uid, so comparing the two needs a conversion first.
     */
    @Expose
    @SerializedName("temaUid")
    private String temaUid;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Object getIp() {
        return ip;
    }

    public void setIp(Object ip) {
        this.ip = ip;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getShortTime() {
        return shortTime;
    }

    public void setShortTime(String shortTime) {
        this.shortTime = shortTime;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public Integer getPrevUid() {
        return prevUid;
    }

    public void setPrevUid(Integer prevUid) {
        this.prevUid = prevUid;
    }

    public Integer getNextUid() {
        return nextUid;
    }

    public void setNextUid(Integer nextUid) {
        this.nextUid = nextUid;
    }

    public String getStringMonth() {
        return stringMonth;
    }

    public void setStringMonth(String stringMonth) {
        this.stringMonth = stringMonth;
    }

    public Pictures getPictures() {
        return pictures;
    }

    public void setPictures(Pictures pictures) {
        this.pictures = pictures;
    }

    public Stringval getStringval() {
        return stringval;
    }

    public void setStringval(Stringval stringval) {
        this.stringval = stringval;
    }

    public Textval getTextval() {
        return textval;
    }

    public void setTextval(Textval textval) {
        this.textval = textval;
    }

}
