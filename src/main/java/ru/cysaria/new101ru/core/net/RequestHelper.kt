/*
 * Loads channel lists, search results, track titles, history, favourites, ad and subscription data
 * through getCachedRestAPI, and publishes the results into shared StaticValues and player holders.
 * Each fetch method builds a key string, passes a numeric value, a HelperCallbackFirst that casts
 * the result and converts it with ModelHelper, and an RCall that wraps the ApiFactory service
 * call. requestDataAuto is the startup entry point. It starts the list fetches on separate threads
 * and chains the stored settings into getFavorites and getSubscriptionStatus. Companion state such
 * as arrSearch, searchQuery, genreGroups and arrTemp is shared between callbacks, so the write
 * that lands last decides what readers see.
 */
package ru.cysaria.new101ru.core.net

import android.app.Activity
import android.content.Context
import android.os.Message
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.SettingsEntity
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer.GetListOfPartnersAd
import ru.cysaria.new101ru.features.ad.vast.domain.model.AdListDO
import ru.cysaria.new101ru.features.ad.vast.presenter.manager.VastManager
import ru.cysaria.new101ru.features.mainScreen.favoritesScreen.Favorites
import ru.cysaria.new101ru.features.mainScreen.profileScreen.AuthProfileFr
import ru.cysaria.new101ru.features.model.IChannel
import ru.cysaria.new101ru.features.model.ModelHelper
import ru.cysaria.new101ru.features.model.RadioChannel
import ru.cysaria.new101ru.features.model.TrackDO
import ru.cysaria.new101ru.features.model.aboutStation.About2DO
import ru.cysaria.new101ru.features.model.auth.AddDeleteFavManager
import ru.cysaria.new101ru.features.model.cashe.HelperCallbackFirst
import ru.cysaria.new101ru.features.model.cashe.RCall
import ru.cysaria.new101ru.features.model.favorites.FavoritesManager
import ru.cysaria.new101ru.features.model.favorites.ResultFavorites
import ru.cysaria.new101ru.features.model.genreGroup.GenreGroupDO
import ru.cysaria.new101ru.features.model.genreGroup.ItemGenreGroupDO
import ru.cysaria.new101ru.features.model.history.HistoryManager101
import ru.cysaria.new101ru.features.model.listOfChannel.ListOfChannelsDO
import ru.cysaria.new101ru.features.model.personal.PersonalManager
import ru.cysaria.new101ru.features.model.personalStations.PersonalStationsDO
import ru.cysaria.new101ru.features.model.profileImg.ProfileImageManager
import ru.cysaria.new101ru.features.model.search.SearchChannelsDO
import ru.cysaria.new101ru.features.model.subscription.SubscriptionDO
import ru.cysaria.new101ru.features.model.title.TrackManager
import ru.cysaria.new101ru.features.model.topModel.TopChannelManager
import ru.cysaria.new101ru.features.player.TitleHelper.Companion.getCachedRestAPI
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper
import ru.cysaria.new101ru.features.titles.domain.interactors.PostNewTitleInteract

/**
 * Instances only handle messages; all fetching lives in the companion object and needs no
 * instance. Building one registers it as the companion iMsg, so a message with what 502 passed to
 * its handleMessage refreshes the title of the current channel.
 */
class RequestHelper(val ctx: Context) : IMsg {
    init {
        // This runs on every construction, so the most recently built instance replaces any
        // earlier one in iMsg, even when getInstance was bypassed.
        iMsg = this
    }

