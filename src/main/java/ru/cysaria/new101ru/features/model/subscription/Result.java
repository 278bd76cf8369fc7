package ru.cysaria.new101ru.features.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subscription state. activeUntil is unix time in seconds, kept as a String so that a JSON number
 * or string both parse; it stays null when absent.
 */
public class Result {

    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("activeUntil")
    @Expose
    private String activeUntil;

    public boolean isActive() {
        return isActive;
    }

    public String getActiveUntil() {
        return activeUntil;
    }
}
