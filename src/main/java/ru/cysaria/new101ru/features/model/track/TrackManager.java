/*
 * A response wrapper that adds a TrackResult, which Gson fills from the result key.
 */
package ru.cysaria.new101ru.features.model.track;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class TrackManager extends BaseResponce {
    private TrackResult result;

    public TrackResult getResult() {
        return result;
    }
}
