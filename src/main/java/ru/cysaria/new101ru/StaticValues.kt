/*
 * Holds process-wide constants and mutable state in one companion object: log tags, advertising
 * switches and runtime ad data, bundle keys, message codes, list modes, and LiveData holders for
 * channel lists, the current track and settings. Because every value lives in the companion, all
 * code in the process reads and writes the same copies. @JvmField fields are exposed to Java as
 * plain static fields, with no getters or setters. The only behaviour is isOnline, which asks the
 * system ConnectivityManager whether the active network is connected.
 */
package ru.cysaria.new101ru

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.MutableLiveData

import ru.cysaria.new101ru.model.IChannel
import ru.cysaria.new101ru.model.TitleDO
import ru.cysaria.new101ru.model.TrackDO
import ru.cysaria.new101ru.model.aboutStation.About2DO
import ru.cysaria.new101ru.model.genreGroup.ItemGenreGroupDO
import ru.cysaria.new101ru.model.personal.PersonalGroup
import ru.cysaria.new101ru.model.profileImg.ProfileImageManager
import ru.cysaria.new101ru.model.thematicalGroups.ThematicalGroupItem
import ru.cysaria.new101ru.model.title.TrackManager
import ru.cysaria.new101ru.room.entity.SettingsEntity
import ru.cysaria.new101ru.vast.model.backend.AdListDO
import ru.cysaria.new101ru.vast.model.backend.Counters

class StaticValues {

