/*
 * Holds one String uid, which has no setter, so only reflection such as Gson fills it.
 */
package ru.cysaria.new101ru.features.model.history;

public class About {

    private String uid;

    public String getUid() {
        return uid;
    }

}
