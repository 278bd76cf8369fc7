/*
 * Holds one poll block as Gson reads it: a uid, a title from the "track" key, and four
 * whole-number timing values for start, end, server time and time left. None is computed here;
 * timeLeft is stored as sent, not derived from the others.
 */
package ru.cysaria.new101ru.features.model.blockPoll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlockPoll {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("track")
    @Expose
    private String title;
    /**
     * The timing values are Integers, so a JSON number above 2147483647 makes Gson throw
     * JsonSyntaxException rather than wrap around.
     */
    @SerializedName("timeStartPoll")
    @Expose
    private Integer timeStartPoll;
    @SerializedName("timeEndPoll")
    @Expose
    private Integer timeEndPoll;
    @SerializedName("serverTime")
    @Expose
    private Integer serverTime;
    @SerializedName("timeLeft")
    @Expose
    private Integer timeLeft;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTimeStartPoll() {
        return timeStartPoll;
    }

    public void setTimeStartPoll(Integer timeStartPoll) {
        this.timeStartPoll = timeStartPoll;
    }

    public Integer getTimeEndPoll() {
        return timeEndPoll;
    }

    public void setTimeEndPoll(Integer timeEndPoll) {
        this.timeEndPoll = timeEndPoll;
    }

    public Integer getServerTime() {
        return serverTime;
    }

    public void setServerTime(Integer serverTime) {
        this.serverTime = serverTime;
    }

    public Integer getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(Integer timeLeft) {
        this.timeLeft = timeLeft;
    }

}
