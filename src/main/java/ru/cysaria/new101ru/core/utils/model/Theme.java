/*
 * Plain Gson model of one theme, with public fields only.
 */
package ru.cysaria.new101ru.core.utils.model;

public class Theme {

    public String format;
    public Integer id;
    public String name;
    public Integer quality;
}
