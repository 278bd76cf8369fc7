package ru.cysaria.new101ru.features.model.subscription;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class SubscriptionDO extends BaseResponce {
    /**
     * Stays null when the response has no result key.
     */
    private Result result;

    public Result getResult() {
        return result;
    }
}
