/*
 * One action entry combining pictures, string values and text values; any part not present in the
 * source data stays null.
 */
package vellavio.ru.new101ru.models.actions;

public class Action {
    private PicturesAction pictures;

    private StringvalAction stringval;

    private Textval textval;


    public PicturesAction getPictures() {
        return pictures;
    }

    public StringvalAction getStringval() {
        return stringval;
    }

    public Textval getTextval() {
        return textval;
    }
}
