/*
 * Wraps one time string. getTime replaces a null with an empty string and stores that, so the
 * constructor is package-private and is called only from this package, as History does.
 */
package ru.cysaria.new101ru.features.model.history;

public class WasBroadcast {

    private String time;

    WasBroadcast(String time){
        this.time=time;
    }

    public String getTime() {
        if (time == null){
            time ="";
        }
        return time;
    }
}
