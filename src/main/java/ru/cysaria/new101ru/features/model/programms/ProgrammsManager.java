/*
 * Response that adds a ListProgramms, read from key "result", to whatever fields BaseResponce
 * declares.
 */
package ru.cysaria.new101ru.features.model.programms;

import com.google.gson.annotations.SerializedName;

import ru.cysaria.new101ru.features.model.BaseResponce;

public class ProgrammsManager extends BaseResponce{
    @SerializedName("result")
    private ListProgramms result;

    public ListProgramms getResult() {
        return result;
    }
}
