/*
 * Gson target for one personal group. With no @SerializedName, each JSON key must match its field
 * name exactly under Gson's default naming.
 */
package ru.cysaria.new101ru.features.model.personal;

public class PersonalGroup {
    private String id;
    private String name;
    private String logoGroupApps;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoGroupApps() {
        return logoGroupApps;
    }
}
