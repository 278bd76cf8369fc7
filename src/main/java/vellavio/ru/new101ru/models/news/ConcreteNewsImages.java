/*
 * One news image record; y has no getter, so only id, news_id and path are readable.
 */
package vellavio.ru.new101ru.models.news;

public class ConcreteNewsImages {
    private String id;
    private String news_id;
    private String y;
    private String path;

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
