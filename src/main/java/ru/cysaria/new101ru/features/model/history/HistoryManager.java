/*
 * Adds a HistoryList result to BaseResponce; it has no setter, so only reflection fills it.
 */
package ru.cysaria.new101ru.features.model.history;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class HistoryManager extends BaseResponce{
    private HistoryList result;
    public HistoryList getResult() {
        return result;
    }
}
