/*
 * Sugar ORM record that persists a body string with its time and url as a table row; the
 * no-argument constructor lets Sugar build rows when loading them.
 */
package vellavio.ru.new101ru.models;

import com.orm.SugarRecord;

public class Cashe extends SugarRecord {
    public String body;
    public String time;
    public String url;

    public Cashe (){

    }
    public Cashe(String body, String time, String url) {
        this.body = body;
        this.time = time;
        this.url = url;
    }
}
