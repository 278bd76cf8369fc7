/*
 * Response wrapper that adds a result typed as Object to what BaseResponce holds, so callers must
 * convert or cast it themselves.
 */
package ru.cysaria.new101ru.features.model.searchBroadcast;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class SearchBroadcastManager extends BaseResponce {
    private Object result;

    public Object getResult() {
        return result;
    }
}
