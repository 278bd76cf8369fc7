/*
 * Declares the HTTP endpoints as a Retrofit interface; ApiFactory's getters turn it into a working
 * implementation, and each method only builds a Call that the caller must execute or enqueue.
 * Every method sends a fixed User-Agent through @Headers. Most methods also accept a @HeaderMap of
 * per-request headers, while the favourites calls take a raw Cookie value instead. Most paths
 * embed dataFormat=json as a query string in the template, and path values are URL-encoded before
 * substitution.
 */
package ru.cysaria.new101ru.net;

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

import ru.cysaria.new101ru.model.aboutStation.About2DO;
import ru.cysaria.new101ru.model.auth.AddDeleteFavManager;
import ru.cysaria.new101ru.model.auth.AuthManager;
import ru.cysaria.new101ru.model.favorites.FavoritesManager;
import ru.cysaria.new101ru.model.genreGroup.GenreGroupDO;
import ru.cysaria.new101ru.model.history.HistoryManager;
import ru.cysaria.new101ru.model.history.HistoryManager101;
import ru.cysaria.new101ru.model.listOfChannel.ListOfChannelsDO;
import ru.cysaria.new101ru.model.listServers.ServerManager;
import ru.cysaria.new101ru.model.newserverlist.NewServersManager;
import ru.cysaria.new101ru.model.personal.PersonalManager;
import ru.cysaria.new101ru.model.personalStations.PersonalStationsDO;
import ru.cysaria.new101ru.model.profileImg.ProfileImageManager;
import ru.cysaria.new101ru.model.search.SearchChannelsDO;
import ru.cysaria.new101ru.model.subscription.SubscriptionDO;
import ru.cysaria.new101ru.model.thematicalGroups.ThematicalGroupDO;
import ru.cysaria.new101ru.model.title.TrackManager;
import ru.cysaria.new101ru.model.topModel.TopChannelManager;
import ru.cysaria.new101ru.vast.model.backend.AdListDO;

public interface ServiceApi {

    /*
    Основной авторизующий запрос
     */
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded", "User-Agent: AndroidApp_101_9.0.24"})
    @POST("api/sessauth/mobileAuth?dataFormat=json/")
    Call<AuthManager> autorizationLoginPassword (
            @Field("email") String login,
            @Field("password") String password,
            @Field("dataFormat") String json);

    /*
    Рекламный запрос
     */
    @GET("/prerols_apps?dataFormat=json")
    @Headers("User-Agent: AndroidApp_101_9.0.24")
    Call<AdListDO> getAdList();

    /*
        Статус подписки
     */
    @GET("/api/outreach/subscriptionStatus")
    @Headers("User-Agent: AndroidApp_101_9.0.24")
    Call<SubscriptionDO> getSubscriptionStatus(@Query("u") String authHash);

    /*
     * Список серверов
     * */
    @GET("/api/channel/getListServersChannel/{idChannel}/{type}/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<NewServersManager> listServers2(@HeaderMap Map<String, String> headers,
                                         @Path("idChannel") int idChannel,
                                         @Path("type") String channelType);

    /**
     * Extends the listServers2 route with stream format and quality segments and returns
     * ServerManager; the int quality is written into the URL as its decimal string, so 128 yields
     * a final segment of /128/ before the dataFormat query.
     */
    @GET("/api/channel/getServers/{idChannel}/{type}/{formatStream}/{quality}/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<ServerManager> listServers(@HeaderMap Map<String, String> headers,
                                    @Path("idChannel") int idChannel,
                                    @Path("type") String channelType,
                                    @Path("formatStream") String formatStream,
                                    @Path("quality") int quality);

