/*
 * Chart response that adds the parsed result page to the fields of BaseResponce.
 */
package ru.cysaria.new101ru.model.chart;

import ru.cysaria.new101ru.model.BaseResponce;

public class ChartManager extends BaseResponce {

    private ChartList result;

    public ChartList getResult() {
        return result;
    }
}
