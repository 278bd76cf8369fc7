/*
 * Timing values stored as strings and parsed again on every getter call.
 */
package ru.cysaria.new101ru.features.model.title;

public class Stat {
    private String lastTime;
    private String finishSong;
    private String startSong;

    /**
     * Integer.parseInt throws NumberFormatException on null or non-numeric text, so a missing
     * lastTime fails here; getFinishSong behaves the same way.
     */
    public int getLastTime() {
        return Integer.parseInt(lastTime);
    }

    public long getFinishSong() {
        return Long.parseLong(finishSong);
    }

    public long getStartSong() {
        // Only startSong maps null to 0; non-numeric text still throws.
        if (startSong == null) return 0;
        return Long.parseLong(startSong);
    }
}
