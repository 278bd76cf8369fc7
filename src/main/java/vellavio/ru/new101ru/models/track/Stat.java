/*
 * Holds startSong and finishSong as long values, which read 0 when never set.
 */
package vellavio.ru.new101ru.models.track;

public class Stat {

    private long finishSong;
    private long startSong;

    public long getFinishSong() {
        return finishSong;
    }

    public long getStartSong() {
        return startSong;
    }
}
