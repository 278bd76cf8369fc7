/*
 * Top-level actions response: the base response plus the "result" object, which Gson fills into a
 * ListActions.
 */
package ru.cysaria.new101ru.features.model.actions;

import com.google.gson.annotations.SerializedName;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class ActionsManager extends BaseResponce {
    @SerializedName("result")
    private ListActions result;

    public ListActions getResult() {
        return result;
    }
}
