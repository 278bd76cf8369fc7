/*
 * One favorite entry whose id and title depend on typechannel: "personal" entries give user_id and
 * title, and any other type gives id and rus_name. Both getters need typechannel to be non-null.
 */
package vellavio.ru.new101ru.models.favorites;

public class ResultFavorites {

    private int id;

    private int user_id;
    private String title;
    private String rus_name;

    private String logo;
    private Object onAir;

    private String typechannel;

    public int getId() {
        if (typechannel.equals("personal")) return user_id;
        return id;
    }

    public String getTitle() {
        if (typechannel.equals("personal")) return title;
        return rus_name;
    }

    public String getLogo() {
        return logo;
    }

    public Object getOnAir() {
        return onAir;
    }

    public String getTypechannel() {
        return typechannel;
    }

}
