/*
 * Holds a total count as text and an untyped list payload.
 */
package ru.cysaria.new101ru.model.news;

public class ListNews {

    public String allCount;
    public Object list;

}
