/*
 * A read-only track summary that Gson fills by field name. cover and iTunes are typed Object, so
 * they arrive as generic maps or values.
 */
package ru.cysaria.new101ru.features.model.track;

public class Short {
    private Object cover;
    /**
     * An int defaults to 0 when the key is absent, so a zero duration cannot be told apart from a
     * missing one.
     */
    private int duration;
    private Object iTunes;
    private String sample;
    private String title;
    private String titleExecutor;
    private String titleExecutorFull;
    private String titleTrack;


    public String getTitleExecutor() {
        return titleExecutor;
    }

    public Object getiTunes() {
        return iTunes;
    }

    public int getDuration() {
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
