/*
 * Common base for response models, holding an error code and a status string, both exposed only
 * through getters.
 */
package vellavio.ru.new101ru.models;

public class BaseResponce {

    private String errorCode;

    private String status;

    public String getErrorCode() {
        return errorCode;
    }

    public String getStatus() {
        return status;
    }
}
