/*
 * Gson model for one picture: source, order and height, all held as strings mapped from JSON keys
 * of the same name.
 */
package vellavio.ru.new101ru.models.actions;

import com.google.gson.annotations.SerializedName;

public class PictureBean {

    @SerializedName("src")
    private String src;

    @SerializedName("ord")
    private String ord;

    @SerializedName("height")
    private String height;


    public String getHeight() {
        return height;
    }

    public String getOrd() {
        return ord;
    }

    public String getSrc() {
        return src;
    }
}
