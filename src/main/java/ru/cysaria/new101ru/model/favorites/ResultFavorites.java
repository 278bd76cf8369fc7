/*
 * Favorites entry whose reported title and id depend on typechannel. For "personal" entries,
 * getTitle and getId return title and user_id; for every other value they return rus_name and id.
 */
package ru.cysaria.new101ru.model.favorites;

public class ResultFavorites {
    private String title;
    private String rus_name;
    private Object onAir;
    private String typechannel;
    private int id;
    private int user_id;
    private String logo;

    public Object getOnAir() {
        return onAir;
    }
    /**
     * Calls equals on typechannel, so a null typechannel throws NullPointerException here and in
     * getId.
     */
    public String getTitle() {
        if (typechannel.equals("personal"))
            return title;
        else
            return rus_name;
    }

    public int getId() {
        if (typechannel.equals("personal"))
            return user_id;
        else
            return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTypechannel() { return typechannel;
    }
}
