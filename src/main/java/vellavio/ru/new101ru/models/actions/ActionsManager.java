/*
 * Response wrapper whose "result" JSON key Gson reads into a ListActions holding the action
 * entries and their total count.
 */
package vellavio.ru.new101ru.models.actions;

import com.google.gson.annotations.SerializedName;

import vellavio.ru.new101ru.models.BaseResponce;

public class ActionsManager extends BaseResponce {

    @SerializedName("result")
    private ListActions result;

    public ListActions getResult() {
        return result;
    }
}
