/*
 * Sugar ORM record pairing a favorite's uid with its channel type, persisted as one table row.
 */
package vellavio.ru.new101ru.models;

import com.orm.SugarRecord;

public class FavoritesCashe extends SugarRecord{
    private String uid;
    private String typechannel;

    public FavoritesCashe(){
    }

    public FavoritesCashe(String uid, String typechannel){
        this.uid = uid;
        this.typechannel = typechannel;
    }

}
