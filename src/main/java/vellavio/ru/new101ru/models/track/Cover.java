/*
 * Holds two cover strings, cover150 and cover400, readable only through getters.
 */
package vellavio.ru.new101ru.models.track;

public class Cover {
    private String cover150;
    private String cover400;

    public String getCover150() {
        return cover150;
    }

    public String getCover400() {
        return cover400;
    }
}
