package ru.cysaria.new101ru.features.model.search;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class SearchChannelsDO extends BaseResponce {
    /**
     * A single object holding the hit list, not an array.
     */
    private Result result;

    public Result getResult() {
        return result;
    }
}
