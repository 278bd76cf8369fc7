/*
 * Novelties page with allCount held as a String, so a JSON number arrives as text, and the entry
 * list.
 */
package ru.cysaria.new101ru.features.model.novelties;

import java.util.ArrayList;

public class NoveltiesList {

    private String allCount;
    private ArrayList<NoveltiesItem> list;

    public ArrayList<NoveltiesItem> getList() {
        return list;
    }

    public String getAllCount() {
        return allCount;
    }
}
