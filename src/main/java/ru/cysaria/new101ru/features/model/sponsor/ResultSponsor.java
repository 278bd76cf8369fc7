/*
 * Holds the list of sponsors, which is returned by getListSponsor and stays null until a
 * deserializer fills it.
 */
package ru.cysaria.new101ru.features.model.sponsor;

import java.util.ArrayList;

public class ResultSponsor {

    private ArrayList<ItemSponsor> list;

    public ResultSponsor() {
    }

    public ArrayList<ItemSponsor> getListSponsor() {
        return list;
    }
}
