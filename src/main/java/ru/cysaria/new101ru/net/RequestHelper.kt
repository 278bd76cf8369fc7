/*
 * Fetches the app's channel lists, search results, track titles, history, favourites, ads, profile
 * image and subscription state from the backend and publishes them into LiveData and static fields
 * on StaticValues and PlayerHelper. Every loader has the same shape: an RCall wraps an
 * ApiFactory.getService() call, and a HelperCallbackFirst subclass casts the inherited result to
 * the expected model, converts it with ModelHelper and posts it. Both are handed, with a cache key
 * and a number, to TitleHelper.getCachedRestAPI. The loaders are companion functions with no lock;
 * requestData and handleMessage run them on new threads, and results reach observers through
 * postValue. searchChannel must finish before searchChannel2, which appends to the list
 * searchChannel leaves in arrSearch.
 */
package ru.cysaria.new101ru.net

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Message
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.PlayerHelper.Companion.CurrentPlay
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.model.IChannel
import ru.cysaria.new101ru.model.ModelHelper
import ru.cysaria.new101ru.model.RadioChannel
import ru.cysaria.new101ru.model.TrackDO
import ru.cysaria.new101ru.model.aboutStation.About2DO
import ru.cysaria.new101ru.model.auth.AddDeleteFavManager
import ru.cysaria.new101ru.model.cashe.HelperCallbackFirst
import ru.cysaria.new101ru.model.cashe.RCall
import ru.cysaria.new101ru.model.favorites.FavoritesManager
import ru.cysaria.new101ru.model.favorites.ResultFavorites
import ru.cysaria.new101ru.model.genreGroup.GenreGroupDO
import ru.cysaria.new101ru.model.genreGroup.ItemGenreGroupDO
import ru.cysaria.new101ru.model.history.HistoryManager101
import ru.cysaria.new101ru.model.listOfChannel.ListOfChannelsDO
import ru.cysaria.new101ru.model.personal.PersonalManager
import ru.cysaria.new101ru.model.personalStations.PersonalStationsDO
import ru.cysaria.new101ru.model.profileImg.ProfileImageManager
import ru.cysaria.new101ru.model.search.SearchChannelsDO
import ru.cysaria.new101ru.model.subscription.SubscriptionDO
import ru.cysaria.new101ru.model.title.TrackManager
import ru.cysaria.new101ru.model.topModel.TopChannelManager
import ru.cysaria.new101ru.room.entity.SettingsEntity
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.service.TitleHelper
import ru.cysaria.new101ru.ui.fragments.favorites.Favorites
import ru.cysaria.new101ru.vast.VastManager
import ru.cysaria.new101ru.vast.model.backend.AdListDO

/**
 * Receives messages through IMsg. The init block stores every new instance in the companion iMsg,
 * so the most recently constructed instance is the one reached through that field, whether it came
 * from getInstance or from a direct constructor call.
 */
class RequestHelper(val ctx: Context): IMsg {

    init {
        iMsg = this
    }


    override fun notifyAboutMsg(msg: Message?) {

    }

    /**
     * Only what == 71 is handled: the message's bundle must carry the strings idChannel and
     * channelType. A null message gives a null what, which matches no branch and does nothing.
     */
    override fun handleMessage(msg: Message?) {
        val what = msg?.what
        when(what){
            71 -> {
                val id = msg?.data?.getString("idChannel")
                val type = msg?.data?.getString("channelType")
                // Both bundle values must be present. getTitle then runs on its own new thread, so
                // the caller of handleMessage does not wait for the request or its callback.
                if((id!=null)&&(type!=null))
                    Thread(Runnable {
                        getTitle(ctx, id, type)
                    }).start()
            }
        }

    }

