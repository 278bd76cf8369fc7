package ru.cysaria.new101ru.features.model.topModel;

/**
 * Gson model for the "0" entry of Autonym. No caller reads its keys, so none is mapped.
 */
public class _0 {
}
