/*
 * Holds a list of actions plus allCount, a total kept as a string, so it must be parsed before
 * doing any arithmetic.
 */
package vellavio.ru.new101ru.models.actions;

import java.util.ArrayList;

public class ListActions {

    private ArrayList<Action> list;

    private String allCount;

    public String getAllCount() {
        return allCount;
    }

    public ArrayList<Action> getList() {
        return list;
    }
}
