/*
 * Time holder whose getter replaces a null time with an empty string.
 */
package vellavio.ru.new101ru.models.history;

public class WasBroadcast {
    private String time;

    public String getTime() {
        if (time == null)
            time = "";
        return time;
    }
}
