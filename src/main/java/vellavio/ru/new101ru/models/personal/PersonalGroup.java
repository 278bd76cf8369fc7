/*
 * One personal group with a string id and name, both read-only.
 */
package vellavio.ru.new101ru.models.personal;

public class PersonalGroup {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
