/*
 * Favorites response whose result is an untyped public Object filled by Gson.
 */
package ru.cysaria.new101ru.features.model.favorites;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class FavoritesManager extends BaseResponce {

    public Object result;
}
