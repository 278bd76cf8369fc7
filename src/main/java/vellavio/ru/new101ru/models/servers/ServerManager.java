/*
 * Response wrapper on BaseResponce whose result is a list of Servers entries.
 */
package vellavio.ru.new101ru.models.servers;

import vellavio.ru.new101ru.models.BaseResponce;

import java.util.ArrayList;

public class ServerManager extends BaseResponce {
    private ArrayList<Servers> result;

    public ArrayList<Servers> getResult() {
        return result;
    }
}
