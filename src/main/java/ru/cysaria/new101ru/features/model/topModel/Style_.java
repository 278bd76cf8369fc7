package ru.cysaria.new101ru.features.model.topModel;

/**
 * Gson model for one entry of Album's "styles". No caller reads its keys, so none is mapped.
 */
public class Style_ {
}
