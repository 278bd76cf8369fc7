/*
 * Describes a single track as Gson decodes it. Plain values such as the title, lyrics and
 * durations sit beside nested objects (AboutExecutor, ITunes, Cover, Video, Album) and lists
 * (Audio, Style), and Gson decodes each of these recursively into its own class. The getters and
 * setters only hand out or replace the stored references, so a list returned here is the same
 * object this instance holds, and any change to it is seen by every holder. A key missing from the
 * JSON leaves its field null, and that includes the lists.
 */
package ru.cysaria.new101ru.features.model.topModel;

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
     * duration keeps the server's text and durationSec is a separate Integer. Nothing here derives
     * one from the other or checks that they agree.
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
     * moder is an Integer here but a String in AboutExecutor, so the same key is read differently
     * by the two classes. A non-numeric value under this key makes Gson fail the whole parse.
     */
    @SerializedName("moder")
    @Expose
    private Integer moder;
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
     * isgroup is read as a number, unlike the Boolean containExecutors below. A JSON true or false
     * under isgroup fails parsing, and so does a number under containExecutors.
     */
    @SerializedName("isgroup")
    @Expose
    private Integer isgroup;
    @SerializedName("containExecutors")
    @Expose
    private Boolean containExecutors;
    /**
     * The field is named iTunes but its accessors are getITunes and setITunes. Gson reads the
     * field itself, so the accessor names have no effect on parsing.
     */
    @SerializedName("iTunes")
    @Expose
    private ITunes iTunes;
    /**
     * cover here and the cover inside album are separate nested objects that may differ. This
     * class uses Cover while Album uses Cover_.
     */
    @SerializedName("cover")
    @Expose
    private Cover cover;
    /**
     * The explicit null initialisers on the lists mean an absent key leaves null rather than an
     * empty list. Callers iterating audio, style or executorsWorked must check for null first.
     */
    @SerializedName("audio")
    @Expose
    private List<Audio> audio = null;
    @SerializedName("isNewTrack")
    @Expose
    private Boolean isNewTrack;
    @SerializedName("video")
    @Expose
    private Video video;
    @SerializedName("isNewVideo")
    @Expose
    private Boolean isNewVideo;
    @SerializedName("style")
    @Expose
    private List<Style> style = null;
    /**
     * With Object as the element type, Gson decodes each element into generic values: objects
     * become maps, arrays become lists and numbers become Double. An id of 5 therefore comes back
     * as 5.0.
     */
    @SerializedName("executorsWorked")
    @Expose
    private List<Object> executorsWorked = null;
    @SerializedName("album")
    @Expose
    private Album album;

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

    public ITunes getITunes() {
        return iTunes;
    }

    public void setITunes(ITunes iTunes) {
        this.iTunes = iTunes;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing elements through it changes
     * this object's state.
     */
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

    public List<Style> getStyle() {
        return style;
    }

    public void setStyle(List<Style> style) {
        this.style = style;
    }

    public List<Object> getExecutorsWorked() {
        return executorsWorked;
    }

    public void setExecutorsWorked(List<Object> executorsWorked) {
        this.executorsWorked = executorsWorked;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }
}
