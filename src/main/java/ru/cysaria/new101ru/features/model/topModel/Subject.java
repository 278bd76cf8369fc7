package ru.cysaria.new101ru.features.model.topModel;

/**
 * Gson model for one entry of ItemOfTopChannel's "subjects". No caller reads its keys, so none is
 * mapped; each entry must still be a JSON object.
 */
public class Subject {
}
