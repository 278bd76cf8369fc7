package ru.cysaria.new101ru.features.model.artistDetailsSecond;

/**
 * Gson model for the "5" entry of Autonym. No caller reads its keys, so none is mapped.
 */
public class _5 {
}
