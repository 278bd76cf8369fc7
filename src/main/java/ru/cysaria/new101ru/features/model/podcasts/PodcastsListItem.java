package ru.cysaria.new101ru.features.model.podcasts;

/**
 * Gson model for one entry of Result's "list". No caller reads its keys, so none is mapped.
 */
public class PodcastsListItem {
}
