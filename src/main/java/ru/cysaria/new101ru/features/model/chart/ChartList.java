/*
 * Gson model holding a chart's entries as a list, plus a count string.
 */
package ru.cysaria.new101ru.features.model.chart;

import java.util.ArrayList;

public class ChartList {

    private String allCount;
    private ArrayList<ChartItem> list;

    public ArrayList<ChartItem> getList() {
        return list;
    }
}
