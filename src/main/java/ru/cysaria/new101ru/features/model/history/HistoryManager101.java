/*
 * Like HistoryManager, except that result is a bare list of History entries rather than a
 * HistoryList wrapper.
 */
package ru.cysaria.new101ru.features.model.history;

import java.util.ArrayList;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class HistoryManager101 extends BaseResponce{
    private ArrayList<History> result;
    public ArrayList<History> getResult() {
        return result;
    }
}
