/*
 * Read-only time window holding a start date, a start time and an end time as ready-made strings.
 * The empty constructor lets a deserializer create it and fill the fields by name.
 */
package ru.cysaria.new101ru.features.model.searchBroadcast;

public class Period {
    private String startDateString;
    private String startTimeString;
    private String endTimeString;

    public Period() {
    }

    public String getStartDateString() {
        return startDateString;
    }

    public String getStartTimeString() {
        return startTimeString;
    }

    public String getEndTimeString() {
        return endTimeString;
    }
}
