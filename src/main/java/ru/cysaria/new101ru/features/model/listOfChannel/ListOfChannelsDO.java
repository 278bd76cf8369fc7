package ru.cysaria.new101ru.features.model.listOfChannel;

import java.util.List;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class ListOfChannelsDO extends BaseResponce {
    /**
     * Stays null when the response has no result key.
     */
    private List<ItemListOfChannel> result;

    public List<ItemListOfChannel> getResult() {
        return result;
    }
}
