/*
 * Carries playback timing and listener counts that Gson reads from JSON, one field per key. The
 * getters and setters store and return the values unchanged. Every numeric field is Integer, so a
 * missing key comes back null. The track package's Stat binds startSong and finishSong as
 * primitive long instead.
 */
package ru.cysaria.new101ru.features.model.topModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stat {

    /**
     * Held as Integer, not long, so a JSON number outside the int range makes Gson throw while
     * parsing. A missing value is null here, whereas in track.Stat it would be 0.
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
    /**
     * The three listener counts are stored as sent. Nothing in this class checks that
     * listenAllUsers equals the sum of the other two, so no such relation is enforced here.
     */
    @SerializedName("listenAuthUsers")
    @Expose
    private Integer listenAuthUsers;
    @SerializedName("listenNoAuthUsers")
    @Expose
    private Integer listenNoAuthUsers;
    @SerializedName("listenAllUsers")
    @Expose
    private Integer listenAllUsers;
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
