/*
 * Response wrapper on BaseResponce whose result is a list of Group entries, null until set.
 */
package vellavio.ru.new101ru.models.group;

import ru.cysaria.new101ru.features.model.BaseResponce;

import java.util.ArrayList;

public class ListGroupManager extends BaseResponce {
    private ArrayList<Group> result;

    public ArrayList<Group> getResult() {
        return result;
    }
}
