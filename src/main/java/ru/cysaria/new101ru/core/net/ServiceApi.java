package ru.cysaria.new101ru.core.net;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.cysaria.new101ru.features.ad.vast.domain.model.AdListDO;
import ru.cysaria.new101ru.features.model.aboutStation.About2DO;
import ru.cysaria.new101ru.features.model.auth.AddDeleteFavManager;
import ru.cysaria.new101ru.features.model.auth.AuthManager;
import ru.cysaria.new101ru.features.model.favorites.FavoritesManager;
import ru.cysaria.new101ru.features.model.genreGroup.GenreGroupDO;
import ru.cysaria.new101ru.features.model.history.HistoryManager;
import ru.cysaria.new101ru.features.model.history.HistoryManager101;
import ru.cysaria.new101ru.features.model.listOfChannel.ListOfChannelsDO;
import ru.cysaria.new101ru.features.model.listServers.ServerManager;
import ru.cysaria.new101ru.features.model.newserverlist.NewServersManager;
import ru.cysaria.new101ru.features.model.personal.PersonalManager;
import ru.cysaria.new101ru.features.model.personalStations.PersonalStationsDO;
import ru.cysaria.new101ru.features.model.profileImg.ProfileImageManager;
import ru.cysaria.new101ru.features.model.search.SearchChannelsDO;
import ru.cysaria.new101ru.features.model.subscription.SubscriptionDO;
import ru.cysaria.new101ru.features.model.thematicalGroups.ThematicalGroupDO;
import ru.cysaria.new101ru.features.model.title.TrackManager;
import ru.cysaria.new101ru.features.model.topModel.TopChannelManager;

/**
 * Calls to server
 */
public interface ServiceApi {

