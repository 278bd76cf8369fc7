/*
 * Gson fills both fields by name; as primitive long, an absent key reads as 0.
 */
package ru.cysaria.new101ru.features.model.track;

public class Stat {
    private long startSong;
    private long finishSong;

    public long getStartSong() {
        return startSong;
    }

    public long getFinishSong() {
        return finishSong;
    }
}
