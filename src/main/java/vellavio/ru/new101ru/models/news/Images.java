/*
 * Gson fills field one from the JSON key "0", the first image entry.
 */
package vellavio.ru.new101ru.models.news;

import com.google.gson.annotations.SerializedName;

public class Images {

    @SerializedName("0")
    public ConcreteNewsImages one;

    public ConcreteNewsImages getOne() {
        return one;
    }
}
