package ru.cysaria.new101ru.features.model.thematicalGroups;

import java.util.List;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class ThematicalGroupDO extends BaseResponce {
    /**
     * Stays null when the response has no result key.
     */
    private List<ThematicalGroupItem> result;

    public List<ThematicalGroupItem> getResult() {
        return result;
    }
}
