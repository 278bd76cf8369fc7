/*
 * Top-level chart response: BaseResponce's fields plus the chart list under the key result.
 */
package ru.cysaria.new101ru.features.model.chart;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class ChartManager extends BaseResponce{

    private ChartList result;

    public ChartList getResult() {
        return result;
    }
}
