/*
 * Describes one stream server entry as eight private strings read through getters; with no setters
 * or constructor, values can only be written by reflection, as a JSON parser does.
 */
package ru.cysaria.new101ru.features.model.listServers;

public class Servers {
	
	private String titleChannel;
	private String titleServer;
	private String broadcast;
	private String protocols;
	private String quality;
	private String uidServer;
	private String format;
	private String urlStream;


	public String getTitleChannel() {
		return titleChannel;
	}


	public String getTitleServer() {
		return titleServer;
	}


	public String getBroadcast() {
		return broadcast;
	}


	public String getProtocols() {
		return protocols;
	}


	public String getQuality() {
		return quality;
	}

	public String getUidServer() {
		return uidServer;
	}


	public String getFormat() {
		return format;
	}


	public String getUrlStream() {
		return urlStream;
	}



	
}
