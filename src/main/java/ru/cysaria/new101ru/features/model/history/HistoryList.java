/*
 * Holds History entries and their count, which only reflection fills.
 */
package ru.cysaria.new101ru.features.model.history;

import java.util.ArrayList;

public class HistoryList {
    private ArrayList<History> list;
    /**
     * A String here, unlike the Integer allCount in getList's Result.
     */
    private String allCount;

    public ArrayList<History> getList() {
        return list;
    }

    public String getAllCount() {
        return allCount;
    }

}
