/*
 * Process-wide mutable state for the VAST audio ad feature, held only in static fields with no
 * methods. It keeps flags for whether ads are enabled, loaded, active, shown or paused, and the
 * current ad's media sources, click and impression URLs, tracking events and playback progress. It
 * also keeps fixed endpoints and the user agent. Any class that can reach these fields reads and
 * writes them directly, so the values live for the whole process and are shared by every caller.
 */
package ru.cysaria.new101ru.features.ad.vast.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.cysaria.new101ru.core.StaticValues;
import ru.cysaria.new101ru.features.ad.vast.domain.model.AdListDO;
import ru.cysaria.new101ru.features.ad.vast.domain.model.CountersAdDO;

public class VastConfig {

    public static final boolean VAST_DEBUG = false;
    public static final boolean VAST_DEBUG_WITHOUT_BANNER = false;

    public static String debugURL = "https://station.example/design/images/test/1.xml";
    public static final String USER_AGENT = StaticValues.USER_AGENT;

    public static Boolean vastIsTurnOn = true; //настройка true/false для включения/выключения аудио баннера
    public static Boolean vastIsLoaded = false; //транспарант, что загрузочный блок полностью открыт, и можно воспроизвести баннер

    public static Long adShownDt = 0L;

    public static CountersAdDO adAPICounters = null; //DTO, содержащий объекты со ссылками на сервис аналитики

    public static List<String> adImpression = new ArrayList<>();
    public static List<String> adClickThroughCounter = new ArrayList<>();
    public static String adClickThrough = "";
    public static HashMap<String, String> adTrackingEvent = new HashMap<String, String>();
    public static Long adPlayerProgress = 0L;
    public static Double duration = 0D;

    public static Boolean adIsActive = false;
    public static Boolean adIsShown = false;

    public static Boolean isMiddleRoll = false;
    public static AdListDO adDataOb = null;

    public static String adSrcMP3 = "";
    public static String adSrcImage = "";

    public static Long tempDT = 0L;
    public static String urlPartnerApi = StaticValues.server("https://station.example/api/outreach/stat/");
    public static final String URL_FOR_DATA_AD = "https://www.partner-radio.example/prerols_apps";

    public static int actions = 0;
    public static boolean adOnPause = false;
    /**
     * These two lists are package-private, unlike the other fields, so only classes in this data
     * package can reach them.
     */
    static ArrayList<String> usedEvents = new ArrayList<>();
    static ArrayList<String> usedEventsAPI = new ArrayList<>();
}
