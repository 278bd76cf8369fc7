package ru.cysaria.new101ru.features.model.topModel;

/**
 * Gson model for one entry of AboutExecutor's "sites". No caller reads its keys, so none is mapped.
 */
public class Site {
}
