/*
 * Gson model of one news image record; the snake_case news_id matches its JSON key because fields
 * are bound by name.
 */
package ru.cysaria.new101ru.features.model.concreteNews;

public class ConcreteNewsImages {
    private String id;
    private String path;
    private String news_id;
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
