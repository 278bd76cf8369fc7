package vellavio.ru.new101ru.models.group;

import vellavio.ru.new101ru.models.BaseResponce;

import java.util.ArrayList;

public class ListGroupManager extends BaseResponce {
    private ArrayList<Group> result;

    public ArrayList<Group> getResult() {
        return result;
    }
}
