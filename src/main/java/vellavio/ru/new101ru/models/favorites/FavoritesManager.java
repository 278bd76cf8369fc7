/*
 * Adds an untyped result field, declared as Object, on top of BaseResponce.
 */
package vellavio.ru.new101ru.models.favorites;

import vellavio.ru.new101ru.models.BaseResponce;

public class FavoritesManager extends BaseResponce {

    public Object result;

}
