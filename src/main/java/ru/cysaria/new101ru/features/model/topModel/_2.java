package ru.cysaria.new101ru.features.model.topModel;

/**
 * Gson model for the "2" entry of Autonym. No caller reads its keys, so none is mapped.
 */
public class _2 {
}
