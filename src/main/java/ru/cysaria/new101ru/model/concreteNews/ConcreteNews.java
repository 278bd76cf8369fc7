/*
 * Holds one news item as seven private fields with getters only. Nothing in this class assigns
 * them, so they are filled from outside, for example by a reflective JSON mapper.
 */
package ru.cysaria.new101ru.model.concreteNews;

public class ConcreteNews {
    private int id;
    private String title;
    private String text;
    private String announcement;
    private String pubDateString;
    private String pubTime;
    /**
     * Typed as Object, so callers must check the runtime type before treating the images value as
     * a list or a map.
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
