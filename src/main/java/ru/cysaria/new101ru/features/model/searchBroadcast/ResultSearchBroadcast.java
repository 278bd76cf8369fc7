/*
 * Result body of a broadcast search: a total count, the Period searched and the Tracks found, all
 * read through getters only.
 */
package ru.cysaria.new101ru.features.model.searchBroadcast;

import java.util.ArrayList;

public class ResultSearchBroadcast {
    private String allCount;
    private Period period;

    private ArrayList<Tracks> tracks;

    public Period getPeriod() {
        return period;
    }

    public ArrayList<Tracks> getTracks() {
        return tracks;
    }

    /**
     * Returns the count unparsed, as a String.
     */
    public String getAllCoint(){
        return allCount;
    }
}
