/*
 * One popular-track entry that reads the object under JSON key "short" as a Short, the same way
 * NoveltiesItem does.
 */
package ru.cysaria.new101ru.features.model.popularTrack;

import com.google.gson.annotations.SerializedName;

import ru.cysaria.new101ru.features.model.title.Short;

public class ResultPopular {

    @SerializedName("short")
    private Short shorting;

    public Short getShorting() {
        return shorting;
    }

}
