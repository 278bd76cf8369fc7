/*
 * Gson model that reads the JSON key "adtime" into a long field.
 */
package vellavio.ru.new101ru.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersDO {
    @SerializedName("adtime")
    @Expose
    public long adTime;
}
