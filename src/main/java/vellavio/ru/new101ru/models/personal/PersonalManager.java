/*
 * Response wrapper on BaseResponce whose result is a list of PersonalGroup entries, null until
 * set.
 */
package vellavio.ru.new101ru.models.personal;

import vellavio.ru.new101ru.models.BaseResponce;

import java.util.ArrayList;

public class PersonalManager extends BaseResponce {
    private ArrayList<PersonalGroup> result;

    public ArrayList<PersonalGroup> getResult() {
        return result;
    }
}
