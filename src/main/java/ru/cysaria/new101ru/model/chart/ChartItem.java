/*
 * Chart entry filled by Gson. Only the JSON object under the key short has a getter; it is held in
 * shorting because short is a Java keyword.
 */
package ru.cysaria.new101ru.model.chart;

import com.google.gson.annotations.SerializedName;

public class ChartItem {

    private String last_position;

    private String position;

    @SerializedName("short")
    private ShortChart shorting;

    private String changePosition;

    public ShortChart getShorting() {
        return shorting;
    }
}
