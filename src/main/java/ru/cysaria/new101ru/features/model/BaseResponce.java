/*
 * Read-only holder of a response's status and error code, with getters and no setters.
 */
package ru.cysaria.new101ru.features.model;

public class BaseResponce {
    private String errorCode;
    private String status;

    public String getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
