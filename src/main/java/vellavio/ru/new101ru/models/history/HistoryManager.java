/*
 * Response wrapper on BaseResponce whose result is a list of History records.
 */
package vellavio.ru.new101ru.models.history;

import vellavio.ru.new101ru.models.BaseResponce;

import java.util.ArrayList;

public class HistoryManager extends BaseResponce {
    private ArrayList<History> result;

    public ArrayList<History> getResult() {
        return result;
    }
}
