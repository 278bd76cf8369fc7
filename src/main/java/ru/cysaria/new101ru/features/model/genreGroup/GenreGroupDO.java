package ru.cysaria.new101ru.features.model.genreGroup;

import java.util.List;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class GenreGroupDO extends BaseResponce {
    /**
     * Stays null when the response has no result key.
     */
    private List<ItemGenreGroupDO> result;

    public List<ItemGenreGroupDO> getResult() {
        return result;
    }
}
