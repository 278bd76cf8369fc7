/*
 * Gson fills both fields by field name; there are no setters, so callers can only read them.
 */
package ru.cysaria.new101ru.features.model.track;

public class Cover {
    private String cover150;
    private String cover400;

    public String getCover400() {
        return cover400;
    }

    public String getCover150() {
        return cover150;
    }
}
