/*
 * Gson model for text values keyed "1", "2" and "4"; Gson skips any other key in the JSON, such as
 * "3".
 */
package vellavio.ru.new101ru.models.actions;

import com.google.gson.annotations.SerializedName;

public class Textval {
    @SerializedName("1")
    private String one;

    @SerializedName("2")
    private String two;

    @SerializedName("4")
    private String four;




    public String getFour() {
        return four;
    }

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }
}
