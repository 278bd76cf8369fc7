package ru.cysaria.new101ru.features.model.newserverlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stream servers of a channel. Declares status and errorCode itself as numbers (1 and 0 on
 * success), so it does not extend the String-typed BaseResponce.
 */
public class NewServersManager {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    public int getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<Result> getResult() {
        return result;
    }
}
