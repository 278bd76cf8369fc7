/*
 * Gson model of a chart entry's track details. No field has an annotation, so Gson binds each one
 * by its own name, and each Java name must equal its JSON key.
 */
package ru.cysaria.new101ru.features.model.chart;

public class ShortChart {

    private String titleExecutor;

    private String titleExecutorFull;

    private String uidTrack;

    private String mdbExecutorModer;

    /**
     * A String here, while ComedyTrack reads duration as an Integer.
     */
    private String duration;

    private String title;

    private String titleTrack;

    /**
     * Typed Object, so Gson fills it with whatever the JSON holds, such as a map for an object or
     * a String for text.
     */
    private Object cover;

    private String sample;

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
