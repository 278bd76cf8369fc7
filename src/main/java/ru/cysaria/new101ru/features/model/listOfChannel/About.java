/*
 * Describes one track as Gson decodes it from JSON. It holds plain values (titles, song text,
 * durations, ids) and nested objects (an AboutExecutor, a Cover, a list of Audio entries and a
 * Video). Every field has @SerializedName and @Expose. The accessors read or write the fields
 * without copying or checking, so each getter returns what the JSON held, or null when the key was
 * absent. The keys mix "uid_executor", "typeTrackUid" and a capitalised "AboutExecutor". Gson
 * matches keys case-sensitively, so each annotation string must keep that exact spelling.
 */
package ru.cysaria.new101ru.features.model.listOfChannel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ru.cysaria.new101ru.features.model.topModel.Video;

import java.util.List;

/**
 * Shares its simple name with history.About, so a file that needs both must name one of them by
 * its full package.
 */
public class About {

    @SerializedName("uid")
    @Expose
    private Integer uid;
    /**
     * The JSON key and the Java name differ here. Renaming the field does not affect parsing, but
     * editing the annotation string does.
     */
    @SerializedName("uid_executor")
    @Expose
    private Integer uidExecutor;
    @SerializedName("uid_album")
    @Expose
    private Integer uidAlbum;
    @SerializedName("title")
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
     * duration is a String while durationSec is an Integer. They come from separate keys, and
     * nothing here converts one into the other or checks them against each other.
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
     * Resolves to listOfChannel.Audio. Gson builds a list of it when the key is present, and
     * otherwise the field stays null.
     */
    @SerializedName("audio")
    @Expose
    private List<Audio> audio = null;
    @SerializedName("isNewTrack")
    @Expose
    private Boolean isNewTrack;
    @SerializedName("moder")
    @Expose
    private Integer moder;
    /**
     * Unlike its neighbours, this key is capitalised. Gson decodes the nested object with
     * AboutExecutor from this package.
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
     * Integer rather than Boolean, so a JSON true or false here would fail to parse.
     */
    @SerializedName("isgroup")
    @Expose
    private Integer isgroup;
    /**
     * Cover and Audio resolve to classes in this package; Video is imported from topModel.
     */
    @SerializedName("cover")
    @Expose
    private Cover cover;
    @SerializedName("containExecutors")
    @Expose
    private Boolean containExecutors;
    @SerializedName("iTunes")
    @Expose
    private Boolean iTunes;
    /**
     * Video is the topModel class imported above, while Cover and Audio come from this package.
     */
    @SerializedName("video")
    @Expose
    private Video video;
    @SerializedName("isNewVideo")
    @Expose
    private Boolean isNewVideo;
    /**
     * List<Object> leaves Gson to choose each element's type: JSON objects become maps, numbers
     * become Double and strings stay String. For example, [{"id":3}] yields one map whose "id"
     * value is 3.0, so callers must check and cast each element.
     */
    @SerializedName("style")
    @Expose
    private List<Object> style = null;
    /**
     * Decoded as untyped elements, the same way as style, whereas GetListShort types its list for
     * the same key as ExecutorsWorked.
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

    /**
     * The accessors are named getITunes and setITunes. java.beans.Introspector keeps the derived
     * property name as ITunes, because its first two letters are upper case.
     */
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

    public void setAudio(List<Audio> audio) {
        this.audio = audio;
    }

    public Boolean getIsNewTrack() {
        return isNewTrack;
    }

    public void setIsNewTrack(Boolean isNewTrack) {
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
