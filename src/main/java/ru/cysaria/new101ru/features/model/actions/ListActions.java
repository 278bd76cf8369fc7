/*
 * A page of Action entries with its total; allCount stays a string, so numeric use needs parsing.
 */
package ru.cysaria.new101ru.features.model.actions;

import java.util.ArrayList;

public class ListActions {
    private ArrayList<Action> list;
    private String allCount;

    public ArrayList<Action> getList() {
        return list;
    }

    public String getAllCount() {
        return allCount;
    }
}
