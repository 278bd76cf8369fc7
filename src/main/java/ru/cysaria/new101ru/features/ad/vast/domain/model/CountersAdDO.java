/*
 * Holds the counter strings of one partner, as returned by PartnerAdDO.getCounters. Each of its
 * fourteen String fields is bound by SerializedName to the JSON key of the same spelling. Gson
 * fills only keys present in the response, so any counter the server omits stays null, and callers
 * must check before use.
 */
package ru.cysaria.new101ru.features.ad.vast.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no constructor of its own, so Gson creates instances through the implicit no-argument one
 * and then sets the fields directly.
 */
public class CountersAdDO {

    /**
     * The query group is query, querySuccess, queryEmpty and queryFailure, each a separate string
     * that Gson sets independently of the others.
     */
    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("querySuccess")
    @Expose
    private String querySuccess;
    @SerializedName("queryEmpty")
    @Expose
    private String queryEmpty;
    @SerializedName("queryFailure")
    @Expose
    private String queryFailure;
    /**
     * The failure group holds six strings, one per failure name from failureRequest to
     * failureFormat. Nothing here ties them together or requires any of them to be present.
     */
    @SerializedName("failureRequest")
    @Expose
    private String failureRequest;
    @SerializedName("failureServer")
    @Expose
    private String failureServer;
    @SerializedName("failureTimeout")
    @Expose
    private String failureTimeout;
    @SerializedName("failureNetwork")
    @Expose
    private String failureNetwork;
    @SerializedName("failureParse")
    @Expose
    private String failureParse;
    @SerializedName("failureFormat")
    @Expose
    private String failureFormat;
    /**
     * The player group is playerStart, playerThirdQuartile, playerFinish and playerError, four
     * more independent strings with no ordering or checks in this class.
     */
    @SerializedName("playerStart")
    @Expose
    private String playerStart;
    @SerializedName("playerThirdQuartile")
    @Expose
    private String playerThirdQuartile;
    @SerializedName("playerFinish")
    @Expose
    private String playerFinish;
    @SerializedName("playerError")
    @Expose
    private String playerError;

    /**
     * The getters and setters below return and store the raw field values as they are, with no
     * trimming or validation. An empty string from the JSON is kept as empty and a missing key as
     * null.
     */
    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuerySuccess() {
        return querySuccess;
    }

    public void setQuerySuccess(String querySuccess) {
        this.querySuccess = querySuccess;
    }

    public String getQueryEmpty() {
        return queryEmpty;
    }

    public void setQueryEmpty(String queryEmpty) {
        this.queryEmpty = queryEmpty;
    }

    public String getQueryFailure() {
        return queryFailure;
    }

    public void setQueryFailure(String queryFailure) {
        this.queryFailure = queryFailure;
    }

    public String getFailureRequest() {
        return failureRequest;
    }

    public void setFailureRequest(String failureRequest) {
        this.failureRequest = failureRequest;
    }

    public String getFailureServer() {
        return failureServer;
    }

    public void setFailureServer(String failureServer) {
        this.failureServer = failureServer;
    }

    public String getFailureTimeout() {
        return failureTimeout;
    }

    public void setFailureTimeout(String failureTimeout) {
        this.failureTimeout = failureTimeout;
    }

    public String getFailureNetwork() {
        return failureNetwork;
    }

    public void setFailureNetwork(String failureNetwork) {
        this.failureNetwork = failureNetwork;
    }

    public String getFailureParse() {
        return failureParse;
    }

    public void setFailureParse(String failureParse) {
        this.failureParse = failureParse;
    }

    public String getFailureFormat() {
        return failureFormat;
    }

    public void setFailureFormat(String failureFormat) {
        this.failureFormat = failureFormat;
    }

    public String getPlayerStart() {
        return playerStart;
    }

    public void setPlayerStart(String playerStart) {
        this.playerStart = playerStart;
    }

    public String getPlayerThirdQuartile() {
        return playerThirdQuartile;
    }

    public void setPlayerThirdQuartile(String playerThirdQuartile) {
        this.playerThirdQuartile = playerThirdQuartile;
    }

    public String getPlayerFinish() {
        return playerFinish;
    }

    public void setPlayerFinish(String playerFinish) {
        this.playerFinish = playerFinish;
    }

    public String getPlayerError() {
        return playerError;
    }

    public void setPlayerError(String playerError) {
        this.playerError = playerError;
    }

}
