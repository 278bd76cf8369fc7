/*
 * Track summary data: executor and track titles, audio links, iTunes and cover objects,
 * advertising text and a track id. The four-argument constructor builds one from plain strings. It
 * stores title in titleExecutorFull, subTitle in titleTrack and url in sample, and leaves the
 * remaining fields null.
 */
package ru.cysaria.new101ru.features.model.title;

public class Short {
    private String mdbUidTrack;
    private String advertising;
    private String titleExecutor;
    private String titleTrack;
    private String audiofile;
    private Object iTunes;
    /**
     * Typed Object, so it may hold a Cover built by the constructor or whatever a deserializer
     * produced; check its type before casting.
     */
    private Object cover;
    private String sample;
    private String title;
    private String titleExecutorFull;

    public Short(String title, String subTitle, String cover, String url) {
        this.titleExecutorFull = title;
        this.titleTrack = subTitle;
        this.sample = url;
        // A null cover or the literal NoCover leaves cover null. For example, "NoCover" gives a
        // null cover, while "a.jpg" gives a Cover whose getCover150 returns "a.jpg".
        if (cover != null && !"NoCover".equals(cover)) {
            this.cover = new Cover(cover);
        }
    }

    public String getTitleExecutorFull() {
        return titleExecutorFull;
    }


    public String getMdbUidTrack() {
        return mdbUidTrack;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public Object getiTunes() {
        return iTunes;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTrack() {
        return titleTrack;
    }

    public String getSample() {
        return sample;
    }

    public String getAudiofile() {
        return audiofile;
    }

    public void setAudiofile(String audiofile) {
        this.audiofile = audiofile;
    }

    public Object getCover() {
        return cover;
    }

    public String getAdvertising() {
        return advertising;
    }
}
