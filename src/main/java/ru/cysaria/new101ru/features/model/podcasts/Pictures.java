/*
 * Maps JSON keys "1" and "2" onto fields of types P1 and P2, with get and set pairs named after
 * the keys.
 */
package ru.cysaria.new101ru.features.model.podcasts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pictures {

    @SerializedName("1")
    @Expose
    private P1 picture1;
    @SerializedName("2")
    @Expose
    private P2 picture2;

    /**
     * Gson creates the object through this no-arg constructor when it is present.
     */
    public Pictures(){

    }

    public P1 get1() {
        return picture1;
    }

    public void set1(P1 picture1) {
        this.picture1 = picture1;
    }

    public P2 get2() {
        return picture2;
    }

    public void set2(P2 picture2) {
        this.picture2 = picture2;
    }

}
