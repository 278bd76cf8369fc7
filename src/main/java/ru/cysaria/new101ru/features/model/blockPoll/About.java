/*
 * Describes one track and its performer as Gson reads them from JSON. This covers ids for the
 * track, executor and album, the title, lyrics and their translation, and the length in two forms.
 * It also holds nested AboutExecutor, Cover_ and Video objects and lists of ContainExecutor_ and
 * Audio entries. Accessors only store and return what was parsed, and nothing is derived or
 * checked, so any field is null when its key is missing.
 */
package ru.cysaria.new101ru.features.model.blockPoll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.cysaria.new101ru.features.model.topModel.Video;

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
     * The JSON key is "track" while the field and accessors say title; JSON built by hand must use
     * "track".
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
     * Length is kept twice, as the duration string and as the durationSec number, and nothing here
     * keeps the two in step.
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
    /**
     * An Integer here, unlike the String executorModer below and the String moder in AboutExecutor
     * and ItemOfArtists. A non-numeric value under this key makes Gson throw JsonSyntaxException.
     */
    @SerializedName("moder")
    @Expose
    private Integer moder;
    /**
     * The key starts with a capital letter; Gson matches keys exactly, so "aboutExecutor" in the
     * JSON would leave this null.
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
    /**
     * A list here, while AboutExecutor reads the same "containExecutors" key as a Boolean, so JSON
     * shaped for one class fails in the other.
     */
    @SerializedName("containExecutors")
    @Expose
    private List<ContainExecutor_> containExecutors = null;
    @SerializedName("executor_moder")
    @Expose
    private String executorModer;
    /**
     * Kept as an Integer, not a Boolean, as in AboutExecutor.
     */
    @SerializedName("isgroup")
    @Expose
    private Integer isgroup;
    /**
     * A Boolean wrapper, so a missing key gives null rather than false; its accessors are named
     * getITunes and setITunes.
     */
    @SerializedName("iTunes")
    @Expose
    private Boolean iTunes;
    @SerializedName("cover")
    @Expose
    private  Cover_ cover;

    /**
     * An Integer, while isNewVideo below is a Boolean; compare it as a number.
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
     * Typed as List<Object>, so Gson fills each element as generic data, and any number in it
     * arrives as a Double, not an Integer.
     */
    @SerializedName("style")
    @Expose
    private List<Object> style = null;
    @SerializedName("executorsWorked")
    @Expose
    private List<Object> executorsWorked = null;
    /**
     * Each element is parsed into an Audio; the initial null stays when the key is absent, so
     * check before iterating.
     */
    @SerializedName("audio")
    @Expose
    private List<Audio> audio = null;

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

    /**
     * Returns the same list object Gson built, so changes made through it show in this About.
     */
    public List<ContainExecutor_> getContainExecutors() {
        return containExecutors;
    }

    public void setContainExecutors(List<ContainExecutor_> containExecutors) {
        this.containExecutors = containExecutors;
    }

    public Boolean getITunes() {
        return iTunes;
    }

    public void setITunes(Boolean iTunes) {
        this.iTunes = iTunes;
    }

    public Cover_ getCover() {
        return cover;
    }

    public void setCover(Cover_ cover) {
        this.cover = cover;
    }

    public List<Audio> getAudio() {
        return audio;
    }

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
