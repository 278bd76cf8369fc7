/*
 * Read-only holder for a channel's details: id, titles, logo, short and full descriptions, format,
 * broadcast and title-access fields. There are no setters or constructor arguments, so values
 * arrive only through reflection-based deserialization.
 */
package vellavio.ru.new101ru.models.about;

public class AboutChannel {

    private String id;

    private String title;

    private String logo;

    private String description;

    private String full_description;

    private String aac_format;

    private String rus_name;

    private String broadcast;

    private String accessgettitles;

    /**
     * onAir is typed as Object, so callers must check its runtime type before using it.
     */
    private Object onAir;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }

    public String getFull_description() {
        return full_description;
    }

    public String getAac_format() {
        return aac_format;
    }

    public String getRus_name() {
        return rus_name;
    }

    public String getBroadcast() {
        return broadcast;
    }

    public String getAccessgettitles() {
        return accessgettitles;
    }

    public Object getOnAir() {
        return onAir;
    }
}
