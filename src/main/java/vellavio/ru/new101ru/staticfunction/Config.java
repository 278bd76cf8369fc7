package vellavio.ru.new101ru.staticfunction;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import ru.cysaria.new101ru.core.utils.model.PersDO;

/**
 * 1. /listservers  -  20 минут
 * 2. /subject -  4 часа
 * 3. /channel -  4 часа
 * 4. /popular_list_channel -  4 часа
 * 5. /personal_group -  4 часа
 * 6. /aboutChannel -  4 часа
 * 7. /news -  20 минут
 * 8. /actions -  4 часа
 * 9. /Список групп -  4 часа
 */

//TODO: занести настройки в этот файл рекомендации классы по назначению сгруппировать настройки

public class Config {
    // обозначение константы макс время ожидания, бездействия
    public static long timeOutForTitle = 5000; // 5 секунд
    /**
     * 43200000 ms = 12 × 60 × 60 × 1000.
     */
    public static final long AD_TIMEOUT = 43200000; //12 ЧАСОВ
    /**
     * Mutable statics like this one hold runtime state shared across the whole process, not fixed
     * settings.
     */
    public static Boolean adManIsPlayed = false; // переключатель первой рекламы
    public static final Integer admanId = 911;
    /**
     * Cache lifetimes in milliseconds, matching the endpoint list above: 14400000 = 4 × 60 × 60 ×
     * 1000 (4 hours), 1200000 = 20 × 60 × 1000 (20 minutes).
     */
    public static final int CASHE_TIME_ABOUTCHANNEL =14400000;
    public static final int CASHE_TIME_ACTIONS =14400000;
    public static final int CASHE_TIME_LISTSERVERS=1200000;
    public static final int CASHE_TIME_LIST_CHANNEL =14400000;
    public static final int CASHE_TIME_LIST_GROUPS=14400000;
    public static final int CASHE_TIME_LIST_SUBJECT=14400000;
    public static final int CASHE_TIME_NEWS=1200000;
    public static final int CASHE_TIME_PERSONAL_GROUP=14400000;
    public static PersDO persDO = null;
    public static Long tempdtAd=0L; //переменная со временем ожидания рекламы
    /**
     * 900000 ms = 15 × 60 × 1000.
     */
    public static Long temptimeOutAd=900000L; //15 минут
    public static final String COVER="Cover";
    public static final String TRACK="Track";
    public static final String ARTIST="Artist";
    public static final String ABOUTCHANNELNAME="name";
    public static final String ABOUTCHANNELDESCRIPTION="desc";
    public static final String ABOUTCHANNELTYPE="type";
    public static final String ABOUTCHANNELLOGO="logo";
    public static final String ABOUTCHANNELFORMATSTREAM="format";
    public static final String ABOUTCHANNELQUALITY="quality";
    public static final String ABOUTCHANNELID="id";

    //ADMAN for INstreamtest
    // Флаг установки реальная =false тестовая аудиорекламуновая_реклама= true
    public static final boolean INSTRUMENTAL_TEST = true;
    //VIP
    public static final boolean VIP = false;

    //LOG
    public static final boolean LOG = false;

    // лог потоков реаворда
    public static final String LOG_ADMAN = "log_adman";

    // лог прямых трансляций и куски запросов
    public static final String LOG_RETROFIT = "log_retrofit";

    // обновлятор кеша
    public static final String LOG_CACHED_API = "log_cached";

    // лог буфера
    public static final String LOG_BUFFER = "log_buffer";

    // лог обработки прерывания
    public static final String LOG_INTERUPTION = "log_interupt";

    //Проверка наличия интернета
    public static boolean isOnline(Context cont) {
        ConnectivityManager cm =(ConnectivityManager) cont.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null means there is no active network. A network that exists but is not connected also
        // counts as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) return true;
        return false;
    }

