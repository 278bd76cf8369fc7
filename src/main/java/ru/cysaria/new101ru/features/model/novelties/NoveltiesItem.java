/*
 * Gson binding for one novelties entry, reading the JSON key "short" into a Short object.
 */
package ru.cysaria.new101ru.features.model.novelties;

import com.google.gson.annotations.SerializedName;

import ru.cysaria.new101ru.features.model.title.Short;

public class NoveltiesItem {

    @SerializedName("short")
    private Short shorting;

    public Short getShorting() {
        return shorting;
    }

}
