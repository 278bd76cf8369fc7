/*
 * Adds to BaseResponce a String result that Gson fills from the "result" key.
 */
package ru.cysaria.new101ru.features.model.auth;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class AddDeleteFavManager extends BaseResponce {
    private String result;

    public String getResult() {
        return result;
    }
}
