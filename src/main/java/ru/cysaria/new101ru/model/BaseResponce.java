/*
 * Read-only status and error code of a response; with no setters they stay null unless filled
 * reflectively.
 */
package ru.cysaria.new101ru.model;

public class BaseResponce {

    private String status;

    private String errorCode;

    public String getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
