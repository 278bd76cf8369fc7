/*
 * Holds three strings that Gson reads from keys matching the field names. It has no setters, so it
 * is only filled by reflection.
 */
package ru.cysaria.new101ru.features.model.auth;

public class ResultAuth {
    private String autoLoginHash;
    private String login;
    private String email;

    public String getAutoLoginHash() {
        return autoLoginHash;
    }

    public String getLogin() {
        return login;
    }

    public String getEmail() {
        return email;
    }
}
