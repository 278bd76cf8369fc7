/*
 * Read-only channel entry with id, rus_name, logo and npp, all strings; ChannelListToActivity
 * navigation returns getId from these.
 */
package vellavio.ru.new101ru.models.channels;

public class Channel {

    private String id;

    private String rus_name;

    private String logo;

    private String npp;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getNpp() {
        return npp;
    }

    public String getRus_name() {
        return rus_name;
    }
}
