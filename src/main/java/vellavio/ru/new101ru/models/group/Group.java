/*
 * Holds one group's fields, all strings exposed only through getters, so count must be parsed
 * before any arithmetic and any value stays null when never set.
 */
package vellavio.ru.new101ru.models.group;

public class Group {
    private String group_id;
    private String name;
    private String npp;
    private String picUrl;
    private String count;

    public String getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public String getNpp() {
        return npp;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCount() {
        return count;
    }

}
