/*
 * One stream server entry: stream URL, channel and server titles, quality, format, protocols,
 * broadcast and uidServer. All of these are kept as strings. Every field is read-only through
 * getters and stays null when never set, so callers comparing quality or format compare text, not
 * numbers.
 */
package vellavio.ru.new101ru.models.servers;

public class Servers {
    private String broadcast;
    private String uidServer;
    private String protocols;
    private String urlStream;
    private String titleChannel;
    private String quality;
    private String titleServer;
    private String format;

    public String getBroadcast() {
        return broadcast;
    }

    public String getUidServer() {
        return uidServer;
    }

    public String getProtocols() {
        return protocols;
    }

    public String getUrlStream() {
        return urlStream;
    }

    public String getTitleChannel() {
        return titleChannel;
    }

    public String getQuality() {
        return quality;
    }

    public String getTitleServer() {
        return titleServer;
    }

    public String getFormat() {
        return format;
    }

}
