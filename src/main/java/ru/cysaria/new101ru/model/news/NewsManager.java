package ru.cysaria.new101ru.model.news;

import com.google.gson.annotations.SerializedName;

import ru.cysaria.new101ru.features.model.BaseResponce;

/***********
 * @class NewsManager
 * @note MVP Model менеджер для работы с ядром новостей
 */
public class NewsManager extends BaseResponce{


    /**
     * The payload key "result" carries the list wrapper. The other response fields come from
     * BaseResponce.
     */
    @SerializedName("result")
    public ListNews result;


}