    override fun handleMessage(msg: Message?) {
        // A null message, or any code other than 502, falls through and does nothing.
        when (msg?.what) {
            502 -> {
                // The channel id and type are read from StaticValues when the new thread runs, not
                // when the message arrived.
                Thread {
                    getTitle(
                        ctx,
                        StaticValues.channelId.toString(),
                        StaticValues.channelType
                    )
                }.start()
            }
        }
    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    companion object {
        /**
         * Filled lazily by getInstance; the init block does not set it, so an instance built
         * directly leaves it unchanged.
         */
        var instance: RequestHelper? = null
        private var subsPoll: Disposable? = null
        private var observPoll: Observable<Long>? = null
        /**
         * The getGenresGroupList callback writes this just before it runs its own callback, which
         * is how the warm-up Runnable in requestDataAuto sees the freshly loaded groups. It stays
         * null until the first successful load.
         */
        private var genreGroups: List<ItemGenreGroupDO>? = null
        /**
         * Holds the last RequestHelper constructed, set from init.
         */
        var iMsg : IMsg? = null

        /** The login as the favourites calls send it: trimmed, URL-encoded, spaces as %20. */
        private fun encodeLogin(login: String): String =
            URLEncoder.encode(login.trim { it <= ' ' }, "utf-8").replace("+", "%20")

        fun getInstance(ctx: Context): RequestHelper {
            // Returns the stored instance if there is one. Otherwise it builds one from ctx and
            // stores it, so later calls ignore their ctx argument.
            return instance ?: RequestHelper(ctx).also { instance = it }
        }

        fun requestData(ctx: Activity) {
            Thread {
                // The Activity is handed to GetListOfPartnersAd on a background thread; nothing
                // here waits for it or sees its result.
                GetListOfPartnersAd.invoke(ctx)
            }.start()

        }

        /**
         * Each startup fetch runs on its own thread, so they run concurrently and finish in no
         * fixed order. The try covers only starting the threads and registering the observers;
         * exceptions thrown later inside a thread or an observer are not caught by it.
         */
        fun requestDataAuto(ctx: Context) {
            try {
                // Besides posting the top list, getListOfTopChannel sets the player's current item
                // from saved preferences.
                Thread {
                    getListOfTopChannel(ctx)
                }.start()

                Thread {
                    getListOfTopPersonal(ctx)
                }.start()

                Thread { getListOfTopRadio(ctx) }.start()

                // This queues a cache fill for every group just loaded by getGenresGroupList; a
                // null value warms nothing.
                Thread { getGenresGroupList(ctx, Runnable {
                    val groups = genreGroups
                    if(groups!=null){
                        for(itGr in groups){
                            // Each group is warmed with subject "0", so only keys of the form
                            // "getListOfChannel:<groupId>:0" are filled.
                            getListOfChannelCache(ctx, itGr.groupId.toString(), "0")
                        }
                    }
                }) }.start()

                // Warms the key "getListOfPersonalChannel:1:0", the same key
                // getListOfPersonalChannel uses for group "1" and subject "0".
                Thread { getListOfPersonalChannelCache(ctx, "1", "0") }.start()

                // Each emission from the settings table posts its first row into
                // StaticValues.settingsEntity. An empty table posts nothing, so the observer below
                // does not fire until a row exists. The observer is never removed, so each call of
                // requestDataAuto adds another one.
                DataBase.getInstance(ctx)?.settingsDAO()?.getAll()?.observeForever{
                    try {
                        if (it.isNotEmpty()) {
                            StaticValues.settingsEntity.postValue(it[0])
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Every posted settings value with a non-empty token triggers one favourites fetch
                // and one subscription check, so each settings change repeats both. A value with
                // an empty token skips them.
                StaticValues.settingsEntity.observeForever { sEntity->
                    try {
                        if (sEntity.token.isNotEmpty()) {
                            // getFavorites is called directly on the observer's thread, while the
                            // subscription check gets a thread of its own.
                            getFavorites(ctx, sEntity)
                            Thread {
                                getSubscriptionStatus(
                                    ctx,
                                    sEntity.userid,
                                    Runnable {
                                        // Sends message code 61 to AuthProfileFr's handler when
                                        // one is registered; this Runnable runs only after
                                        // getSubscriptionStatus has saved the status.
                                        AuthProfileFr.iMsg?.handleMessage(Message.obtain(null,61))
                                    }
                                )
                            }.start()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }

        /**
         * Stores the profile image record for idUser in StaticValues.adProfileImg and then runs
         * completion. On the "error" result or a failed cast, neither happens.
         */
        fun getProfileImg(ctx: Context, idUser:String, completion : Runnable) {
            val header = NetworkHelper.getRequestHeader()
            getCachedRestAPI(
                    ctx,
                    "getProfileImg",
                    ProfileImageManager::class.java,
                    0,
                    object : HelperCallbackFirst() {
                        override fun run() {
                            // The result is compared with the string "error" before the cast; that
                            // marker returns without touching adProfileImg or calling completion.
                            if (result == "error") return
                            try {
                                val img = result as ProfileImageManager
                                StaticValues.adProfileImg = img
                                completion.run()
                            } catch (e: Exception) { e.printStackTrace()
                            }
                        }
                    },
                    RCall {
                        ApiFactory.getService().getProfileImg(header, idUser)
                    }.rCall()
            )
        }

        /**
         * Stores the ad list in VastConfig.adDataOb and calls VastManager.preload only after that,
         * so preload runs once the new list is in place. The "error" result skips both.
         */
        fun getAdList(ctx: Context) {
            NetworkHelper.getRequestHeader()
            getCachedRestAPI(
                    ctx, "AdListDO",
                    AdListDO::class.java,
                    0,
                    object : HelperCallbackFirst() {
                        override fun run() {
                            if (result == "error") return
                            try {
                                val adLobject = result as AdListDO
                                VastConfig.adDataOb = adLobject
                                VastManager.preload(ctx)
                            } catch (e: Exception) { e.printStackTrace() }
                        }
                    },
                    RCall {
                        ApiFactory.getService().getAdList()
                    }.rCall()
            )
        }

        /**
         * Converts each top channel with ModelHelper, posts the list to arrTopChannelList, then
         * decides which item PlayerHelper.currPlay starts with. A result that is not a
         * TopChannelManager throws inside the try, and nothing is posted.
         */
        fun getListOfTopChannel(ctx: Context) {
            val header = NetworkHelper.getRequestHeader()

            Log.v("start5555", "1")
            getCachedRestAPI(
                    ctx, "getListOfTopChannel",
                    TopChannelManager::class.java,
                    3600000,
                    object : HelperCallbackFirst() {
                        override fun run() {
                            try {
                                Log.v("start5555", "2")
                                val tcm = result as TopChannelManager
                                val gson = Gson()
                                val arrTemp = ArrayList<IChannel>()
                                // tcm.result!! throws on a null list; the catch then skips both
                                // the list post and the currPlay post.
                                for (top in tcm.result!!) {
                                    Log.v("json5555", top.rusName)
                                    val st = ModelHelper.cnvItemOfTopChannelToRadioChannel(top, gson)
                                    arrTemp.add(st)
                                }
                                Log.v("start5555", "3")
                                StaticValues.arrTopChannelList.postValue(arrTemp)
                                Log.v("start5555", "4")

                                // An empty top list makes this index throw after the list was
                                // posted, so currPlay is not posted even when the preferences hold
                                // a saved channel.
                                var channel = arrTemp[0]
                                val prefs = ctx.getSharedPreferences(
                                    "vellavio.ru.101",
                                    Context.MODE_PRIVATE
                                )
                                // -1 is the default when no channel id was saved, and it selects
                                // the fallback branch below.
                                val channelId = prefs.getInt("channelId", -1)
                                val channelType = prefs.getString("channelType", "")
                                val stationFormat = prefs.getString("stationFormat", "")
                                val quality = prefs.getString("quality", "")
                                val srcCover = prefs.getString("srcCover", "")
                                val title = prefs.getString("title", "")
                                val modePlayer = prefs.getInt("modePlayer", -1)
                                val isPlayed = prefs.getBoolean("isPlayed", false)
                                val pos = prefs.getInt("pos", -1)
                                // A saved id restores the saved cover, title, type, format,
                                // quality, mode and position. Otherwise the first top channel is
                                // used with type "channel", mode 8 and position 0. The seventh
                                // argument is false on both paths.
                                if (channelId != -1) {
                                    PlayerHelper.currPlay.postValue(
                                        PlayerHelper.Companion.CurrentPlay(
                                            srcCover,
                                            title,
                                            channelId,
                                            channelType,
                                            stationFormat,
                                            quality,
                                            false,
                                            modePlayer,
                                            pos
                                        )
                                    )
                                }else PlayerHelper.currPlay.postValue(
                                    PlayerHelper.Companion.CurrentPlay(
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
                            } catch (e: Exception) {
                                e.printStackTrace()

                            }
                        }
                    },
                    RCall {
                        ApiFactory.getService().getListOfTopChannel(header)
                    }.rCall()
            )
        }

        /**
         * Follows the same flow as getListOfTopChannel for the second top list: each
         * ListOfChannelsDO item is converted and the list is posted to arrTopPersonalList, with no
         * player side effect.
         */
        fun getListOfTopPersonal(ctx: Context) {
            val header = NetworkHelper.getRequestHeader()

            getCachedRestAPI(
                ctx, "getListOfTopPersonal2",
                ListOfChannelsDO::class.java,
                3600000,
                object : HelperCallbackFirst() {
                    override fun run() {

                        try {
                            val tcm = result as ListOfChannelsDO
                            val arrTemp = ArrayList<IChannel>()
                            for (top in tcm.result!!) {
                                val st =
                                    ModelHelper.convertListOfChannelToRadioChannel(top)
                                arrTemp.add(st)
                            }
                            StaticValues.arrTopPersonalList.postValue(arrTemp)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                },
                RCall {
                    ApiFactory.getService().getListOfTopPersonal2(header)
                }.rCall()
            )
        }

        /**
         * The key joins the group and the subject: groupId "5" and idSubj "0" give
         * "getListOfChannel:5:0". The converted list goes to both arrListOfChannels and
         * RequestHelper.arrTemp before callback runs, so the callback can read arrTemp. The
         * numeric argument here is larger than the 7200000 that getListOfChannelCache passes for
         * the same key.
         */
        fun getListOfChannel(ctx: Context, groupId: String, idSubj: String, callback: Runnable? = null) {
            val header = NetworkHelper.getRequestHeader()
            val url = "getListOfChannel" + ":" +
                    groupId +":"+ idSubj
            getCachedRestAPI(
                ctx, url,
                ListOfChannelsDO::class.java,
                1471228928,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val tcm = result as ListOfChannelsDO
                            val arrTemp = ArrayList<IChannel>()
                            for (top in tcm.result!!) {
                                val st =
                                    ModelHelper.convertListOfChannelToRadioChannel(top)
                                arrTemp.add(st)
                            }
                            StaticValues.arrListOfChannels.postValue(arrTemp)
                            // getListOfPersonalChannel writes the same two holders, so whichever
                            // of the two callbacks runs last decides their content.
                            RequestHelper.arrTemp = arrTemp
                            // callback runs only on success; a failed cast or a null list lands in
                            // the catch and skips it.
                            callback?.run()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                },
                RCall {
                    ApiFactory.getService().getListOfChannels(header, groupId, idSubj)
                }.rCall()
            )
        }

        /**
         * Builds the same key and sends the same request as getListOfChannel, but its callback is
         * empty. No holder changes, so its only effect is whatever getCachedRestAPI keeps for that
         * key.
         */
        fun getListOfChannelCache(ctx: Context, groupId: String, idSubj: String) {
            val header = NetworkHelper.getRequestHeader()
            val url = "getListOfChannel" + ":" +
                    groupId +":"+ idSubj
            getCachedRestAPI(
                ctx, url,
                ListOfChannelsDO::class.java,
                7200000,
                object : HelperCallbackFirst() {
                    override fun run() {

                    }
                },
                RCall {
                    ApiFactory.getService().getListOfChannels(header, groupId, idSubj)
                }.rCall()
            )
        }

        /**
         * Works like getListOfChannel but for personal stations, which are converted with
         * convertPersonalToRadioStation. idSubj is part of the key but not of the request, so
         * ("2","0") and ("2","1") are stored under different keys while both send groupId "2".
         */
        fun getListOfPersonalChannel(ctx: Context, groupId: String, idSubj: String, callback: Runnable? = null) {
            val header = NetworkHelper.getRequestHeader()
            val url = "getListOfPersonalChannel" + ":" +
                    groupId +":"+ idSubj
            getCachedRestAPI(
                ctx, url,
                PersonalStationsDO::class.java,
                1384828928,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val tcm = result as PersonalStationsDO
                            val arrTemp = ArrayList<IChannel>()
                            for (top in tcm.result!!) {
                                val st =
                                    ModelHelper.convertPersonalToRadioStation(top)
                                arrTemp.add(st)
                            }
                            StaticValues.arrListOfChannels.postValue(arrTemp)
                            RequestHelper.arrTemp = arrTemp
                            callback?.run()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                },
                RCall {
                    ApiFactory.getService().getListOfPersonalChannels(header, groupId)
                }.rCall()
            )
        }

        /**
         * Warm-up counterpart of getListOfPersonalChannel, with the same key and request and an
         * empty callback.
         */
        fun getListOfPersonalChannelCache(ctx: Context, groupId: String, idSubj: String) {
            val header = NetworkHelper.getRequestHeader()
            val url = "getListOfPersonalChannel" + ":" +
                    groupId +":"+ idSubj
            getCachedRestAPI(
                ctx, url,
                PersonalStationsDO::class.java,
                7200000,
                object : HelperCallbackFirst() {
                    override fun run() {

                    }
                },
                RCall {
                    ApiFactory.getService().getListOfPersonalChannels(header, groupId)
                }.rCall()
            )
        }

        /**
         * Posts the genre groups to arrGenreGroups, keeps them in genreGroups, then runs callback.
         * The items are copied into a new list unchanged, with no conversion. The numeric argument
         * is the product 86400000 * 2.
         */
        fun getGenresGroupList(ctx: Context, callback: Runnable? = null) {
            val header = NetworkHelper.getRequestHeader()

            getCachedRestAPI(
                ctx, "getGenresGroupList",
                GenreGroupDO::class.java,
                86400000 * 2,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val tcm = result as GenreGroupDO
                            val arrTemp = ArrayList<ItemGenreGroupDO>()
                            for (top in tcm.result!!) {
                                val st =
                                    top
                                arrTemp.add(st)
                            }
                            StaticValues.arrGenreGroups.postValue(arrTemp)
                            // This must stay before callback?.run(), because the requestDataAuto
                            // Runnable reads genreGroups to know which groups to warm.
                            genreGroups = arrTemp
                            callback?.run()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                },
                RCall {
                    ApiFactory.getService().getGenresGroupList(header)
                }.rCall()
            )
        }

        /**
         * Posts the PersonalManager result list to arrGenreGroupsPersonal as it comes, with no
         * conversion and no null check.
         */
        fun getPersonalGroups(ctx: Context) {
            val header = NetworkHelper.getRequestHeader()

            getCachedRestAPI(
                ctx, "getPersonalGroups",
                PersonalManager::class.java,
                3600000,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val tcm = result as PersonalManager
                            StaticValues.arrGenreGroupsPersonal.postValue(tcm.result)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                },
                RCall {
                    ApiFactory.getService().getPersonalGroup(header)
                }.rCall()
            )
        }

        /**
         * Sends the same request as getListOfChannel with group "1" and subject "0", but under its
         * own key "getListOfTopRadio:1:0". It is therefore stored apart from
         * "getListOfChannel:1:0", and its list goes to arrBrandings.
         */
        fun getListOfTopRadio(ctx: Context) {
            val header = NetworkHelper.getRequestHeader()

            getCachedRestAPI(
                ctx, "getListOfTopRadio:1:0",
                ListOfChannelsDO::class.java,
                3600000,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val tcm = result as ListOfChannelsDO
                            val arrTemp = ArrayList<IChannel>()
                            for (top in tcm.result!!) {
                                val st =
                                    ModelHelper.convertListOfChannelToRadioChannel(top)
                                arrTemp.add(st)
                            }
                            StaticValues.arrBrandings.postValue(arrTemp)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                },
                RCall {
                    ApiFactory.getService().getListOfChannels(header, "1", "0")
                }.rCall()
            )
        }
        /**
         * Result list shared by both search methods: searchChannel replaces it and searchChannel2
         * appends to it.
         */
        var arrSearch = ArrayList<IChannel>()
        /**
         * Latest query passed to searchChannel. Both search callbacks compare their own text with
         * it and drop their result on a mismatch.
         */
        private var searchQuery: String? = null
        /**
         * Fills the first section of the shown results, headed by a group-type RadioChannel item
         * titled "Каналы 101". The key is "searchChannel:" plus the raw text.
         */
        fun searchChannel(ctx: Context, searchText: String) {
            val header = NetworkHelper.getRequestHeader()
            val urlPart = "searchChannel:"+searchText
            // Clearing and posting the empty list first empties the shown results before the
            // request returns. Answers to an earlier query are dropped.
            searchQuery = searchText
            arrSearch.clear()
            StaticValues.arrSearchResult.postValue(arrSearch)
            val encodeSpace = URLEncoder.encode(searchText.trim {it <= ' '}, "utf-8").replace("+", "%20")

            getCachedRestAPI(
                ctx, urlPart,
                SearchChannelsDO::class.java,
                5000,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val tcm = result as SearchChannelsDO
                            // Typing "ro" and then "rock" sets searchQuery to "rock". When the
                            // "ro" answer arrives, "ro" != "rock", so it returns before arrSearch
                            // changes.
                            if (searchText != searchQuery) return
                            // A new list is assigned instead of clearing the old one, so the empty
                            // list posted earlier is not modified after observers received it.
                            arrSearch = ArrayList<IChannel>()
                            val item = RadioChannel()
                            item.channelType = "group"
                            item.title = "Каналы 101"
                            arrSearch.add(item)

                            // result!!.list throws on a null result. arrSearch is then left as the
                            // new list holding only the header item, and that list is not posted.
                            for(top in tcm.result!!.list){
                                val st = ModelHelper.convertSearchOfChannelToRadioChannel(top)
                                arrSearch.add(st)
                            }

                            StaticValues.arrSearchResult.postValue(arrSearch)
                            // Posted only after a result was accepted and shown; a dropped or
                            // failed answer posts nothing here.
                            StaticValues.onFailureSuccessRequest.postValue(true)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                },
                RCall {
                    ApiFactory.getService().searchChannels(header, searchText)
                }.rCall()
            )
        }

        /**
         * Searches the user channels under the key "searchChannel2:" plus the text. It neither
         * sets searchQuery nor clears arrSearch, so it depends on searchChannel having been called
         * with the same text. If searchChannel has never run, searchQuery is null and every answer
         * is dropped.
         */
        fun searchChannel2(ctx:Context, searchText: String){
            val header = NetworkHelper.getRequestHeader()
            val urlPart = "searchChannel2:"+searchText
            val encodeSpace = URLEncoder.encode(searchText.trim {it <= ' '}, "utf-8").replace("+", "%20")

            getCachedRestAPI(
                ctx, urlPart,
                SearchChannelsDO::class.java,
                5000,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val tcm = result as SearchChannelsDO
                            if (searchText != searchQuery) return

                            val item = RadioChannel()
                            item.channelType = "group"
                            item.title = "Каналы Пользователей"
                            // This appends to the shared arrSearch instead of replacing it. The
                            // user-channel section therefore lands under the 101 section only if
                            // searchChannel's result was stored first. A later searchChannel
                            // result assigns a fresh list and these items are not in it; an
                            // answer to an earlier query is not added.
                            arrSearch.add(item)

                            for(top in tcm.result!!.list){
                                val st = ModelHelper.convertSearchOfChannelToRadioChannel(top)
                                arrSearch.add(st)
                            }

                            StaticValues.arrSearchResult.postValue(arrSearch)
                            StaticValues.onFailureSuccessRequest.postValue(true)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                },
                RCall {
                    ApiFactory.getService().searchChannels2(header, searchText)
                }.rCall()
            )
        }

        /**
         * Fetches the station description for id under "aboutChannal3:" plus the id, and posts it
         * unchanged to ldAboutStation.
         */
        fun aboutChannel(ctx: Context, id:String){
            val header = NetworkHelper.getRequestHeader()
            val urlPart = "aboutChannal3:"+id

            getCachedRestAPI(
                ctx, urlPart,
                About2DO::class.java,
                3600000,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val tcm = result as About2DO

                            StaticValues.ldAboutStation.postValue(tcm)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                },
                RCall {
                    ApiFactory.getService().getAboutStation(header, id)
                }.rCall()
            )
        }

        /**
         * The key contains only the id, so two types with the same id share "getTitle:<id>". The
         * TrackManager is posted to arrTitle first, then converted with the id and handed to
         * PostNewTitleInteract. If the conversion returns null, !! throws and the catch skips the
         * interactor, but arrTitle has already been posted.
         */
        fun getTitle(ctx:Context, id :String, type :String){
            val header = NetworkHelper.getRequestHeader()
            val urlPart = "getTitle:"+id

            getCachedRestAPI(
                ctx, urlPart,
                TrackManager::class.java,
                0,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val trackObj = result as TrackManager
                            StaticValues.arrTitle.postValue(trackObj)
                            val gson = Gson()
                            PostNewTitleInteract.invoke(
                                            ModelHelper.cnvTitleToTitleDO(
                                    trackObj,
                                    id,
                                    gson
                            )!!)

                        } catch (e: Exception) {
                            e.printStackTrace()

                        }


                    }
                },
                RCall {
                    ApiFactory.getService().getTrackInfo101(header, id, type)
                }.rCall()
            )
        }


        /**
         * The key joins "getHistory3" and the id with no separator and leaves out channelType, so
         * id 7 gives "getHistory37" for every type. This run() has no try block, so an exception
         * from cnvHistoryToTrackDO escapes run() and completion is skipped.
         */
        fun getHistory2(ctx: Context, id:Int, channelType:String, completion: Runnable){
            val header = NetworkHelper.getRequestHeader()
            val urlPart = "getHistory3"+id

            getCachedRestAPI(
                ctx, urlPart,
                HistoryManager101::class.java,
                0,
                object : HelperCallbackFirst() {
                    override fun run() {
                            val histObj = result as? HistoryManager101 ?: return
                            val arrTr = ArrayList<TrackDO>()
                            val gson = Gson()
                            // This returns before completion when the result is null, so
                            // completion runs only after history was posted. A result that is not
                            // HistoryManager101 returns early too.
                            if (histObj.result == null) return
                            for(item in histObj.result!!){
                                arrTr.add(ModelHelper.cnvHistoryToTrackDO(item, gson))
                            }
                            StaticValues.arrOfHistory.postValue(arrTr)

                            completion.run()

                    }
                },
                RCall {
                        ApiFactory.getService().getHistoryBroadcast101(header, id, channelType)

                }.rCall()
            )
        }

        /**
         * Merges the server favourites with StaticValues.arrFavoritesChannel in both directions,
         * then notifies Favorites with code 66. The key "getFavorites" does not include the login,
         * so every account uses the same key.
         */
        fun getFavorites(ctx: Context, settings:SettingsEntity){
            getCachedRestAPI(
                ctx, "getFavorites",
                FavoritesManager::class.java,
                0,
                object : HelperCallbackFirst() {
                    override fun run() {
                        try {
                            val moshi = Gson()
                            val favManager = result as FavoritesManager
                            // A String result stands in place of a list here. It returns before
                            // any merge, so local favourites are neither uploaded nor announced.
                            if (favManager.result is String) return

                            val arrFav = ArrayList<IChannel>()
                            // Each element is known only as an item of ArrayList<*>, so it is
                            // written back to JSON and parsed as ResultFavorites to get a typed
                            // object.
                            for (itemArr in favManager.result as ArrayList<*>) {
                                val resultFav = moshi.fromJson(moshi.toJson(itemArr),
                                    ResultFavorites::class.java)
                                    arrFav.add(ModelHelper.cnvResultFavoritesToRadioChannel(resultFav))
                                    // Every server id is added to setFavorites; nothing is removed
                                    // from it here.
                                    StaticValues.setFavorites.add(resultFav.id)
                            }
                            // upload favorites that exist locally but are missing on the server
                            for(itFav in StaticValues.arrFavoritesChannel){
                                // Each local channel with no equal entry in the server list sends
                                // its own addFavorites request, with type "channel" when
                                // channelType is null.
                                if(!arrFav.contains(itFav)){
                                    addFavorites(ctx, itFav.channelId.toString(), itFav.channelType ?: "channel", settings)
                                }
                            }
                            for(itFav in arrFav){
                                if(!StaticValues.arrFavoritesChannel.contains(itFav)) {
                                    // New server favourites are appended with position equal to
                                    // the list size at that moment: with 3 local items, the first
                                    // new one gets 3 and the next gets 4.
                                    itFav.position = StaticValues.arrFavoritesChannel.size
                                    StaticValues.arrFavoritesChannel.add(itFav)
                                }
                            }
                            // Sent after the merge, so the handler sees the updated list; nothing
                            // is sent when Favorites has no iMsg.
                            Favorites.iMsg?.handleMessage(Message.obtain(null,66,0,0))
                        } catch (e: Exception) {
                            e.printStackTrace()

                        }


                    }
                },
                RCall {
                    val log = settings.login
                    // With a null login the lambda returns null, and no favourites request is
                    // built.
                    if (log != null) {
                        val token = settings.token
                        // Spaces become %20 rather than +, so "a b" becomes "a%20b". addFavorites
                        // and removeFavorites encode the login the same way.
                        val encLogin = encodeLogin(log)
                        // The credentials travel as one cookie-style string holding the autologin
                        // token and the encoded login, each pair ending in "; ".
                        val request = "autologin=$token; login=$encLogin; "
                        val encLoginRequest = URLEncoder.encode("demo_user",
                            "utf-8").replace("+", "%20")
                        val testRequest = "autologin=<AUTOLOGIN_TOKEN>; login=$encLoginRequest; "
                        Log.v("fav5555", "request=autologin=<hidden>; login=$encLogin; ")
                        return@RCall ApiFactory.getService().getFavorites(request)
                    }
                    null
                }.rCall()
            )
        }

        /**
         * Sends one favourite to the server for the account in settings. The callback only casts
         * the reply and changes no state.
         */
        fun addFavorites(ctx: Context, idChannel:String, type:String, settings:SettingsEntity){
            NetworkHelper.getRequestHeader()
            // removeFavorites uses the same key, so an add and a remove for the same token share
            // one key string.
            val urlPart = "getFavorites"+settings.token

            getCachedRestAPI(
                ctx, urlPart,
                AddDeleteFavManager::class.java,
                0,
                object : HelperCallbackFirst() {
                    override fun run() {
                        val favManager = result as AddDeleteFavManager
                    }
                },
                RCall {
                    val encLogin = settings.login?.let { encodeLogin(it) }
                    val request = "autologin=${settings.token}; login=${encLogin}; "
                    ApiFactory.getService().addFavorite(idChannel, type, request)

                }.rCall()
            )
        }

        /**
         * Mirror of addFavorites: it calls removeFavorite with the same cookie string and the same
         * key.
         */
        fun removeFavorites(ctx: Context, idChannel:String, type:String, settings:SettingsEntity){
            NetworkHelper.getRequestHeader()
            val urlPart = "getFavorites"+settings.token
            getCachedRestAPI(
                ctx, urlPart,
                AddDeleteFavManager::class.java,
                0,
                object : HelperCallbackFirst() {
                    override fun run() {
                        val favManager = result as AddDeleteFavManager
                    }
                },
                RCall {
                    val encLogin = settings.login?.let { encodeLogin(it) }
                    val request = "autologin=${settings.token}; login=${encLogin}; "
                    ApiFactory.getService().removeFavorite(idChannel, type, request)

                }.rCall()
            )
        }

        /**
         * Stores the active flag and a formatted expiry date in StaticValues, saves the flag to
         * preferences, then runs completion. A result of another type returns at once. A null
         * result or a null activeUntil throws out of run(), which has no try, and completion is
         * skipped.
         */
        fun getSubscriptionStatus(ctx: Context, userID: String, completion: Runnable){
            NetworkHelper.getRequestHeader()
            val urlPart = "getSubscriptionStatus"+userID

            getCachedRestAPI(
                ctx, urlPart,
                SubscriptionDO::class.java,
                0,
                object : HelperCallbackFirst() {
                    override fun run() {
                        val subsManager = result as? SubscriptionDO ?: return
                        StaticValues.subscriptionIsActive = subsManager.result!!.isActive
                        // The pattern prints the day, the full month name and a four-digit year in
                        // the default locale.
                        val format = SimpleDateFormat("dd MMMM yyyy")
                        val calendar = Calendar.getInstance()
                        // activeUntil is read as seconds and multiplied by 1000 for timeInMillis,
                        // so 86400 becomes 86400000.
                        calendar.timeInMillis = subsManager.result.activeUntil!!.toLong()*1000

                        StaticValues.subscriptionActiveUntil = format.format(calendar.time)
                        // The flag goes to the default shared preferences, a different file from
                        // the "vellavio.ru.101" preferences read in getListOfTopChannel.
                        val sPref = PreferenceManager.getDefaultSharedPreferences(ctx)
                        val editor = sPref.edit()
                        editor.putBoolean("subs", StaticValues.subscriptionIsActive)
                        editor.apply()
                        // completion runs only after the flag is written; in requestDataAuto it
                        // sends code 61 to AuthProfileFr.
                        completion.run()

                    }
                },
                RCall { ApiFactory.getService().getSubscriptionStatus(userID)

                }.rCall()
            )
        }

        /**
         * Last channel list produced by getListOfChannel or getListOfPersonalChannel, written from
         * their callbacks before they run their own callback. It starts empty.
         */
        var arrTemp = java.util.ArrayList<IChannel>()

    }
}
