/*
 * Holds one stream server of a channel, filled by Gson from an entry of NewServersManager's result
 * list by the annotated key names. Every field is a reference type, so any key the entry leaves
 * out stays null. The getters hand back what is stored and the setters overwrite it, with no check
 * or default in between.
 */
package ru.cysaria.new101ru.features.model.newserverlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("titleChannel")
    @Expose
    private String titleChannel;
    @SerializedName("titleServer")
    @Expose
    private String titleServer;
    /**
     * Integer here, unlike the String uidServer in listServers.Servers. A missing key leaves it
     * null, and unboxing it then throws.
     */
    @SerializedName("uidServer")
    @Expose
    private Integer uidServer;
    /**
     * Gson copies the stream address exactly as the payload gives it, and nothing here checks or
     * rewrites it. A caller that plays it must handle null first.
     */
    @SerializedName("urlStream")
    @Expose
    private String urlStream;
    @SerializedName("format")
    @Expose
    private String format;
    @SerializedName("protocols")
    @Expose
    private String protocols;
    /**
     * Also a nullable Integer. Check for null before using it as an int.
     */
    @SerializedName("quality")
    @Expose
    private Integer quality;
    /**
     * This key has no counterpart in listServers.Servers.
     */
    @SerializedName("typeChannel")
    @Expose
    private String typeChannel;

    /**
     * Each getter and setter pair below follows the field order and only reads or writes its own
     * field.
     */
    public String getTitleChannel() {
        return titleChannel;
    }

    public void setTitleChannel(String titleChannel) {
        this.titleChannel = titleChannel;
    }

    public String getTitleServer() {
        return titleServer;
    }

    public void setTitleServer(String titleServer) {
        this.titleServer = titleServer;
    }

    public Integer getUidServer() {
        return uidServer;
    }

    public void setUidServer(Integer uidServer) {
        this.uidServer = uidServer;
    }

    public String getUrlStream() {
        return urlStream;
    }

    public void setUrlStream(String urlStream) {
        this.urlStream = urlStream;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getProtocols() {
        return protocols;
    }

    public void setProtocols(String protocols) {
        this.protocols = protocols;
    }

    public Integer getQuality() {
        return quality;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public String getTypeChannel() {
        return typeChannel;
    }

    public void setTypeChannel(String typeChannel) {
        this.typeChannel = typeChannel;
    }

}
