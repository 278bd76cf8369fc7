package ru.cysaria.new101ru.features.model.alarm;

import android.net.Uri;

/**
 * One row of the `alarm` table: the time, the tone, and on which of the seven week days (index
 * 0..6) it repeats.
 */
public class AlarmModel {

    public long id;
    public String name;
    public int timeHour;
    public int timeMinute;
    public boolean repeatWeekly;
    public Uri alarmTone;
    public boolean isEnabled;
    public long time_create;
    private final boolean[] repeatingDays = new boolean[7];

    public void setRepeatingDay(int dayOfWeek, boolean value) {
        repeatingDays[dayOfWeek] = value;
    }

    public boolean getRepeatingDay(int dayOfWeek) {
        return repeatingDays[dayOfWeek];
    }
}
