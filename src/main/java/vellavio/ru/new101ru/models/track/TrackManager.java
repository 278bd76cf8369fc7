/*
 * Response wrapper on BaseResponce whose result is a single TrackResult.
 */
package vellavio.ru.new101ru.models.track;

import vellavio.ru.new101ru.models.BaseResponce;

public class TrackManager extends BaseResponce {
    private TrackResult result;

    public TrackResult getResult() {
        return result;
    }
}
