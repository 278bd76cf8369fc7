/*
 * Response wrapper on BaseResponce whose result is a list of PersonalChannel entries, null until
 * set.
 */
package vellavio.ru.new101ru.models.personal.personalChannel;

import vellavio.ru.new101ru.models.BaseResponce;

import java.util.ArrayList;

public class PersonalChannelManager extends BaseResponce {
    private ArrayList<PersonalChannel> result;

    public ArrayList<PersonalChannel> getResult() {
        return result;
    }
}
