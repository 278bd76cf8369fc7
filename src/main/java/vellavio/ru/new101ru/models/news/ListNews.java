/*
 * A list of News items plus allCount kept as a string, both public and mutable.
 */
package vellavio.ru.new101ru.models.news;

import java.util.ArrayList;

public class ListNews {
    public ArrayList<News> list;
    public String allCount;
}
