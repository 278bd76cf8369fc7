package ru.cysaria.new101ru.features.model.artistDetailsSecond;

/**
 * Gson model for the "7" entry of Autonym. No caller reads its keys, so none is mapped.
 */
public class _7 {
}
