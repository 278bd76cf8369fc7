package ru.cysaria.new101ru.features.ad.vast.domain.model;

/**
 * One MediaFile of a VAST Linear creative; the value is its URL.
 */
public class VASTMediaFile {
    private final String value;

    public VASTMediaFile(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
