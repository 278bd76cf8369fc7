/*
 * Sugar ORM record with the same body, time and url shape as Cashe, stored in its own table so
 * news entries stay separate.
 */
package vellavio.ru.new101ru.models;

import com.orm.SugarRecord;

public class CasheNews extends SugarRecord {
    public String body;
    public String time;
    public String url;

    public CasheNews() {
    }

    public CasheNews(String body, String time, String url) {
        this.body = body;
        this.time = time;
        this.url = url;
    }
}
