/*
 * Response wrapper adding a plain string result to the base error code and status.
 */
package vellavio.ru.new101ru.models.auth;

import vellavio.ru.new101ru.models.BaseResponce;

public class AddDeleteFavManager extends BaseResponce {

    private String result;

    public String getResult() {
        return result;
    }
}
