/*
 * Response wrapper that adds a Track result to the fields inherited from BaseResponce.
 */
package ru.cysaria.new101ru.features.model.title;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class TrackManager extends BaseResponce {
    private Track result;

    public Track getResult() {
        return result;
    }
}
