package ru.cysaria.new101ru.features.ad.vast.domain.model;

import java.util.List;

/**
 * The VideoClicks of a VAST Linear creative: the link the ad opens (null when there is none) and
 * the URLs to call when it is clicked.
 */
public class VideoClicks {
    private final String clickThrough;
    private final List<String> clickTracking;

    public VideoClicks(String clickThrough, List<String> clickTracking) {
        this.clickThrough = clickThrough;
        this.clickTracking = clickTracking;
    }

    public String getClickThrough() {
        return clickThrough;
    }

    public List<String> getClickTracking() {
        return clickTracking;
    }
}
