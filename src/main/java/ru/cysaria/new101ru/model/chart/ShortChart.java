/*
 * Read-only track summary inside a chart entry, filled by Gson from JSON keys equal to the field
 * names. There are no setters, so the values come from deserialization, and any key missing from
 * the JSON leaves its field null.
 */
package ru.cysaria.new101ru.model.chart;

public class ShortChart {

    /**
     * Declared as Object, so Gson yields a map, a list or a primitive wrapper depending on the
     * JSON value.
     */
    private Object cover;

    private String uidTrack;

    private String title;

    private String duration;

    private String mdbExecutorModer;

    private String sample;

    private String titleExecutor;

    private String titleExecutorFull;

    private String titleTrack;

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public String getUidTrack() {
        return uidTrack;
    }

    public String getMdbExecutorModer() {
        return mdbExecutorModer;
    }

    public String getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public Object getCover() {
        return cover;
    }

    public String getTitleTrack() {
        return titleTrack;
    }

    public String getSample() {
        return sample;
    }

    public String getTitleExecutorFull() {
        return titleExecutorFull;
    }
}