    /**
     * Shared state for the whole process: the singleton, the IMsg receiver and the search list
     * that searchChannel and searchChannel2 build together.
     */
    companion object {
        var instance: RequestHelper? = null
        private var observPoll: Observable<Long>? = null
        private var subsPoll: Disposable? = null
        var iMsg: IMsg? = null

        /**
         * Returns the stored instance, or constructs one and stores it in instance. Constructing
         * it also replaces iMsg through the init block.
         */
        fun getInstance(ctx: Context): RequestHelper{
            return instance ?: RequestHelper(ctx).also { instance = it }
        }

        /**
         * Holds the search list while it is being assembled. searchChannel clears and then
         * replaces it, and searchChannel2 appends to whatever list it holds when searchChannel2 is
         * called.
         */
        var arrSearch: ArrayList<IChannel> = ArrayList()

        /**
         * Starts six independent threads, one loader each, with no ordering between them. Each
         * result lands in its own LiveData or field whenever its callback runs, so observers must
         * not assume that, for example, the ad list arrives before the top channels.
         */
        fun requestData(ctx: Activity){
            Thread(Runnable {
                getAdList(ctx)
            }).start()
            Thread(Runnable {
                getListOfTopChannel(ctx)
            }).start()
            Thread(Runnable {
                getListOfTopPersonal(ctx)
            }).start()
            Thread(Runnable {
                getListOfTopRadio(ctx)
            }).start()
            Thread(Runnable {
                getGenresGroupList(ctx)
            }).start()
            Thread(Runnable {
                getPersonalGroups(ctx)
            }).start()
        }

        /**
         * Loads the user's profile image model into StaticValues.adProfileImg and runs completion
         * only after that assignment succeeds. A failed cast is printed and completion is skipped.
         */
        fun getProfileImg(ctx: Context, idUser: String, completion: Runnable){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    // The callback can receive the plain string "error" as its result. This check
                    // returns before the cast, so neither adProfileImg nor completion is touched
                    // in that case.
                    if(result == "error") return
                    try {
                        val data = result as ProfileImageManager
                        StaticValues.adProfileImg = data
                        completion.run()
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = ProfileImageManager::class.java
            val callback = RCall {
                ApiFactory.getService().getProfileImg(requestHeader, idUser)
            }

            // The key is the fixed string getProfileImg, not one built from idUser, and the number
            // passed is 0.
            TitleHelper.getCachedRestAPI(
                ctx,
                "getProfileImg",
                responseTypeAD,
                0,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Loads the ad list into StaticValues.adDataOb and then starts VastManager.preload with
         * the Activity. It takes an Activity rather than a Context because preload is called with
         * it.
         */
        fun getAdList(ctx: Activity) {
            NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    if(result == "error") return
                    try {
                        val data = result as AdListDO
                        StaticValues.adDataOb = data
                        // Preload runs only after adDataOb has been assigned from a successful
                        // cast. An "error" result or a cast failure skips it.
                        VastManager.preload(ctx)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = AdListDO::class.java
            val callback = RCall {
                ApiFactory.getService().getAdList()}

            TitleHelper.getCachedRestAPI(
                ctx,
                "AdListDO",
                responseTypeAD,
                0,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Loads the top channels, posts them to arrTopChannelList, and then posts a CurrentPlay to
         * PlayerHelper.currPlay. That CurrentPlay holds either the playback saved in preferences
         * or, if none was saved, the first top channel.
         */
        fun getListOfTopChannel(ctx: Context){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as TopChannelManager
                        val gson = Gson()
                        val lst: ArrayList<IChannel> = ArrayList<IChannel>()

                        // Each server item is converted with one shared Gson instance. The list
                        // keeps the server's order, which is why index 0 below is the first top
                        // channel.
                        for(itm in data.result){
                            lst.add(ModelHelper.cnvItemOfTopChannelToRadioChannel(itm, gson))
                        }
                        // The list is posted before the current-play decision. An empty list is
                        // still posted even though the next line then fails.
                        StaticValues.arrTopChannelList.postValue(lst)


                        // On an empty result this throws, and the catch at the bottom prints it,
                        // so currPlay is not posted at all, not even from saved preferences.
                        val channel = lst[0]

                        // Saved playback is read from the file "vellavio.ru.101", not from the
                        // default preferences that getSubscriptionStatus writes.
                        val sharedPref: SharedPreferences = ctx.getSharedPreferences("vellavio.ru.101", Context.MODE_PRIVATE)
                        val channelId = sharedPref.getInt("channelId", -1)
                        val channelType = sharedPref.getString("channelType", "")
                        val stationFormat = sharedPref.getString("stationFormat", "")
                        val quality = sharedPref.getString("quality", "")
                        val srcCover = sharedPref.getString("srcCover", "")
                        val title = sharedPref.getString("title", "")
                        val modePlayer = sharedPref.getInt("modePlayer", -1)
                        sharedPref.getBoolean("isPlayed", false)
                        val pos = sharedPref.getInt("pos", -1)

                        // -1 is the default returned when no channelId was ever saved, so any
                        // stored id wins over the first top channel. For example, a stored
                        // channelId of 42 posts the saved cover, title, type, format, quality,
                        // mode and position. In both branches the seventh argument is false.
                        if(channelId!= -1) {
                            PlayerHelper.currPlay.postValue(
                                CurrentPlay(
                                    srcCover,
                                    title,
                                    channelId,
                                    channelType,
                                    stationFormat,
                                    quality,
                                    false ,
                                    modePlayer,
                                    pos
                                )
                            )
                        }
                        else {
                            // No saved playback, so the first top channel is posted with type
                            // "channel", mode 8 and position 0, alongside its own cover, title,
                            // id, format and quality.
                            PlayerHelper.currPlay.postValue(
                                CurrentPlay(
                                    channel.srcCover,
                                    channel.title,
                                    channel.channelId,
                                    "channel",
                                    channel.stationFormat,
                                    channel.quality,
                                    false,
                                    8,
                                    0
                                )
                            )
                        }
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = TopChannelManager::class.java
            val callback = RCall {
                ApiFactory.getService().getListOfTopChannel(requestHeader)
            }

            // Fixed cache key with 3600000L as the number. The other list loaders pass the same
            // number, while the title, history, favourites, profile, ad and subscription calls
            // pass 0.
            TitleHelper.getCachedRestAPI(
                ctx,
                "getListOfTopChannel",
                responseTypeAD,
                3600000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Same pattern as getListOfTopChannel without the playback step. Items go through
         * convertListOfChannelToRadioChannel and the result is posted to arrTopPersonalList.
         */
        fun getListOfTopPersonal(ctx: Context){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {

                        val data = result as ListOfChannelsDO
                        val lst: ArrayList<IChannel> = ArrayList<IChannel>()

                        for(itm in data.result){
                            lst.add(ModelHelper.convertListOfChannelToRadioChannel(itm))
                        }
                        StaticValues.arrTopPersonalList.postValue(lst)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = ListOfChannelsDO::class.java
            val callback = RCall {
                ApiFactory.getService().getListOfTopPersonal2(requestHeader)
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getListOfTopPersonal2",
                responseTypeAD,
                3600000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Loads the channels for a group and subject and posts them to arrListOfChannels.
         * getListOfPersonalChannel posts to the same LiveData, so whichever of the two callbacks
         * runs last decides what observers see.
         */
        fun getListOfChannel(ctx: Context, groupId: String, idSubj: String){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as ListOfChannelsDO
                        val lst: ArrayList<IChannel> = ArrayList<IChannel>()

                        for(itm in data.result){
                            lst.add(ModelHelper.convertListOfChannelToRadioChannel(itm))
                        }
                        StaticValues.arrListOfChannels.postValue(lst)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = ListOfChannelsDO::class.java
            val callback = RCall {
                ApiFactory.getService().getListOfChannels(requestHeader, groupId, idSubj)
            }

            // Both groupId and idSubj are part of the key, so each group and subject pair gets its
            // own key. For example, group 3 and subject 7 give getListOfChannel:3:7.
            TitleHelper.getCachedRestAPI(
                ctx,
                "getListOfChannel:$groupId:$idSubj",
                responseTypeAD,
                3600000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Loads the stations of a personal group as PersonalStationsDO, converts them with
         * convertPersonalToRadioStation and posts them to the shared arrListOfChannels.
         */
        fun getListOfPersonalChannel(ctx: Context, groupId: String, idSubj: String){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as PersonalStationsDO
                        val lst: ArrayList<IChannel> = ArrayList<IChannel>()

                        for(itm in data.result){
                            lst.add(ModelHelper.convertPersonalToRadioStation(itm))
                        }
                        StaticValues.arrListOfChannels.postValue(lst)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = PersonalStationsDO::class.java
            val callback = RCall {
                // Only groupId is sent to the server; idSubj appears only in the cache key below.
                ApiFactory.getService().getListOfPersonalChannels(requestHeader, groupId)
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getListOfPersonalChannel:$groupId:$idSubj",
                responseTypeAD,
                3600000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Copies the genre groups item by item into a new list, without conversion, and posts that
         * list to arrGenreGroups.
         */
        fun getGenresGroupList(ctx: Context){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as GenreGroupDO
                        val lst: ArrayList<ItemGenreGroupDO> = ArrayList<ItemGenreGroupDO>()

                        for(itm in data.result){
                            lst.add(itm)
                        }
                        StaticValues.arrGenreGroups.postValue(lst)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = GenreGroupDO::class.java
            val callback = RCall {
                ApiFactory.getService().getGenresGroupList(requestHeader)
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getGenresGroupList",
                responseTypeAD,
                3600000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Posts data.result as received to arrGenreGroupsPersonal, with no copy or conversion
         * step.
         */
        fun getPersonalGroups(ctx: Context){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as PersonalManager
                        StaticValues.arrGenreGroupsPersonal.postValue(data.result)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            val responseTypeAD = PersonalManager::class.java
            val callback = RCall {
                ApiFactory.getService().getPersonalGroup(requestHeader)
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getPersonalGroups",
                responseTypeAD,
                3600000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Uses the same getListOfChannels endpoint as getListOfChannel, but with the fixed
         * arguments "1" and "0". The result goes to arrBrandings rather than arrListOfChannels, so
         * the two lists do not overwrite each other.
         */
        fun getListOfTopRadio(ctx: Context){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as ListOfChannelsDO
                        val lst: ArrayList<IChannel> = ArrayList<IChannel>()

                        for(itm in data.result){
                            lst.add(ModelHelper.convertListOfChannelToRadioChannel(itm))
                        }
                        StaticValues.arrBrandings.postValue(lst)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = ListOfChannelsDO::class.java
            val callback = RCall {
                ApiFactory.getService().getListOfChannels(requestHeader,"1","0")
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getListOfTopRadio:1:0",
                responseTypeAD,
                3600000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Runs the first half of a two-step search. It empties the shared list and posts it, then
         * on a successful result builds a new list that starts with a group header row and hands
         * off to searchChannel2. The combined list is posted only by searchChannel2.
         */
        fun searchChannel(ctx: Context, searchText: String){
            val requestHeader = NetworkHelper.getRequestHeader()
            arrSearch.clear()
            // The emptied list is posted right away, so observers clear any old results before the
            // network answer comes back.
            StaticValues.arrSearchResult.postValue(arrSearch)
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as SearchChannelsDO
                        val lst = ArrayList<IChannel>()
                        // This header is a RadioChannel with channelType "group" and only a title
                        // set. It lets the list mark where the first search's results begin.
                        val groupChannel = RadioChannel().apply {
                            channelType = "group"
                            title = "Каналы 101"
                        }
                        lst.add(groupChannel)

                        for(itm in data.result.list){
                            lst.add(ModelHelper.convertSearchOfChannelToRadioChannel(itm))
                        }
                        // The new list replaces arrSearch before searchChannel2 is called, because
                        // searchChannel2 reads arrSearch at call time to know where to append. If
                        // this cast fails, searchChannel2 never runs and observers keep the empty
                        // list.
                        arrSearch = lst
                        searchChannel2(ctx, searchText)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = SearchChannelsDO::class.java
            val callback = RCall {
                ApiFactory.getService().searchChannels(requestHeader,searchText)
            }

            // The key includes the search text, and 5000L is passed here and in searchChannel2, a
            // smaller number than the list loaders use.
            TitleHelper.getCachedRestAPI(
                ctx,
                "searchChannel:$searchText",
                responseTypeAD,
                5000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Appends a second group header and the second endpoint's results to the list built by
         * searchChannel, then posts the whole list. For example, 3 results from the first search
         * and 2 from this one give 1 + 3 + 1 + 2 = 7 rows.
         */
        fun searchChannel2(ctx: Context, searchText: String){
            val requestHeader = NetworkHelper.getRequestHeader()
            // The list is captured when this method is called, not when its callback runs. A later
            // searchChannel that replaces arrSearch therefore does not redirect this callback's
            // appends.
            val target = arrSearch
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as SearchChannelsDO

                        val groupChannel = RadioChannel().apply {
                            channelType = "group"
                            title = "Каналы Пользователей"
                        }
                        target.add(groupChannel)

                        for(itm in data.result.list){
                            target.add(ModelHelper.convertSearchOfChannelToRadioChannel(itm))
                        }
                        StaticValues.arrSearchResult.postValue(target)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = SearchChannelsDO::class.java
            val callback = RCall {
                ApiFactory.getService().searchChannels2(requestHeader,searchText)
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "searchChannel2:$searchText",
                responseTypeAD,
                5000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Loads station details for one id and posts the About2DO as received to ldAboutStation.
         * The key combines the fixed prefix aboutChannal3 with the id.
         */
        fun aboutChannel(ctx: Context, id: String){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as About2DO
                        StaticValues.ldAboutStation.postValue(data)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = About2DO::class.java
            val callback = RCall {
                ApiFactory.getService().getAboutStation(requestHeader, id)
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "aboutChannal3:$id",
                responseTypeAD,
                3600000L,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Loads the current track info for a channel id and type. It posts the raw TrackManager to
         * arrTitle and the converted form to ldTitleDO, so observers of either see the same
         * response.
         */
        fun getTitle(ctx: Context, id: String, type: String){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val data = result as TrackManager
                        StaticValues.arrTitle.postValue(data)

                        // The conversion receives the channel id as well as the response, and gets
                        // a fresh Gson for each callback.
                        val dataDO = ModelHelper.cnvTitleToTitleDO(data, id, Gson())
                        StaticValues.ldTitleDO.postValue(dataDO)

                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = TrackManager::class.java
            val callback = RCall {
                ApiFactory.getService().getTrackInfo101(requestHeader,id,type)
            }

            // The key uses only the id, and the number passed is 0, as in the other per-user and
            // live calls.
            TitleHelper.getCachedRestAPI(
                ctx,
                "getTitle:$id",
                responseTypeAD,
                0,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Loads the broadcast history for a channel, converts each entry to a TrackDO, posts the
         * list to arrOfHistory and then runs completion. Both steps are logged under the tag
         * history5555.
         */
        fun getHistory2(ctx: Context, id: Int, channelType: String, completion: Runnable){
            val requestHeader = NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    Log.v("history5555","getHistory2 result")
                    // A result that is not HistoryManager101 returns before posting, and
                    // completion is not run.
                    val data = result as? HistoryManager101 ?: return
                    val lst: ArrayList<TrackDO> = ArrayList()
                    val gson = Gson()
                    // A null result list also returns before anything is posted, so observers keep
                    // the previous history and completion does not run.
                    if(data.result == null) return
                    for(itm in data.result){
                        lst.add(ModelHelper.cnvHistoryToTrackDO(itm, gson))
                    }
                    StaticValues.arrOfHistory.postValue(lst)

                    // completion runs only after postValue has been called, that is, only when
                    // history was actually posted.
                    completion.run()
                }
            }
            Log.v("history5555","getHistory2_request $id $channelType")
            val responseTypeAD = HistoryManager101::class.java
            val callback = RCall {
                ApiFactory.getService().getHistoryBroadcast101(requestHeader,id,channelType)
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getHistory3$id",
                responseTypeAD,
                0,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Merges the server's favourites with the local arrFavoritesChannel. Local channels
         * missing from the server list are added on the server, and server channels missing
         * locally are appended to the local list. Favorites is then notified with message 66.
         */
        fun getFavorites(ctx: Context, settings: SettingsEntity){
            NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    try {
                        val gson = Gson()
                        val data = result as FavoritesManager
                        val lst: ArrayList<IChannel> = ArrayList<IChannel>()

                        // data.result is treated as an untyped list, so each element is written
                        // back to JSON and read again as ResultFavorites to get a typed object
                        // before conversion.
                        for(itm in data.result as ArrayList<*>){
                            val res = gson.fromJson(gson.toJson(itm), ResultFavorites::class.java)
                            lst.add(ModelHelper.cnvResultFavoritesToRadioChannel(res))
                            // Every server id is added to setFavorites whether or not the channel
                            // already exists locally.
                            StaticValues.setFavorites.add(res.id)
                        }

                        // push local favorites missing on the server
                        for(itm in StaticValues.arrFavoritesChannel){
                            // contains relies on the channels' equality, so a local channel counts
                            // as present only if it equals one converted from the server response.
                            if(!lst.contains(itm)) {
                                // A local channel with a null channelType is sent as "channel".
                                // Each call runs as its own request and does not wait for the
                                // others.
                                addFavorites(ctx, itm.channelId.toString(), if(itm.channelType != null) itm.channelType!! else "channel", settings)
                            }
                        }

                        for(itm in lst){
                            if(!StaticValues.arrFavoritesChannel.contains(itm)) {
                                // The new channel gets the current local size as its position
                                // before it is added. For example, a local list of 2 channels
                                // gives the first appended server channel position 2 and the next
                                // one 3.
                                itm.position = StaticValues.arrFavoritesChannel.size
                                StaticValues.arrFavoritesChannel.add(itm)
                            }
                        }

                        // The notification is skipped when Favorites.iMsg is null. It is sent only
                        // after both merge loops have finished.
                        Favorites.iMsg?.handleMessage(Message.obtain(null, 66,0,0))
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val responseTypeAD = FavoritesManager::class.java
            val callback = RCall {
                // The login state is sent as a cookie-style string built from the settings' token
                // and login, not through the request header fetched above.
                ApiFactory.getService().getFavorites(
                    "autologin=${settings.token}; login=${settings.login}; "
                )
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getFavorites${settings.token}",
                responseTypeAD,
                0,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Asks the server to add one channel of the given type to favourites, using the same token
         * and login string as getFavorites. The callback only casts the response; nothing is
         * posted or stored.
         */
        fun addFavorites(ctx: Context, idChannel: String, type: String, settings: SettingsEntity) {
            NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    val data = result as AddDeleteFavManager
                }
            }

            val responseTypeAD = AddDeleteFavManager::class.java
            val callback = RCall {
                ApiFactory.getService().addFavorite(
                    idChannel,
                    type,
                    "autologin=${settings.token}; login=${settings.login}; "
                )
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getFavorites${settings.token}",
                responseTypeAD,
                0,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Mirror of addFavorites that calls removeFavorite. It uses the same key and cookie
         * string, and the callback also only casts the response.
         */
        fun removeFavorites(ctx: Context, idChannel: String, type: String, settings: SettingsEntity) {
            NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {
                    val data = result as AddDeleteFavManager
                }
            }

            val responseTypeAD = AddDeleteFavManager::class.java
            val callback = RCall {
                ApiFactory.getService().removeFavorite(
                    idChannel,
                    type,
                    "autologin=${settings.token}; login=${settings.login}; "
                )
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getFavorites${settings.token}",
                responseTypeAD,
                0,
                responseTypeLambda,
                callback.rCall()
            )
        }

        /**
         * Loads subscription state for a user. It stores the active flag and a formatted end date
         * in StaticValues, saves the flag to the default shared preferences, and then runs
         * completion.
         */
        fun getSubscriptionStatus(ctx: Context, userID: String, completion: Runnable) {
            NetworkHelper.getRequestHeader()
            val responseTypeLambda: HelperCallbackFirst = object : HelperCallbackFirst() {
                override fun run() {

                    // A result of another type returns early and completion is not called.
                    val data = result as? SubscriptionDO ?: return
                    val status = data.result.isActive
                    StaticValues.subscriptionIsActive = status

                    // The pattern spells the month out in words, so the stored text follows the
                    // device's default locale.
                    val sdfDate = SimpleDateFormat("dd MMMM yyyy")
                    val calendar = Calendar.getInstance()
                    // activeUntil is multiplied by 1000 because Calendar.timeInMillis takes
                    // milliseconds, so the server value is treated as seconds. For example, 86400
                    // becomes 86400000 ms. toLong() on it throws if the value is not a whole
                    // number, which would stop the callback before completion.
                    calendar.timeInMillis = data.result.activeUntil.toLong() * 1000
                    val date = calendar.time
                    val undate = sdfDate.format(date)
                    StaticValues.subscriptionActiveUntil = undate
                    // The flag is written under the key subs in the default preferences, a
                    // separate store from the vellavio.ru.101 file read by getListOfTopChannel.
                    // apply() writes it asynchronously, so completion can run before the value
                    // reaches disk.
                    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(ctx)
                    val editor = sharedPreference.edit()
                    editor.putBoolean("subs", StaticValues.subscriptionIsActive)
                    editor.apply()

                    // completion runs last, after the static fields have been set, so code run by
                    // it can read subscriptionIsActive and subscriptionActiveUntil.
                    completion.run()
                }
            }

            val responseTypeAD = SubscriptionDO::class.java
            val callback = RCall {
                ApiFactory.getService().getSubscriptionStatus(
                    userID
                )
            }

            TitleHelper.getCachedRestAPI(
                ctx,
                "getSubscriptionStatus$userID",
                responseTypeAD,
                0,
                responseTypeLambda,
                callback.rCall()
            )

        }

    }
}
