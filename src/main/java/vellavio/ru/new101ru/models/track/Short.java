/*
 * Track summary with titles, a sample, a duration, and loosely typed iTunes and cover. duration is
 * a primitive int, so a missing value reads as 0 rather than null. iTunes and cover are Object, so
 * their structure follows the JSON and callers must check types.
 */
package vellavio.ru.new101ru.models.track;

public class Short {
    private String title;
    private int duration;
    private Object iTunes;
    private Object cover;
    private String sample;
    private String titleExecutor;
    private String titleExecutorFull;
    private String titleTrack;

    public Object getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public String getSample() {
        return sample;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleExecutor() {
        return titleExecutor;
    }

    public String getTitleExecutorFull() {
        return titleExecutorFull;
    }

    public String getTitleTrack() {
        return titleTrack;
    }

    public Object getiTunes() {
        return iTunes;
    }
}
