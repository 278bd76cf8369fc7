/*
 * Gives access to the image object stored under JSON key "0".
 */
package ru.cysaria.new101ru.model.news;

import com.google.gson.annotations.SerializedName;

import ru.cysaria.new101ru.features.model.concreteNews.ConcreteNewsImages;

@SuppressWarnings("ALL")
public class Images{

    /**
     * A Java identifier cannot be 0, so the key is mapped by this annotation.
     */
    @SerializedName("0")
    public ConcreteNewsImages one;


    public ConcreteNewsImages getOne() {
        return one;
    }



}
