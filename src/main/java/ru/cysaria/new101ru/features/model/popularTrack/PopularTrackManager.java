/*
 * Reads the response's "result" array into ResultPopular items; the getter is named
 * getResultPopular, not getResult.
 */
package ru.cysaria.new101ru.features.model.popularTrack;

import java.util.ArrayList;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class PopularTrackManager extends BaseResponce {
    private ArrayList<ResultPopular> result;

    public ArrayList<ResultPopular> getResultPopular() {
        return result;
    }
}
