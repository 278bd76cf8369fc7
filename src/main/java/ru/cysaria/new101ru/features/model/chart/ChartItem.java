/*
 * Gson model of one chart entry, with the song details nested under the JSON key "short".
 */
package ru.cysaria.new101ru.features.model.chart;

import com.google.gson.annotations.SerializedName;

public class ChartItem {

    private String position;
    private String last_position;
    private String changePosition;

    /**
     * Named shorting because short is a Java keyword; the annotation maps the JSON key back to it.
     */
    @SerializedName("short")
    private ShortChart shorting;

    public ShortChart getShorting() {
        return shorting;
    }
}
