package ru.cysaria.new101ru.features.model.artistDetail;

/**
 * Gson model for the "1" entry of Pictures. No caller reads its keys, so none is mapped.
 */
public class OneField {
}
