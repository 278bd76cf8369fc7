/*
 * Holds app-wide constants and mutable state in one companion object: message codes, mode and
 * extra keys, timeouts, the user agent, the server address, the current channel and playback
 * settings, and LiveData holders that screens observe. server rewrites any app URL to the host
 * given in the radio.baseUrl system property, and baseUrl is fixed from that property when the
 * class loads. Values here last as long as the process and are shared by every caller, so a change
 * made in one place is seen everywhere.
 */
package ru.cysaria.new101ru.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.MutableLiveData
import ru.cysaria.new101ru.core.room.entity.SettingsEntity
import ru.cysaria.new101ru.features.model.IChannel
import ru.cysaria.new101ru.features.model.TrackDO
import ru.cysaria.new101ru.features.model.aboutStation.About2DO
import ru.cysaria.new101ru.features.model.genreGroup.ItemGenreGroupDO
import ru.cysaria.new101ru.features.model.personal.PersonalGroup
import ru.cysaria.new101ru.features.model.profileImg.ProfileImageManager
import ru.cysaria.new101ru.features.model.thematicalGroups.ThematicalGroupItem
import ru.cysaria.new101ru.features.model.title.TrackManager
import ru.cysaria.new101ru.features.titles.domain.models.TitleDO

class StaticValues {
    companion object {


        /**
         * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
         */
        const val CACHE_TIME = 60 * 60 * 1000

        /**
         * Built once, when the class loads, from the SDK level, manufacturer and model, with no
         * space between manufacturer and model. For example, SDK 33, maker Maker and model M1 give
         * AndroidApp_101/413287 (33 Android) (MakerM1). MyApplication copies this value into
         * requestHeader at start-up, so later changes to this var do not reach that header.
         */
        @JvmField
        var USER_AGENT: String = "AndroidApp_101/413287 (" +  android.os.Build.VERSION.SDK_INT +
                " Android) (" +  android.os.Build.MANUFACTURER + "" +  android.os.Build.MODEL + ")"
        /**
         * A compile-time false, so any code guarded by this flag never runs.
         */
        const val LOG = false
        const val LOG_TITLE = "log_title"
        const val LOG_ADMAN = "log_adman"
        const val LOG_DB = "log_db"
        const val LOG_RETROFIT = "log_retrofit"
        const val LOG_NET_REQUEST = "log_net_request"
        const val LOG_RETROFIT_RAWJSON = "log_rawjson"
        const val dataBaseName = "bd101"


        const val MSG_PLAY_FORWARD = 104
        const val MSG_PLAY_PREVIOUS = 103
        const val MSG_PLAY_ANOTHER = 102
        const val MSG_STARTSTOP_BUTTON_CLICKED = 4
        const val MSG_PAUSE_PLAYER = 51
        const val MSG_CLOSE_SERVICE = 60
        const val MSG_REWIND = 58
        const val MSG_CLOSE_BANNER = 101
        const val MSG_START_HISTORY_PLAY = 14

        const val MSG_NEW_SONGS_ARRIVED = 35
        const val MSG_START_ANOTHER_FILE = 16
        const val MSG_SLEEP_TIMER = 26
        const val MSG_SLEEP_TIMER_REGISTER = 27
        const val MSG_SLEEP_TIMER_END = 28
        const val MSG_SLEEP_TIMER_STOP = 29
        const val MSG_UPDATE_PROGRESS_BAR_FOR_HISTORY = 59
        const val MSG_UPDATE_COMMON_PLAYERS_TO_STOP_STATE = 61
        const val MSG_OPEN_THEMATICAL_LIST = 65
        const val MSG_FAVORIT_UPDATE = 66
        const val MSG_START_STANDARD_ALARM = 23
        const val MSG_ANOTHER_END = 18
        const val MSG_HIDE_LOADER = 62
        const val MSG_SET_BTN_ON_STOP_FOR_PRV = 63
        const val MSG_INIT_SETTINGS = 61
        const val MSG_HIDE_TOOLBAR = 72
        const val MSG_SHOW_TOOLBAR = 73
        const val MSG_GET_PLAYER_PROGRESS = 100
        const val MSG_CHECK_PLAYER2_FOR_PLAYING = 509
        const val MSG_FADE_IN_PLAYER1 = 506
        const val MSG_FADE_OUT_PLAYER1 = 507
        const val MSG_START_PLAYER_FROM_URL = 501
        const val MSG_START_PLAYER2_FROM_URL = 505
        const val MSG_START_PLAYER_FROM_API = 504
        const val MSG_GET_PLAYER2_PROGRESS = 508
        const val MSG_STOP_PLAYER = 503
        const val MSG_PLAYER2_CONTINUE_PLAY = 510
        const val MSG_PLAYER2_PAUSE = 1000511
        const val MSG_SHOW_AD = 200

        const val START_GETTING_TITLES = 502

        const val isHistory = 0
        const val isAnother = 1
        const val isStream = 2
        const val isAlarm = 3

        const val RESULT_AD_SUCCESSFUL = 1000

        const val MODE_GENRE = 10
        const val MODE_THEMATICAL = 9
        const val MODE_PERSONAL = 11
        const val MODE_FAVORITES = 14
        const val MODE_BRANDING = 15
        const val MODE_PLAYER_TOP_CHANNELS_LIST = 8
        const val MODE_SEARCH_RESULT = 16
        const val MODE_SELECTION = 17
        const val MODE_HISTORY = 18


        const val URL_FOR_PLAYER = "URL_FOR_PLAYER"
        const val TYPE_FOR_PLAYER = "TYPE_FOR_PLAYER"
        const val HISTORY_MASSIVE = "History_Array"
        const val HISTORY_ID = "History_Id"
        const val ANOTHER_ID = "ANOTHER_Id"
        const val CONCRETE_NEWS_CONTENT = "Concrete_news_content"
        const val NEWS_ID = "News_id"
        const val ALARM_ID = "Alarm_Id"

        /**
         * Thirty minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
         */
        const val timeOutForHistory = 30 * 60 * 1000

        var setFavorites : HashSet<Int> = hashSetOf()
        @JvmField
        var channelId: Int = 0
        @JvmField
        var channelType: String = "channel"
        @JvmField
        var stationFormat: String = "AAC"
        @JvmField
        var quality:Int = 64
        @JvmField
        var subscriptionIsActive: Boolean = false
        @JvmField
        var subscriptionActiveUntil: String = ""



        /**
         * The one setting (README): the system property radio.baseUrl, e.g. http://127.0.0.1:8080,
         * puts that host in place of every server host the app names; ws(s) addresses get ws.
         */
        @JvmStatic
        fun server(url: String): String = System.getProperty("radio.baseUrl")?.let {
            url.replaceFirst(Regex("^\\w+://[^/]+"), if (url.startsWith("ws")) it.replaceFirst("http", "ws") else it)
        } ?: url

        /**
         * Computed once, when StaticValues is first loaded, so radio.baseUrl must be set before
         * then. Later changes to the property do not affect this value, though direct calls to
         * server still see them.
         */
        @JvmField
        val baseUrl = server("https://radio.example")
        const val appName = "radio.example"
        var version = ""

        var density: Float = 4f
        @JvmField
        var playerProgressHistory : Float = 0f

        /**
         * Each holder is created empty, so its value is null until something sets or posts one,
         * and observers get nothing before that.
         */
        var settingsEntity: MutableLiveData<SettingsEntity> =
            MutableLiveData<SettingsEntity>()
        @JvmField
        var ldTitleDO: MutableLiveData<TitleDO> = MutableLiveData<TitleDO>()
        var arrQueue: MutableLiveData<List<IChannel>?> = MutableLiveData<List<IChannel>?>()
        var arrFavoritesChannel = ArrayList<IChannel>()
        var arrTopChannelList: MutableLiveData<ArrayList<IChannel>> = MutableLiveData<ArrayList<IChannel>>()

        var arrListOfChannels: MutableLiveData<ArrayList<IChannel>> = MutableLiveData<ArrayList<IChannel>>()
        var arrOfFavorites: MutableLiveData<List<IChannel>> = MutableLiveData<List<IChannel>>()
        var arrBrandings: MutableLiveData<List<IChannel>> = MutableLiveData<List<IChannel>>()
        var arrSelection: List<IChannel> = ArrayList<IChannel>()
        var arrSearchResult: MutableLiveData<List<IChannel>> = MutableLiveData<List<IChannel>>()
        var onFailureSuccessRequest: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

        var ldAboutStation = MutableLiveData<About2DO>()

         var arrOfHistory: MutableLiveData<List<TrackDO>> = MutableLiveData<List<TrackDO>>()
        var arrThematicalGroup: MutableLiveData<ArrayList<ThematicalGroupItem>> = MutableLiveData<ArrayList<ThematicalGroupItem>>()
        var arrGenreGroups: MutableLiveData<ArrayList<ItemGenreGroupDO>> = MutableLiveData<ArrayList<ItemGenreGroupDO>>()
        var arrGenreGroupsPersonal: MutableLiveData<ArrayList<PersonalGroup>> = MutableLiveData<ArrayList<PersonalGroup>>()
        var arrTopPersonalList: MutableLiveData<ArrayList<IChannel>> = MutableLiveData<ArrayList<IChannel>>()

        var arrTitle: MutableLiveData<TrackManager> = MutableLiveData<TrackManager>()
        var adProfileImg: ProfileImageManager? = null
        @JvmField
        var urlForAnotherPlay: String = ""
        var ticket: MutableLiveData<String> = MutableLiveData<String>()
        var hmLikes: HashMap<Int, Int> = hashMapOf()

        /**
         * Asks for connectivity anew on each call and checks only the active network. It returns
         * false when no network is reported or the network is not connected, and true otherwise.
         */
        fun isOnline(context: Context): Boolean {
            val connMgr =
                context.getSystemService(Context.CONNECTIVITY_SERVICE)as ConnectivityManager
            val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo
            return (networkInfo != null && networkInfo.isConnected)
        }

        const val YANDEX_UNIT_ID = "YOUR_YANDEX_AD_UNIT_ID"
      const val SAMPLE = "Sample"
        const val TIME = "time"
        const val ARTIST = "Artist"
        const val TRACK = "Track"
        const val TITLE = "track"
        const val COVER = "Cover"
        const val IMGHEIGHT = "imgHeight"
        const val TEXT = "text"
        const val isAutoStartTag = "isAutoStart"
    }

}
