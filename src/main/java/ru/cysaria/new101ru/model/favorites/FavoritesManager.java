/*
 * Response wrapper extending BaseResponce whose result is a public, untyped Object field.
 */
package ru.cysaria.new101ru.model.favorites;

import ru.cysaria.new101ru.model.BaseResponce;

public class FavoritesManager extends BaseResponce
{
    public Object result;
}