    /**
     * Everything is declared here, so callers use StaticValues.X and never need an instance of the
     * class.
     */
    companion object {
        /**
         * As a compile-time Boolean constant, any if (LOG) check is settled at compile time rather
         * than read at run time.
         */
        const val LOG = true
        const val LOG_RETROFIT = "log_retrofit"
        const val LOG_DB = "log_db"
        const val LOG_TITLE = "log_title"
        const val LOG_NET_REQUEST = "log_net_request"
        const val LOG_RETROFIT_RAWJSON = "log_retrofit_rawjson"

        /**
         * Advertising switches are const, so changing them needs a rebuild, while the runtime ad
         * state further down is held in vars.
         */
        const val vastIsTurnOn = true
        const val SHOW_AD = true
        const val LOG_ADMAN = "log_adman"
        const val temptimeOutAd = 0
        const val AD_TIMEOUT = 0
        const val RESULT_AD_SUCCESSFUL = 1000
        const val admanId = 903

        const val appName = "101.ru"
        /**
         * This is a var rather than const because it starts empty and only holds a value once
         * something assigns it at run time.
         */
        var version = ""
        const val baseUrl = "https://101.ru"
        /**
         * Playback defaults such as channel type, stream format, quality and duration are mutable,
         * so any code that reads them sees the last value written anywhere in the process.
         */
        @JvmField var channelType = "channel"
        @JvmField var stationFormat = "AAC"
        @JvmField var quality = 64
        @JvmField var duration = 0

        /**
         * These ad flags and timestamps are shared mutable state, and an ad shown in one component
         * is only visible to another through these fields.
         */
        @JvmField var adIsActive: Boolean = false //стартовое значение
        @JvmField var adIsShown: Boolean =
            false //стартовое значение. true - реклама на данный момент уже показывается
        @JvmField var adShownDt: Long = 0
        @JvmField var vastIsLoaded: Boolean = false
        var adTime: Long = 0  // время рекламы
        var tempdtAd: Long = 0 // переменная для сохранения данных
        @JvmField var adPlayerProgress: Long = 0
        @JvmField var adAPICounters: Counters? = null
        @JvmField var adDataOb: AdListDO? = null
        @JvmField var subscriptionIsActive: Boolean = false
        @JvmField var subscriptionActiveUntil: String = ""
        /**
         * The ad tracking lists and map are created empty and mutated in place, so entries stay
         * until some code clears or replaces them.
         */
        @JvmField var adImpression: MutableList<String> = ArrayList()
        @JvmField var adClickThroughCounter: MutableList<String> = ArrayList()
        @JvmField var adClickThrough: String = ""
        @JvmField var adTrackingEvent: HashMap<String, String> = HashMap()
        @JvmField var urlForAnotherPlay: String = ""
        @JvmField var adSrcMP3 = ""
        @JvmField var adSrcImage = ""
        var adProfileImg: ProfileImageManager? = null

        /**
         * This LiveData starts without a value, so observers get null from value until a TitleDO
         * is set or posted.
         */
        @JvmField var ldTitleDO = MutableLiveData<TitleDO>() //хранение текущего трека
        @JvmField var channelId = 0;
        /**
         * Source codes 0 to 3 separate history, another file, stream and alarm playback, and they
         * must stay distinct for comparisons on them to work.
         */
        const val isHistory: Int = 0
        /**
         * This value is half of CACHE_TIME.
         */
        const val timeOutForHistory = 1800000
        const val isAnother: Int = 1
        const val isStream: Int = 2
        const val isAlarm: Int = 3

        const val isAutoStartTag = "isAutoStart"

        @JvmField var playerProgressHistory: Float = 0F

        /**
         * 60 * 60 * 1000 gives 3,600,000 milliseconds.
         */
        const val CACHE_TIME: Int = 60 * 60 * 1000            //1 час
        const val SAMPLE = "Sample"
        const val COVER = "Cover"
        const val ARTIST = "Artist"
        const val TITLE = "track"
        const val TRACK = "Track"
        const val IMGHEIGHT = "imgHeight"
        const val ALARM_ID = "Alarm_Id"
        const val HISTORY_ID = "History_Id"
        const val HISTORY_MASSIVE = "History_Array"
        const val NEWS_ID = "News_id"
        const val TIME = "time"
        const val TEXT = "text"
        const val CONCRETE_NEWS_CONTENT = "Concrete_news_content"
        const val ANOTHER_ID = "ANOTHER_Id"

        /**
         * These integers are message codes, so a receiver that switches on them can only tell two
         * messages apart when their values differ.
         */
        const val MSG_START_HISTORY_PLAY = 14
        const val MSG_START_ANOTHER_FILE = 16
        const val MSG_STARTSTOP_BUTTON_CLICKED = 4

        const val MSG_REWIND = 58
        const val MSG_UPDATE_PROGRESS_BAR_FOR_HISTORY = 59
        const val MSG_CLOSE_SERVICE = 60
        const val MSG_UPDATE_COMMON_PLAYERS_TO_STOP_STATE = 61
        const val MSG_INIT_SETTINGS = 61
        const val MSG_PLAY = 62
        const val MSG_SET_BTN_ON_STOP_FOR_PRV = 63
        const val MSG_OPEN_THEMATICAL_LIST = 65
        const val MSG_FAVORIT_UPDATE = 66
        const val MSG_GET_TITLE = 71
        const val MSG_HIDE_TOOLBAR = 72
        const val MSG_SHOW_TOOLBAR = 73
        const val MSG_STOP_PLAYER = 20
        const val MSG_PAUSE_PLAYER = 51

        const val MSG_START_STANDARD_ALARM = 23

        const val MSG_SLEEP_TIMER = 26
        const val MSG_SLEEP_TIMER_REGISTER = 27
        const val MSG_SLEEP_TIMER_END = 28
        const val MSG_SLEEP_TIMER_STOP = 29
        const val MSG_ANOTHER_END = 18

        const val MSG_GET_PLAYER_PROGRESS = 100
        const val MSG_CLOSE_BANNER = 101
        const val MSG_PLAY_ANOTHER = 102

        const val MSG_NEW_SONGS_ARRIVED = 35

        /**
         * The value 4f is used until some code replaces it with a real one.
         */
        var density = 4f

        /**
         * Because this is a HashSet, adding a channel id that is already present leaves the set
         * unchanged.
         */
        var setFavorites = HashSet<Int>()
        var settingsEntity = MutableLiveData<SettingsEntity>() //вывод всех настроек

        const val dataBaseName = "bd101"

        /**
         * Mode codes run from 8 to 18 with gaps and are all distinct.
         */
        const val MODE_THEMATICAL: Int = 9
        const val MODE_PLAYER_TOP_CHANNELS_LIST: Int = 8
        const val MODE_GENRE: Int = 10
        const val MODE_PERSONAL: Int = 11
        const val MODE_FAVORITES: Int = 14
        const val MODE_BRANDING: Int = 15
        const val MODE_SEARCH_RESULT: Int = 16
        const val MODE_SELECTION: Int = 17
        const val MODE_HISTORY: Int = 18

        /**
         * Each LiveData holder starts empty, and observers only receive a list after one is set or
         * posted.
         */
        var arrQueue = MutableLiveData<List<IChannel>>()       // Очередь
        var arrFavoritesChannel = ArrayList<IChannel>()    // Избранное - все избранные каналы
        var arrTopChannelList = MutableLiveData<ArrayList<IChannel>>() //Список каналов - ТопЛист
        var arrListOfChannels = MutableLiveData<ArrayList<IChannel>>()
        var arrOfFavorites = MutableLiveData<List<IChannel>>()
        var arrBrandings = MutableLiveData<List<IChannel>>()
        /**
         * Unlike its neighbours, arrSelection is a plain list, so replacing it notifies no
         * observers.
         */
        var arrSelection: List<IChannel> = ArrayList()
        var arrSearchResult = MutableLiveData<List<IChannel>>()
        var arrOfHistory = MutableLiveData<List<TrackDO>>() //История
        var arrGenreGroups = MutableLiveData<ArrayList<ItemGenreGroupDO>>()  // spisok vseh zhanrov
        var arrGenreGroupsPersonal = MutableLiveData<ArrayList<PersonalGroup>>() // spisok vseh personal
        var arrTopPersonalList = MutableLiveData<ArrayList<IChannel>>() //Список каналов - Сбор.рекомендаций
        var arrThematicalGroup = MutableLiveData<ArrayList<ThematicalGroupItem>>() // Tyt hranyatsy vse tematicheskie gruppy
        var ldAboutStation = MutableLiveData<About2DO>()
        var arrTitle = MutableLiveData<TrackManager>()

        var ticket = MutableLiveData<String>()

        /**
         * Calling put for a channel id that already has an entry overwrites its earlier count.
         */
        var hmLikes = HashMap<Int, Int>()// id канала - Кол-во лайков

        /**
         * Проверка наличия подключения
         */
        fun isOnline(context: Context): Boolean {
            // The system service is cast straight to ConnectivityManager.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no active network, and the null check on the
            // next line then returns false.
            val netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }

    }
}
