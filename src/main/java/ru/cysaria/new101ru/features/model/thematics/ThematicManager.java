package ru.cysaria.new101ru.features.model.thematics;

import java.util.List;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class ThematicManager extends BaseResponce {
    /**
     * Stays null when the response has no result key.
     */
    private List<Thematics> result;

    public List<Thematics> getResult() {
        return result;
    }
}
