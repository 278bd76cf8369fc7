/*
 * Maps a JSON object keyed "1", "2" and "3" into three PictureBean slots; a missing key leaves its
 * slot null.
 */
package vellavio.ru.new101ru.models.actions;

import com.google.gson.annotations.SerializedName;

public class PicturesAction {

    @SerializedName("1")
    private PictureBean one;

    @SerializedName("2")
    private PictureBean two;

    /**
     * Key "3" fills the field returned by getTree.
     */
    @SerializedName("3")
    private PictureBean tree;

    public PictureBean getOne() {
        return one;
    }

    public PictureBean getTree() {
        return tree;
    }

    public PictureBean getTwo() {
        return two;
    }
}
