/*
 * Uses the same src and ord mapping as PictureBean but has no height field, so any height value in
 * the JSON is ignored.
 */
package vellavio.ru.new101ru.models.actions;

import com.google.gson.annotations.SerializedName;

public class PictureBeanAction {

    @SerializedName("src")
    private String src;

    @SerializedName("ord")
    private String ord;


    public String getOrd() {
        return ord;
    }

    public String getSrc() {
        return src;
    }
}
