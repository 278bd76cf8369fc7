/*
 * Response wrapper on BaseResponce whose result is a list of Subject entries.
 */
package vellavio.ru.new101ru.models.subject;

import vellavio.ru.new101ru.models.BaseResponce;

import java.util.ArrayList;

public class SubjectManager extends BaseResponce {
    private ArrayList<Subject> result;

    public ArrayList<Subject> getResult() {
        return result;
    }
}
