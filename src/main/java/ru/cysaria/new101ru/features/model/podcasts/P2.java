package ru.cysaria.new101ru.features.model.podcasts;

/**
 * Gson model for the "2" entry of Pictures. No caller reads its keys, so none is mapped.
 */
public class P2 {
}
