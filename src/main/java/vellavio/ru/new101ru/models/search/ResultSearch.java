/*
 * Holds the list of SearchItem entries of a search result.
 */
package vellavio.ru.new101ru.models.search;

import java.util.ArrayList;

public class ResultSearch {
    private ArrayList<SearchItem> list;

    public ArrayList<SearchItem> getList() {
        return list;
    }
}
