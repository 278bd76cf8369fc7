/*
 * Data holder for one track record decoded from JSON by Gson: each private field is bound to a
 * JSON key by @SerializedName, and nested objects become AboutExecutor, Cover, Audio and Video
 * instances through the same mapping. Every field is marked @Expose, which only changes anything
 * when the Gson instance is built to exclude unexposed fields. Numbers and flags use wrapper
 * types, so a missing or null key leaves them null, and unboxing such a getter result into int or
 * boolean throws NullPointerException. Getters and setters pass values straight through with no
 * checks or copying.
 */
package ru.cysaria.new101ru.model.newsongs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class About {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    @SerializedName("uid_executor")
    @Expose
    private Integer uidExecutor;
    @SerializedName("uid_album")
    @Expose
    private Integer uidAlbum;
    /**
     * The JSON key "track", not "title", fills this field, so if the key name drifts the title
     * silently stays null.
     */
    @SerializedName("track")
    @Expose
    private String title;
    @SerializedName("text_song_translate")
    @Expose
    private String textSongTranslate;
    @SerializedName("text_song")
    @Expose
    private String textSong;
    @SerializedName("numtrack")
    @Expose
    private Integer numtrack;
    /**
     * Kept as the server sends it; nothing here derives it from durationSec or keeps the two in
     * step.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("duration_sec")
    @Expose
    private Integer durationSec;
    @SerializedName("typeTrackUid")
    @Expose
    private Integer typeTrackUid;
    @SerializedName("moder")
    @Expose
    private Integer moder;
    /**
     * This key starts with a capital letter, unlike the others, and must match exactly because
     * Gson compares names case-sensitively.
     */
    @SerializedName("AboutExecutor")
    @Expose
    private AboutExecutor aboutExecutor;
    @SerializedName("title_executor")
    @Expose
    private String titleExecutor;
    @SerializedName("pseudonym_title")
    @Expose
    private String pseudonymTitle;
    @SerializedName("executor_moder")
    @Expose
    private String executorModer;
    /**
     * Stored as Integer while containExecutors is Boolean, so the two kinds of flag are tested
     * differently.
     */
    @SerializedName("isgroup")
    @Expose
    private Integer isgroup;
    @SerializedName("containExecutors")
    @Expose
    private Boolean containExecutors;
    @SerializedName("iTunes")
    @Expose
    private Boolean iTunes;
    @SerializedName("cover")
    @Expose
    private Cover cover;
    /**
     * Starts as null, not an empty list, so a response without this key leaves null and callers
     * must check before iterating.
     */
    @SerializedName("audio")
    @Expose
    private List<Audio> audio = null;
    /**
     * Integer here while isNewVideo is Boolean, matching the type each JSON key carries; Gson
     * fails to parse if the server switches one of them to the other kind.
     */
    @SerializedName("isNewTrack")
    @Expose
    private Integer isNewTrack;
    @SerializedName("video")
    @Expose
    private Video video;
    @SerializedName("isNewVideo")
    @Expose
    private Boolean isNewVideo;
    /**
     * Elements are untyped, so Gson builds them as maps, lists, strings, Double or Boolean
     * according to the JSON, and callers must cast each one.
     */
    @SerializedName("style")
    @Expose
    private List<Object> style = null;
    /**
     * Same null default and untyped elements as style.
     */
    @SerializedName("executorsWorked")
    @Expose
    private List<Object> executorsWorked = null;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getUidExecutor() {
        return uidExecutor;
    }

    public void setUidExecutor(Integer uidExecutor) {
        this.uidExecutor = uidExecutor;
    }

    public Integer getUidAlbum() {
        return uidAlbum;
    }

    public void setUidAlbum(Integer uidAlbum) {
        this.uidAlbum = uidAlbum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTextSongTranslate() {
        return textSongTranslate;
    }

    public void setTextSongTranslate(String textSongTranslate) {
        this.textSongTranslate = textSongTranslate;
    }

    public String getTextSong() {
        return textSong;
    }

    public void setTextSong(String textSong) {
        this.textSong = textSong;
    }

    public Integer getNumtrack() {
        return numtrack;
    }

    public void setNumtrack(Integer numtrack) {
        this.numtrack = numtrack;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getDurationSec() {
        return durationSec;
    }

    public void setDurationSec(Integer durationSec) {
        this.durationSec = durationSec;
    }

    public Integer getTypeTrackUid() {
        return typeTrackUid;
    }

    public void setTypeTrackUid(Integer typeTrackUid) {
        this.typeTrackUid = typeTrackUid;
    }

    public Integer getModer() {
        return moder;
    }

    public void setModer(Integer moder) {
        this.moder = moder;
    }

    public AboutExecutor getAboutExecutor() {
        return aboutExecutor;
    }

    public void setAboutExecutor(AboutExecutor aboutExecutor) {
        this.aboutExecutor = aboutExecutor;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public void setTitleExecutor(String titleExecutor) {
        this.titleExecutor = titleExecutor;
    }

    public String getPseudonymTitle() {
        return pseudonymTitle;
    }

    public void setPseudonymTitle(String pseudonymTitle) {
        this.pseudonymTitle = pseudonymTitle;
    }

    public String getExecutorModer() {
        return executorModer;
    }

    public void setExecutorModer(String executorModer) {
        this.executorModer = executorModer;
    }

    public Integer getIsgroup() {
        return isgroup;
    }

    public void setIsgroup(Integer isgroup) {
        this.isgroup = isgroup;
    }

    public Boolean getContainExecutors() {
        return containExecutors;
    }

    public void setContainExecutors(Boolean containExecutors) {
        this.containExecutors = containExecutors;
    }

    public Boolean getITunes() {
        return iTunes;
    }

    public void setITunes(Boolean iTunes) {
        this.iTunes = iTunes;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public List<Audio> getAudio() {
        return audio;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getAudio.
     */
    public void setAudio(List<Audio> audio) {
        this.audio = audio;
    }

    public Integer getIsNewTrack() {
        return isNewTrack;
    }

    public void setIsNewTrack(Integer isNewTrack) {
        this.isNewTrack = isNewTrack;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Boolean getIsNewVideo() {
        return isNewVideo;
    }

    public void setIsNewVideo(Boolean isNewVideo) {
        this.isNewVideo = isNewVideo;
    }

    public List<Object> getStyle() {
        return style;
    }

    public void setStyle(List<Object> style) {
        this.style = style;
    }

    public List<Object> getExecutorsWorked() {
        return executorsWorked;
    }

    public void setExecutorsWorked(List<Object> executorsWorked) {
        this.executorsWorked = executorsWorked;
    }

}
