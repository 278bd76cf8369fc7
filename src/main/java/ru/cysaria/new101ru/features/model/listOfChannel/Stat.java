/*
 * Holds four integer values named for song and server times, three listener counts, and three
 * preformatted strings about the song start, all parsed by Gson. Every field is independent: the
 * class neither computes durations nor sums counts. Absent keys stay null.
 */
package ru.cysaria.new101ru.features.model.listOfChannel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stat {

    /**
     * An Integer caps at 2147483647. A JSON number beyond that, or one with a fraction, makes Gson
     * throw and abandon the whole parse.
     */
    @SerializedName("startSong")
    @Expose
    private Integer startSong;

    @SerializedName("finishSong")
    @Expose
    private Integer finishSong;

    @SerializedName("lastTime")
    @Expose
    private Integer lastTime;

    @SerializedName("serverTime")
    @Expose
    private Integer serverTime;

    @SerializedName("listenAuthUsers")
    @Expose
    private Integer listenAuthUsers;

    @SerializedName("listenNoAuthUsers")
    @Expose
    private Integer listenNoAuthUsers;

    /**
     * This count is stored as received, not summed from listenAuthUsers and listenNoAuthUsers, so
     * the three counts need not agree.
     */
    @SerializedName("listenAllUsers")
    @Expose
    private Integer listenAllUsers;

    /**
     * The three start strings arrive preformatted. They are not derived from startSong and do not
     * change when startSong is changed through its setter.
     */
    @SerializedName("startSongTimeString")
    @Expose
    private String startSongTimeString;

    @SerializedName("startSongDateString")
    @Expose
    private String startSongDateString;

    @SerializedName("startSongYear")
    @Expose
    private String startSongYear;

    public Integer getStartSong() {
        return startSong;
    }

    public void setStartSong(Integer startSong) {
        this.startSong = startSong;
    }

    public Integer getFinishSong() {
        return finishSong;
    }

    public void setFinishSong(Integer finishSong) {
        this.finishSong = finishSong;
    }

    public Integer getLastTime() {
        return lastTime;
    }

    public void setLastTime(Integer lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Unboxing this getter into an int throws NullPointerException when serverTime was missing
     * from the JSON.
     */
    public Integer getServerTime() {
        return serverTime;
    }

    public void setServerTime(Integer serverTime) {
        this.serverTime = serverTime;
    }

    public Integer getListenAuthUsers() {
        return listenAuthUsers;
    }

    public void setListenAuthUsers(Integer listenAuthUsers) {
        this.listenAuthUsers = listenAuthUsers;
    }

    public Integer getListenNoAuthUsers() {
        return listenNoAuthUsers;
    }

    public void setListenNoAuthUsers(Integer listenNoAuthUsers) {
        this.listenNoAuthUsers = listenNoAuthUsers;
    }

    public Integer getListenAllUsers() {
        return listenAllUsers;
    }

    public void setListenAllUsers(Integer listenAllUsers) {
        this.listenAllUsers = listenAllUsers;
    }

    public String getStartSongTimeString() {
        return startSongTimeString;
    }

    public void setStartSongTimeString(String startSongTimeString) {
        this.startSongTimeString = startSongTimeString;
    }

    public String getStartSongDateString() {
        return startSongDateString;
    }

    public void setStartSongDateString(String startSongDateString) {
        this.startSongDateString = startSongDateString;
    }

    public String getStartSongYear() {
        return startSongYear;
    }

    public void setStartSongYear(String startSongYear) {
        this.startSongYear = startSongYear;
    }

}
