/*
 * One sponsor entry that pairs a Stringval from the programs model with a PicturesAction from the
 * actions model, both read through getters.
 */
package ru.cysaria.new101ru.features.model.sponsor;

import ru.cysaria.new101ru.features.model.actions.PicturesAction;
import ru.cysaria.new101ru.features.model.programms.Stringval;

public class ItemSponsor {
    private Stringval stringval;
    private PicturesAction pictures;

    public PicturesAction getPictures() {
        return pictures;
    }

    public Stringval getStringval() {
        return stringval;
    }
}
