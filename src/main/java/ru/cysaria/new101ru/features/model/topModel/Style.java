package ru.cysaria.new101ru.features.model.topModel;

/**
 * Gson model for one entry of About's "style". No caller reads its keys, so none is mapped.
 */
public class Style {
}
