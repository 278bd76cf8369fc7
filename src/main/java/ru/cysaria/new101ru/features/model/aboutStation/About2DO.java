package ru.cysaria.new101ru.features.model.aboutStation;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class About2DO extends BaseResponce {
    /**
     * The station record as a single object; stays null when the response has no result key.
     */
    private Result result;

    public Result getResult() {
        return result;
    }
}
