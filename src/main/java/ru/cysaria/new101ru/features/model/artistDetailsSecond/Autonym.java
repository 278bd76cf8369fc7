/*
 * Groups five nested objects under JSON keys "0", "7", "4", "5" and "6", each mapped to a
 * same-named type. Keys outside those five are ignored, and absent ones leave null. The get and
 * set method names carry the key digit.
 */
package ru.cysaria.new101ru.features.model.artistDetailsSecond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Autonym {
    @Expose
    @SerializedName("0")
    private _0 _0;
    @Expose
    @SerializedName("7")
    private _7 _7;
    @Expose
    @SerializedName("4")
    private _4 _4;
    @Expose
    @SerializedName("5")
    private _5 _5;
    @Expose
    @SerializedName("6")
    private _6 _6;

    public _0 get0() {
        return _0;
    }

    public void set0(_0 _0) {
        this._0 = _0;
    }

    public _7 get7() {
        return _7;
    }

    public void set7(_7 _7) {
        this._7 = _7;
    }

    public _4 get4() {
        return _4;
    }

    public void set4(_4 _4) {
        this._4 = _4;
    }

    public _5 get5() {
        return _5;
    }

    public void set5(_5 _5) {
        this._5 = _5;
    }

    public _6 get6() {
        return _6;
    }

    public void set6(_6 _6) {
        this._6 = _6;
    }
}