    /*
    * Список всех тематических жанров
    * */
    @GET("/api/channel/ListSubjects/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<ThematicalGroupDO> getThematicalGroup(@HeaderMap Map<String, String> headers);

    /*
    * Список всех групп жанров
    * */
    @GET("/api/channel/ListGroups/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<GenreGroupDO>getGenresGroupList (@HeaderMap Map<String, String> headers);

    /*
    * Список радиостанций определенного жанра
    * */
    @GET("/api/channel/ListChannels/channel/{groupID}/{idSubj}/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<ListOfChannelsDO>getListOfChannels (@HeaderMap Map<String, String> headers,
                                              @Path("groupID") String groupID,
                                              @Path("idSubj") String idSubj);

    /*
    * Список радиостанций (TOP)
    * */
    @GET("/api/channel/ListTopChannels/channel/0/200?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<TopChannelManager> getListOfTopChannel(@HeaderMap Map<String, String> headers);


    /**
     * The text argument fills a single path segment and is percent-encoded, so a slash or space
     * inside it cannot split or break the route.
     */
    @GET("/api/channel/AboutChannel/{text}/channel/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<About2DO>  getAboutStation(@HeaderMap Map<String, String> headers,
                                    @Path("text")String text);


    /* Возвращает список жанров группы Мое */
    @GET("/api/channel/GetPersonalStyles/?dataFormat=json")
    @Headers("User-Agent: AndroidApp_101_9.0.24")
    Call<PersonalManager> getPersonalGroup(@HeaderMap Map<String, String> headers );

    /* Список всех персональных радиостанций */
    @GET("/api/channel/ListChannels/personal/0/0/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<PersonalStationsDO> getPersonalStations(@HeaderMap Map<String, String> headers);

    /* Список радиостанций определенного жанра */
    @GET("/api/channel/ListChannels/personal/0/{groupID}/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<PersonalStationsDO> getListOfPersonalChannels(@HeaderMap Map<String, String> headers,
                                                       @Path("groupID") String groupID);

    /*
    * Список топ персональных радиостанций*/
    @GET("/api/channel/ListTopChannels/personal/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<PersonalStationsDO> getListOfTopPersonal(@HeaderMap Map<String, String> headers);

    /**
     * The same route as getListOfChannels with groupID 1 and idSubj 0 fixed in the path, so it
     * returns ListOfChannelsDO rather than the PersonalStationsDO used by the personal lists
     * above.
     */
    @GET("/api/channel/ListChannels/channel/1/0/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<ListOfChannelsDO> getListOfTopPersonal2(@HeaderMap Map<String, String> headers);



    /*
     * Текущии треки на канале
     * */
    @GET("/api/channel/getTrackOnAir/{idChannel}/{type}/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<TrackManager> getTrackInfo101(@HeaderMap Map<String, String> headers,
                                       @Path("idChannel") String idChannel,
                                       @Path("type") String channelType);


    /*
     *История сыгранных канале
     * */
    @GET("/api/channel/getHistoryBroadcast/{idChannel}/{type}/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<HistoryManager101>getHistoryBroadcast101(@HeaderMap Map<String, String> headers,
                                                  @Path("idChannel") int idChannel,
                                                  @Path("type") String type);


    /* Запросы для списка любимых станций */


    @Headers({"Content-Type: application/x-www-form-urlencoded", "User-Agent: AndroidApp_101_9.0.24", })
    @GET("/api/channel/getChFav/?dataFormat=json")
    Call<FavoritesManager> getFavorites(@Header("Cookie") String cookie);

    /**
     * Removal and addition differ only in the delChFav or addChFav segment, and both use GET; they
     * authenticate through the Cookie argument, which Retrofit omits from the request when it is
     * null.
     */
    @Headers("User-Agent: AndroidApp_101_9.0.24")
    @GET("/api/channel/delChFav/{idChannel}/{type}/?dataFormat=json")
    Call<AddDeleteFavManager> removeFavorite(@Path("idChannel") String idChannel,
                                             @Path("type") String type,@Header("Cookie") String cookie);

    /**
     * Identifies the channel by idChannel and type as strings, in the same way as getTrackInfo101,
     * and returns the same AddDeleteFavManager result as removeFavorite.
     */
    @Headers("User-Agent: AndroidApp_101_9.0.24")
    @GET("/api/channel/addChFav/{idChannel}/{type}/?dataFormat=json")
    Call<AddDeleteFavManager> addFavorite(@Path("idChannel") String idChannel,
                                          @Path("type") String type,@Header("Cookie") String cookie);

    /**
     * The id becomes a path segment, and the header map adds whatever headers the caller supplies
     * alongside the fixed User-Agent.
     */
    @Headers("User-Agent: AndroidApp_101_9.0.24")
    @GET("/api/photogallery/getAvatar/{id}/?dataFormat=json")
    Call<ProfileImageManager> getProfileImg(@HeaderMap Map<String, String> headers, @Path("id") String id);


    /**
     * The request names no channel, unlike getHistoryBroadcast101, and the body is parsed as
     * HistoryManager rather than HistoryManager101.
     */
    @GET("/api/radiostation/HistoryBroadcast/?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<HistoryManager> getHistoryBroadcast(@HeaderMap Map<String, String> headers);





    /*
Поиск радиостанций в 'channel' или 'personal'
*/
    @GET("/api/channel/SearchChannels/channel/100/{text}?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<SearchChannelsDO> searchChannels(@HeaderMap Map<String, String> headers,
                                          @Path("text") String channelName);

    /**
     * Identical to searchChannels except for the personal segment; both fix the segment before the
     * search text at 100 and append ?dataFormat=json directly after the text, with no slash.
     */
    @GET("/api/channel/SearchChannels/personal/100/{text}?dataFormat=json")
    @Headers("USER-AGENT: AndroidApp_101_9.0.24")
    Call<SearchChannelsDO> searchChannels2(@HeaderMap Map<String, String> headers,
                                           @Path("text") String channelName);

}
