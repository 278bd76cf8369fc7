/*
 * Read-only holder for an auto-login hash, email and login, filled only by reflection since it has
 * no setters.
 */
package vellavio.ru.new101ru.models.auth;

public class ResultAuth {

    private String autoLoginHash;

    private String email;

    private String login;

    public String getAutoLoginHash() {
        return autoLoginHash;
    }

    public String getEmail() {
        return email;
    }

    public String getLogin() {
        return login;
    }
}
