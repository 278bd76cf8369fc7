/*
 * Cover image links: a uid and two sizes, all read through getters.
 */
package ru.cysaria.new101ru.features.model.title;

public class Cover {
    private String uid;
    private String cover400;
    private String cover150;

    public Cover(){

    }

    /**
     * Fills only cover150, leaving uid and cover400 null; Short uses this constructor to wrap a
     * single image string.
     */
    public Cover(String cover){
        cover150 = cover;
    }

    public String getUid() {
        return uid;
    }

    public String getCover400() {
        return cover400;
    }

    public String getCover150() {
        return cover150;
    }
}
