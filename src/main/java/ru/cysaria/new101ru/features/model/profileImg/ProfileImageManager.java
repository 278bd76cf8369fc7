package ru.cysaria.new101ru.features.model.profileImg;

import java.util.List;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class ProfileImageManager extends BaseResponce {
    /**
     * Stays null when the response has no result key.
     */
    private List<ResultProfileImg> result;

    public List<ResultProfileImg> getResult() {
        return result;
    }
}