    public static float convertPixelsToDp(int px,Context cont) {
        Resources resources = cont.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale relative to a 160 dpi screen. For example, 300 px at 480
        // dpi gives 300 / 3 = 100 dp. The 160f literal forces float division.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * TAG's
     */
    public static final String MSG_CHANNEL_ID = "channelid";
    /**
     * Bundle keys. Sender and receiver must use the same string.
     */
    public static final String MSG_CHANNEL_TYPE = "channeltype";

    /**
     * Messages from activity, callback from service
     */
    public static final int MSG_REGISTER_CLIENT = 1;//Регистрация на сервере
    /**
     * Message what codes shared by the activity and the service. Each value must stay unique, or
     * two messages would be indistinguishable. New codes continue the sequence after 33.
     */
    public static final int MSG_UNREGISTER_CLIENT = 2;
    public static final int MSG_PLAYER_STARTING = 3;// Начинаем прелоудер
    public static final int MSG_STARTSTOP_BUTTON_CLICKED = 4;//Нажали старт/стоп
    public static final int MSG_STARTSTOP_BUTTON_CLICKED_FROM_PREVIEW = 5;//Нажали старт/стоп из preview
    public static final int MSG_PLAYER_PREPARE_START = 6;//Возникает вместе с начлом стрима
    public static final int MSG_PLAYER_STOPPED = 7;//Остановка плеера
    public static final int MSG_NO_INTERNET = 8;//Нет интернета
    public static final int MSG_TITLE = 9;//Приходит заголовок
    public static final int MSG_ISPLAYING = 10;
    public static final int MSG_CURRENTPROGRESS = 11;
    public static final int MSG_HISTORY_PLAYER_START = 12;
    public static final int MSG_HISTORY_PLAYER_STOP = 13;
    public static final int MSG_HISTORY_ID_START_PLAY = 14;
    public static final int MSG_HISTORY_ARRAY_FLAG = 15;
    public static final int MSG_START_HISTORY_PLAY = 16;
    public static final int MSG_START_HISTORY_STOP = 17;
    public static final int MSG_CHANNEL_NOT_WORK = 18;// канал нерабочий
    public static final int MSG_START_ANOTHER_FILE = 19;//начало рекламы
    public static final int MSG_ANOTHER_READY = 20;//данные рекламы готовы, уже можно проигрывать
    public static final int MSG_ANOTHER_END = 21;//конец рекламы
    public static final int MSG_ANOTHER_ERROR = 22;//ошибка загрузки рекламы
    //ADMAN
    public static final int MSG_STOP_PLAYER = 23;
    public static final int MSG_STATE_BUFFERING = 24;
    public static final int MSG_ANOTHER_STOP = 25;
    // начало воспроизведения постоянного
    public static final int MSG_START_STANDART_ALARM = 26;
    // ошибка при воспроизведении постоянного
    public static final int MSG_ALARM_ERROR = 27;
    // начало воспроизведения аварийного
    public static final int MSG_START_ALARM = 28;
    public static final int MSG_SLEEP_TIMER = 29;
    public static final int MSG_SLEEP_TIMER_REGISTER = 30;
    public static final int MSG_SLEEP_TIMER_END = 31;
    public static final int MSG_SLEEP_TIMER_STOP = 32;
    //Необходимо для регистрации канала т.к. сервис остается в памяти
    public static final int MSG_REGISTER_CHANNEL_AFTER_REWIND = 33;

    /**
     * Keys for bundle
     * TODO: add message bundle info as comments
     */
    public static final String MSG_TITLE_FLAG = "title";
    /**
     * Bundle keys for message data. Renaming a value breaks any reader that still uses the old
     * string.
     */
    public static final String MSG_IS_PLAYING = "isPlaying";
    //Для проверки отсутствия поступления заголовка или про цвет статус бара
    public static final String MSG_IS_NEED_TITLE = "isNeedTitle";
    //Проверка получения заголовка от сервиса если таковой отсутствует
    public static final String MSG_IS_TITLE_GONE_FROM_SERVICE="isTitleFromService";

    /**
     * Constants for channel type
     */
    public static final int isHistory = 0;
    /**
     * Channel type codes 0–3. The values must stay distinct because a type is stored and compared
     * as a plain int.
     */
    public static final int isAnother = 1;
    public static final int isStream = 2;
    public static final int isAlarm= 3;
}
