package ru.cysaria.new101ru.features.model.topModel;

import java.util.List;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class TopChannelManager extends BaseResponce {
    /**
     * Stays null when the response has no result key.
     */
    private List<ItemOfTopChannel> result;

    public List<ItemOfTopChannel> getResult() {
        return result;
    }
}
