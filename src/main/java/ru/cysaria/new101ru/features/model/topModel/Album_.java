package ru.cysaria.new101ru.features.model.topModel;

/**
 * Gson model for the "album" object of Short. No caller reads its keys, so none is mapped.
 */
public class Album_ {
}
