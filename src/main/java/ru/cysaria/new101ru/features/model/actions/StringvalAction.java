package ru.cysaria.new101ru.features.model.actions;

/**
 * Gson model for the "stringval" object of Action. No caller reads its keys, so none is mapped.
 */
public class StringvalAction {
}
