/*
 * Adds to BaseResponce a result typed as Object, so Gson hands it back as generic maps, lists or
 * scalars.
 */
package ru.cysaria.new101ru.features.model.auth;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class AuthManager extends BaseResponce {

    private Object result;

    public Object getResult() {
        return result;
    }
}
