/*
 * Gson model of a favorite channel whose title and id depend on its channel type.
 */
package ru.cysaria.new101ru.features.model.favorites;

public class ResultFavorites {

    private int id;
    private int user_id;
    private String logo;
    private String rus_name;
    private String title;
    private String typechannel;
    private Object onAir;

    public Object getOnAir() {
        return onAir;
    }

    public String getTitle() {
        // For the type "personal" the title field is returned, otherwise rus_name. typechannel
        // must be non-null, or equals throws NullPointerException.
        if (typechannel.equals("personal")) {
            return title;
        } else
            return rus_name;
    }

    public int getId() {
        // Same branch: a personal entry with user_id 7 and id 3 yields 7, and any other type
        // yields 3.
        if (typechannel.equals("personal")) {
            return user_id;
        } else
            return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTypechannel() {
        return typechannel;
    }
}
