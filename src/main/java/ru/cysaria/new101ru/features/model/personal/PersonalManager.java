/*
 * Response whose "result" key holds a JSON array, read into PersonalGroup items; the list is null
 * when the key is missing.
 */
package ru.cysaria.new101ru.features.model.personal;

import java.util.ArrayList;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class PersonalManager extends BaseResponce {
    private ArrayList<PersonalGroup> result;

    public ArrayList<PersonalGroup> getResult() {
        return result;
    }
}
