/*
 * Top-level novelties response that adds a "result" object to the fields BaseResponce declares.
 */
package ru.cysaria.new101ru.features.model.novelties;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class NoveltiesManager extends BaseResponce {
    private NoveltiesList result;

    public NoveltiesList getResult() {
        return result;
    }
}
