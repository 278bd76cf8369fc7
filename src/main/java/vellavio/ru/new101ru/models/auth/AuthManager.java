/*
 * Response wrapper with an untyped result that callers must cast or inspect.
 */
package vellavio.ru.new101ru.models.auth;

import vellavio.ru.new101ru.models.BaseResponce;

public class AuthManager extends BaseResponce {

    private Object result;

    public Object getResult() {
        return result;
    }
}
