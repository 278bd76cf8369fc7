/*
 * Holds one entry of the actions list as parsed JSON, with a short text, a long text and a picture
 * group, exposed through getters only.
 */
package ru.cysaria.new101ru.features.model.actions;

import ru.cysaria.new101ru.features.model.programms.Textval;

public class Action {
    private StringvalAction stringval;
    private Textval textval;
    private PicturesAction pictures;

    public StringvalAction getStringval() {
        return stringval;
    }

    public Textval getTextval() {
        return textval;
    }

    public PicturesAction getPictures() {
        return pictures;
    }
}
