/*
 * Holds one image record as string values: its own id, the id of the related news item, and a
 * path.
 */
package ru.cysaria.new101ru.model.concreteNews;

public class ConcreteNewsImages {
    private String id;
    private String news_id;
    private String path;
    private String y;

    public String getId() {
        return id;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getPath() {
        return path;
    }
}
