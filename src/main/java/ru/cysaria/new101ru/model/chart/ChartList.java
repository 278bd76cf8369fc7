/*
 * Chart page parsed by Gson. The item list has a getter; allCount does not.
 */
package ru.cysaria.new101ru.model.chart;

import java.util.ArrayList;

public class ChartList {

    private ArrayList<ChartItem> list;

    private String allCount;

    public ArrayList<ChartItem> getList() {
        return list;
    }
}
