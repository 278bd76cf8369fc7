/*
 * Response wrapper on BaseResponce whose public result holds a ListNews.
 */
package vellavio.ru.new101ru.models.news;

import com.google.gson.annotations.SerializedName;

import vellavio.ru.new101ru.models.BaseResponce;

public class NewsManager extends BaseResponce {
    @SerializedName("result")
    public ListNews result;

}