    /**
     * 1. Получение списка тематических групп
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/ListSubjects/?dataFormat=json")
    Call<ThematicalGroupDO> getThematicalGroup(@HeaderMap Map<String, String> param);

    /**
     * 2. Получение списка каналов по конкретной тематической группе (например, #компьютеры
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/ListChannels/channel/{groupID}/{idSubj}/?dataFormat=json")
    Call<ListOfChannelsDO> getListOfChannels(@HeaderMap Map<String, String> param,
                                             @Path("groupID") String groupID,
                                             @Path("idSubj") String id);

    /**
     * 3. Получение списка ТОП-100
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/ListTopChannels/channel/0/200")
    Call<TopChannelManager> getListOfTopChannel(@HeaderMap Map<String, String> param);

    /**
     * 4. Получение списка ТОП персональных
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/ListTopChannels/personal/?dataFormat=json")
    Call<PersonalStationsDO> getListOfTopPersonal(@HeaderMap Map<String, String> param);

    /**
     * 4. Получение списка ТОП персональных(100)
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/ListChannels/channel/1/0/?dataFormat=json")
    Call<ListOfChannelsDO> getListOfTopPersonal2(@HeaderMap Map<String, String> param);

    /**
     * 5. Получение списка групп жанров
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/ListGroups/?dataFormat=json")
    Call<GenreGroupDO> getGenresGroupList(@HeaderMap Map<String, String> param);

    /**
     * Получение списка жанров для персональных каналов
     */
    @Headers({
            "User-Agent: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/GetPersonalStyles/?dataFormat=json")
    Call<PersonalManager> getPersonalGroup(@HeaderMap Map<String, String> param);

    /**
     * 6. Загрузка списка персональных станций по конкретной группе/жанру
     *
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/ListChannels/personal/0/{groupID}/?dataFormat=json")
    Call<PersonalStationsDO> getListOfPersonalChannels(@HeaderMap Map<String, String> param, @Path("groupID") String groupID);

    /**
     * 7. Поиск среди каналов
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/SearchChannels/channel/100/{text}?dataFormat=json")
    Call<SearchChannelsDO> searchChannels(@HeaderMap Map<String, String> param, @Path("text") String quuery);

    /**
     * 8. Поиск в персональных
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/SearchChannels/personal/100/{text}?dataFormat=json")
    Call<SearchChannelsDO> searchChannels2(@HeaderMap Map<String, String> param, @Path("text") String quuery);

    /**
     * 9. Получение всех персональных станций
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/ListChannels/personal/0/0/?dataFormat=json")
    Call<PersonalStationsDO> getPersonalStations(@HeaderMap Map<String, String> param);

    /**
     * 10. Информация о станции
     */
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/AboutChannel/{text}/channel/?dataFormat=json")
    Call<About2DO> getAboutStation(@HeaderMap Map<String, String> param, @Path("text") String text);

    // * Получение списка серверов
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/getServers/{idChannel}/{type}/{formatStream}/{quality}/?dataFormat=json")
    Call<ServerManager> listServers(@HeaderMap Map<String, String> param,
                                    @Path("idChannel") int idChannel,
                                    @Path("type") String type,
                                    @Path("formatStream") String formatStream,
                                    @Path("quality") int quality);

    // * Получение списка серверов(ext)
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/getListServersChannel/{idChannel}/{type}/?dataFormat=json")
    Call<NewServersManager> listServers2(@HeaderMap Map<String, String> param,
                                    @Path("idChannel") int idChannel,
                                    @Path("type") String type);

    // * Получение трека в эфире
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/getTrackOnAir/{idChannel}/{type}/?dataFormat=json")
    Call<TrackManager> getTrackInfo101(@HeaderMap Map<String, String> param,
                                       @Path("idChannel") String idChannel,
                                       @Path("type") String type);

    // * История эфира
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/radiostation/HistoryBroadcast/?dataFormat=json")
    Call<HistoryManager> getHistoryBroadcast(@HeaderMap Map<String, String> param);

    // * История эфира101
    @Headers({
            "USER-AGENT: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/getHistoryBroadcast/{idChannel}/{type}/?dataFormat=json")
    Call<HistoryManager101> getHistoryBroadcast101(@HeaderMap Map<String, String> param,
                                                      @Path("idChannel") int idChannel,
                                                      @Path("type") String type);

    /**
     * Добавление станции в избранное
     */
     @Headers({
            "User-Agent: AndroidApp_101_9.1.51"
     })
     @GET("/api/channel/addChFav/{idChannel}/{type}/?dataFormat=json")
     Call<AddDeleteFavManager> addFavorite(@Path("idChannel") String idChannel, @Path("type") String type,
                                     @Header("Cookie") String cookie);

    /**
     * Удаление станции из избранного
     *
     */
    @Headers({
            "User-Agent: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/delChFav/{idChannel}/{type}/?dataFormat=json")
    Call<AddDeleteFavManager> removeFavorite(@Path("idChannel") String idChannel, @Path("type") String type,
                                                  @Header("Cookie") String cookie);

    /**
     * Получение списка каналов из избранного
     *
     */
    @Headers({
             "User-Agent: AndroidApp_101_9.1.51"
    })
    @GET("/api/channel/getChFav/?dataFormat=json")
    Call<FavoritesManager> getFavorites(@Header("Cookie") String id_token);

    /**
     * Получение списка промроликов
     *
     */
    @Headers({
            "User-Agent: AndroidApp_101_9.1.51"
    })
    @GET("/prerols_apps?dataFormat=json")
    Call<AdListDO> getAdList();

    /**
     * Получение процентов подписки
     */
    @Headers({
            "User-Agent: AndroidApp_101_9.1.51"
    })
    @GET("/api/outreach/subscriptionStatus")
    Call<SubscriptionDO> getSubscriptionStatus(@Query("u") String url);

    /**
     * Вход по логину и паролю
     *
     */
    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded",
            "User-Agent: AndroidApp_101_9.1.51"
    })
    @POST("api/sessauth/mobileAuth?dataFormat=json/")
    Call<AuthManager> autorizationLoginPassword(@Field("email") String login, @Field("password") String password,
                                                @Field("dataFormat") String format);

    // * Загрузка аватара профиля пользователя
    @Headers({
            "User-Agent: AndroidApp_101_9.1.51"
    })
    @GET("/api/photogallery/getAvatar/{id}/?dataFormat=json")
    Call<ProfileImageManager> getProfileImg(@HeaderMap Map<String, String> param, @Path("id") String id);
}
