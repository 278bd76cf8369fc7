/*
 * Gson model of one news item: title, announcement, body text, publication date and time strings,
 * and images.
 */
package ru.cysaria.new101ru.features.model.concreteNews;

public class ConcreteNews {

    /**
     * A primitive int, so a missing id reads as 0 rather than null.
     */
    private int id;
    private String title;
    private String announcement;
    private String pubDateString;
    private String text;
    private String pubTime;
    /**
     * Typed Object, so Gson builds maps, lists or strings from whatever JSON it meets here.
     */
    private Object images;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getPubDateString() {
        return pubDateString;
    }

    public String getPubTime() {
        return pubTime;
    }

    public Object getImages() {
        return images;
    }
}
