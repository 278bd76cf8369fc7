/*
 * Stand-in for the radio's API server and its neighbours: the REST API on https://radio.example
 * (catalogue, search, favourites, stream servers, track on air, history, subscription status, avatar),
 * the titles WebSocket (wss://titles.example:8133/?channelName=...), the ad list with its partner VAST
 * document, tracking counters and ad audio, the web sign-in page (/gidLoginMobile), the sign-in
 * service's sign-out (/cas/logout-form, on https://auth.gid.ru) and the disable-ads page (/ads_disable),
 * the audio streams, samples and pictures.
 * It is a local okhttp MockWebServer; every answer is computed from its own data file
 * (stubs/server/data/radio-data.json) and the clock. Favourites and sign-in sessions live in memory.
 * Audio is a generated WAV tone, pictures are generated solid-colour PNGs.
 */
package standin.radio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class RadioStandIn {
    static { System.setProperty("java.awt.headless", "true"); }
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    // ---- the data file (read by Gson) ----
    static final class Data {
        List<Group> groups; List<Station> channels, personal; List<Track> tracks; List<User> users;
        JsonObject adOptions; List<Partner> adPartners;
    }
    static final class Group { int id; String name; }
    /** A channel, or a personal station (numbered by its owner's user id; login = the owner). */
    static final class Station {
        int id, group, quality, listeners; String name, eng, login, format, description; List<Integer> playlist;
        List<Integer> down; // its stream servers (1, 2) that are out of service
        transient String type;
    }
    static final class Track { int id, duration; String title, artist, artist_full; boolean ad; }
    static final class User {
        int userId; String login, password, token, email; long subscriptionUntil; List<String> favourites;
    }
    static final class Partner { int partnerId, placeId, price, duration; String advertiser, title; }
    private record Slot(Track track, long start, long finish) {}

    private static final List<String> COUNTERS = List.of("query", "querySuccess", "queryEmpty", "queryFailure",
            "failureRequest", "failureServer", "failureTimeout", "failureNetwork", "failureParse", "failureFormat",
            "playerStart", "playerThirdQuartile", "playerFinish", "playerError");
    private static final List<String> VAST_EVENTS = List.of("creativeView", "start", "firstQuartile", "midpoint",
            "thirdQuartile", "complete");
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");

    private final Data data;
    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<Integer, Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final Set<TitleFeed> feeds = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "radio-titles");
        t.setDaemon(true);
        return t;
    });
    private volatile Long frozenSeconds;

    private RadioStandIn(Data data) {
        this.data = data;
        data.channels.forEach(c -> c.type = "channel");
        data.personal.forEach(c -> c.type = "personal");
        for (User u : data.users) favourites.put(u.userId, new LinkedHashSet<>(u.favourites));
    }

    // ---- programmatic API ----
    public static RadioStandIn start(int port) throws IOException {
        SERVER_LOG.setLevel(Level.WARNING);
        RadioStandIn s = new RadioStandIn(loadData());
        s.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return s.dispatch(request); }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getPort(); }

    public int port() { return server.getPort(); }

    public void shutdown() {
        timer.shutdownNow();
        try { server.shutdown(); } catch (IOException ignored) { }
    }

    /**
     * Hits of a tracking / impression / click / counter URL, a sample or a stream server by path, e.g.
     * "/track/7/start", "/sample/3.wav", "/stream/channel/5.wav?srv=1".
     */
    public int trackingHits(String path) {
        AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }

    public Map<String, Integer> trackingHits() {
        Map<String, Integer> m = new TreeMap<>();
        hits.forEach((k, v) -> m.put(k, v.get()));
        return m;
    }

    /** A user's server-side favourites as "type/id", e.g. "channel/12", in the order they were added. */
    public List<String> favourites(int userId) {
        Set<String> f = favourites.get(userId);
        return f == null ? List.of() : new ArrayList<>(f);
    }

    /** Sets the end of a user's paid period (unix seconds); the status is active while it lies ahead. */
    public void setSubscriptionUntil(int userId, long unixSeconds) {
        User u = userById(userId);
        if (u != null) u.subscriptionUntil = unixSeconds;
    }

    /** Fixes the server's clock at the given unix second; null returns to the real clock. */
    public void freezeClock(Long unixSeconds) { frozenSeconds = unixSeconds; }

    public long nowSeconds() {
        Long f = frozenSeconds;
        return f != null ? f : System.currentTimeMillis() / 1000;
    }

    public int openTitleSockets() { return feeds.size(); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("radio.port", 8080);
        RadioStandIn s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::shutdown));
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private static Data loadData() throws IOException {
        InputStream in = RadioStandIn.class.getResourceAsStream("/radio-data.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/data/radio-data.json"));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Data.class);
        }
    }

    // ---- routing ----
    private MockResponse dispatch(RecordedRequest req) {
        HttpUrl url = req.getRequestUrl();
        List<String> p = url.pathSegments().stream().filter(s -> !s.isEmpty()).collect(Collectors.toList());
        try {
            MockResponse r = route(req, url, p);
            return r != null ? r : notFound();
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return notFound();
        }
    }

    private MockResponse route(RecordedRequest req, HttpUrl url, List<String> p) {
        if (p.isEmpty()) {
            String name = url.queryParameter("channelName");
            if (!"websocket".equalsIgnoreCase(req.getHeader("Upgrade")) || name == null) return null;
            Station s = name.startsWith("channelpersonal") ? station("personal", name.substring(15))
                    : name.startsWith("channelchannel") ? station("channel", name.substring(14)) : null;
            return s == null ? null : new MockResponse().withWebSocketUpgrade(new TitleFeed(s));
        }
        String last = p.get(p.size() - 1);
        switch (p.get(0)) {
            case "api": return api(req, url, p);
            case "prerols_apps": return json(adList());
            case "gidLoginMobile": return signIn(req, url);
            case "cas": {
                if (!last.equals("logout-form")) return null;
                sessions.remove(String.valueOf(cookies(req).get("gidsess")));
                return new MockResponse().setStatus("HTTP/1.1 302 Found").setHeader("Location", "/gidLoginMobile")
                        .addHeader("Set-Cookie", "gidsess=; Path=/; Max-Age=0").setBody("");
            }
            case "ads_disable": return html(page("Отключение рекламы", "<h1>Отключение рекламы</h1>"
                    + "<p>Подписка отключает рекламу в приложении. Оформить её можно в личном кабинете.</p>"));
            case "stream": {
                Station s = station(p.get(1), strip(p.get(2), ".wav"));
                count(url.encodedPath() + "?srv=" + url.queryParameter("srv"));
                if (s != null && s.down != null && s.down.contains(Integer.valueOf(url.queryParameter("srv")))) {
                    return new MockResponse().setResponseCode(503);
                }
                // Each stream here is a finished WAV file that lasts 10 seconds (8000 × 10
                // samples, 160044 bytes with the 44-byte header), so a player reaches its end
                // after 10 seconds, unlike a live radio stream, which keeps sending audio.
                return s == null ? null : wavResponse("stream/" + s.type + "/" + s.id, 220 + (s.id * 53) % 440, 10);
            }
            case "sample": {
                Track t = track(Integer.parseInt(strip(last, ".wav")));
                count(url.encodedPath());
                // sent at the rate it plays (8000 two-byte samples a second), as a media server streams it
                return t == null || t.ad ? null : wavResponse("sample/" + t.id, 300 + (t.id * 71) % 500, 4)
                        .throttleBody(1600, 100, TimeUnit.MILLISECONDS);
            }
            case "adaudio": {
                Partner a = partner(Integer.parseInt(strip(last, ".wav")));
                return a == null ? null : wavResponse("adaudio/" + a.partnerId, 880, a.duration);
            }
            case "img101": return image(p.get(1), Integer.parseInt(strip(p.get(2), ".png")));
            case "vast": {
                Partner a = partner(Integer.parseInt(strip(last, ".xml")));
                return a == null ? null : new MockResponse().setHeader("Content-Type", "application/xml; charset=utf-8")
                        .setBody(vast(a));
            }
            case "track": {
                Partner a = partner(Integer.parseInt(p.get(1)));
                String ev = p.get(2);
                boolean known = COUNTERS.contains(ev) || VAST_EVENTS.contains(ev) || ev.equals("impression")
                        || ev.equals("click");
                return a == null || !known || p.size() != 3 ? null : tracked(url);
            }
            case "ads": {
                Partner a = partner(Integer.parseInt(strip(last, ".html")));
                return a == null ? null : html(page(esc(a.advertiser), "<h1>" + esc(a.advertiser) + "</h1><p>"
                        + esc(a.title) + "</p>"));
            }
            default: return null;
        }
    }

    private MockResponse api(RecordedRequest req, HttpUrl url, List<String> p) {
        String area = p.get(1), op = p.size() > 2 ? p.get(2) : "";
        if (area.equals("outreach") && op.equals("subscriptionStatus")) {
            User u = userById(Integer.parseInt(url.queryParameter("u")));
            long until = u == null ? 0 : u.subscriptionUntil;
            return json(ok(o("isActive", until > nowSeconds(), "activeUntil", until)));
        }
        if (area.equals("outreach") && op.equals("stat") && p.size() == 6 && p.get(5).equals("spacer.png")) {
            Partner a = partner(Integer.parseInt(p.get(3)));
            return a == null || a.placeId != Integer.parseInt(p.get(4)) ? null : tracked(url);
        }
        if (area.equals("photogallery") && op.equals("getAvatar")) {
            User u = userById(Integer.parseInt(p.get(3)));
            if (u == null) return json(fail(List.of()));
            return json(ok(List.of(o("uid", u.userId, "albumId", 0, "npp", 1, "name", u.login, "path",
                    "/img101/avatar/" + u.userId + ".png", "isDefault", 1, "isProfile", 1, "width", 150,
                    "height", 150, "isUserPhoto", 0))));
        }
        if (!area.equals("channel")) return null;
        switch (op) {
            case "ListTopChannels": {
                List<Station> all = new ArrayList<>(p.get(3).equals("personal") ? data.personal : data.channels);
                all.sort((a, b) -> b.listeners - a.listeners);
                int limit = p.size() > 5 ? Integer.parseInt(p.get(5)) : all.size();
                List<Object> out = new ArrayList<>();
                for (Station s : all.subList(0, Math.min(limit, all.size()))) {
                    Map<String, Object> item = s.type.equals("channel") ? channelItem(s) : personalItem(s);
                    item.put("uidChannel", s.id);
                    item.put("position", out.size() + 1);
                    item.put("countListeners", s.listeners);
                    out.add(item);
                }
                return json(ok(out));
            }
            case "ListChannels": {
                if (p.get(3).equals("personal")) {
                    int g = Integer.parseInt(p.get(5));
                    return json(ok(data.personal.stream().filter(s -> g == 0 || s.group == g)
                            .map(this::personalItem).collect(Collectors.toList())));
                }
                int g = Integer.parseInt(p.get(4));
                return json(ok(data.channels.stream().filter(s -> s.group == g).map(this::channelItem)
                        .collect(Collectors.toList())));
            }
            case "ListGroups":
                return json(ok(data.groups.stream().map(g -> o("groupId", g.id, "name", g.name,
                        "picUrl", img("group", g.id), "logoGroupApps", img("group", g.id)))
                        .collect(Collectors.toList())));
            case "GetPersonalStyles":
                return json(ok(data.groups.stream().filter(g -> data.personal.stream().anyMatch(s -> s.group == g.id))
                        .map(g -> o("id", String.valueOf(g.id), "name", g.name, "logoGroupApps", img("group", g.id)))
                        .collect(Collectors.toList())));
            case "SearchChannels": return json(search(p.get(3), Integer.parseInt(p.get(4)), p.size() > 5 ? p.get(5) : ""));
            case "addChFav":
            case "delChFav":
            case "getChFav": return json(favouritesCall(req, op, p));
            case "getListServersChannel": {
                Station s = station(p.get(4), p.get(3));
                if (s == null) return json(fail(List.of()));
                List<Object> servers = new ArrayList<>();
                for (int n = 1; n <= 2; n++) {
                    servers.add(o("titleChannel", s.name, "titleServer", "Сервер " + n, "uidServer", s.id * 10 + n,
                            "urlStream", baseUrl() + "/stream/" + s.type + "/" + s.id + ".wav?srv=" + n, "format",
                            "wav", "protocols", "http", "quality", s.quality == 0 ? 64 : s.quality, "typeChannel", s.type));
                }
                return json(ok(servers));
            }
            case "getTrackOnAir": {
                Station s = station(p.get(4), p.get(3));
                return json(s == null ? fail(null) : ok(trackJson(slotAt(s, nowSeconds()))));
            }
            case "getHistoryBroadcast": {
                Station s = station(p.get(4), p.get(3));
                return json(s == null ? fail(List.of()) : ok(history(s)));
            }
            default: return null;
        }
    }

    // ---- catalogue ----
    private Map<String, Object> channelItem(Station c) {
        return o("id", c.id, "npp", data.channels.indexOf(c) + 1, "rus_name", c.name, "eng_name", c.eng,
                "group_id", c.group, "logo", img("channel", c.id), "description", c.description,
                "aac_format", "aac".equalsIgnoreCase(c.format) ? 1 : 0, "typeChannel", "channel",
                "formatAir", c.format, "qualityAir", String.valueOf(c.quality), "listener_count", c.listeners,
                "onAir", onAir(c));
    }

    private Map<String, Object> personalItem(Station c) {
        return o("id", c.id, "login", c.login, "title", c.name, "aac_format", 1, "listener_count", c.listeners,
                "onAir", onAir(c), "logo", img("personal", c.id));
    }

    private Map<String, Object> onAir(Station s) {
        Slot now = slotAt(s, nowSeconds());
        return o("short", shortJson(now.track), "stat", o("startSong", now.start, "finishSong", now.finish));
    }

    private Map<String, Object> search(String type, int limit, String text) {
        if (text.matches(".*%[0-9A-Fa-f]{2}.*")) {
            try { text = URLDecoder.decode(text, StandardCharsets.UTF_8); } catch (IllegalArgumentException ignored) { }
        }
        String needle = text.trim().toLowerCase(Locale.ROOT);
        List<Station> from = type.equals("personal") ? data.personal : type.equals("channel") ? data.channels : List.of();
        List<Station> found = from.stream().filter(s -> !needle.isEmpty() && (s.name.toLowerCase(Locale.ROOT)
                .contains(needle) || (s.eng != null && s.eng.toLowerCase(Locale.ROOT).contains(needle))))
                .collect(Collectors.toList());
        List<Object> list = found.stream().limit(limit).map(s -> o("id", s.id, "title", s.name, "typeChannel",
                s.type, "picUrl", img(s.type, s.id))).collect(Collectors.toList());
        // No hits: a plain string result, as getChFav answers for none (the app then shows "nothing found").
        return found.isEmpty() ? ok("nothing found") : ok(o("allCount", String.valueOf(found.size()), "list", list));
    }

    // ---- favourites (per user of the Cookie header) ----
    private Map<String, Object> favouritesCall(RecordedRequest req, String op, List<String> p) {
        Map<String, String> cookie = cookies(req);
        String login = cookie.get("login");
        if (login != null && login.contains("%")) login = URLDecoder.decode(login, StandardCharsets.UTF_8);
        User user = null;
        for (User u : data.users) {
            if (u.token.equals(cookie.get("autologin")) && u.login.equals(login)) user = u;
        }
        if (user == null) return o("status", 0, "errorCode", 401, "result", "authorization required");
        Set<String> fav = favourites.get(user.userId);
        if (op.equals("getChFav")) {
            List<Object> out = new ArrayList<>();
            synchronized (fav) {
                for (String key : fav) {
                    String[] k = key.split("/");
                    Station s = station(k[0], k[1]);
                    if (s == null) continue;
                    boolean personal = s.type.equals("personal");
                    out.add(o("id", s.id, "user_id", personal ? s.id : user.userId, "logo", img(s.type, s.id),
                            "rus_name", s.name, "title", s.name, "typechannel", s.type, "onAir", onAir(s)));
                }
            }
            return out.isEmpty() ? ok("no favourite channels") : ok(out);
        }
        Station s = station(p.get(4), p.get(3));
        if (s == null) return fail("channel not found");
        synchronized (fav) {
            boolean changed = op.equals("addChFav") ? fav.add(s.type + "/" + s.id) : fav.remove(s.type + "/" + s.id);
            return ok(changed ? (op.equals("addChFav") ? "added" : "deleted") : "unchanged");
        }
    }

    // ---- track on air and history, from the playlist and the clock ----
    private Slot slotAt(Station s, long t) {
        long total = 0;
        for (int id : s.playlist) total += track(id).duration;
        long pos = Math.floorMod(t, total), acc = 0;
        for (int id : s.playlist) {
            Track tr = track(id);
            if (pos < acc + tr.duration) return new Slot(tr, t - (pos - acc), t - (pos - acc) + tr.duration);
            acc += tr.duration;
        }
        throw new IllegalStateException("empty playlist of " + s.type + " " + s.id);
    }

    private Map<String, Object> shortJson(Track t) {
        String sample = t.ad ? "" : baseUrl() + "/sample/" + t.id + ".wav";
        Object cover = t.ad ? false : o("uid", "cover" + t.id, "cover400", img("cover400", t.id),
                "cover150", img("cover150", t.id));
        String full = t.artist_full != null ? t.artist_full : t.artist;
        return o("mdbUidTrack", String.valueOf(t.id), "advertising", t.ad ? "1" : "0", "titleExecutor", t.artist,
                "titleExecutorFull", full, "titleTrack", t.title, "title", full + " - " + t.title, "cover", cover,
                "audiofile", sample, "sample", sample, "iTunes", false, "duration", t.duration);
    }

    private Map<String, Object> trackJson(Slot slot) {
        return o("short", shortJson(slot.track), "stat", o("startSong", String.valueOf(slot.start),
                "finishSong", String.valueOf(slot.finish), "lastTime",
                String.valueOf(Math.max(0, nowSeconds() - slot.start))), "poll", false);
    }

    private List<Object> history(Station s) {
        List<Object> out = new ArrayList<>();
        Slot slot = slotAt(s, nowSeconds());
        for (int i = 0; i < 20 && out.size() < 10; i++) {
            slot = slotAt(s, slot.start - 1);
            if (slot.track.ad) continue;
            Track t = slot.track;
            out.add(o("id", String.valueOf(t.id), "time", String.valueOf(slot.start), "was_time",
                    HH_MM.format(Instant.ofEpochSecond(slot.start).atZone(ZoneId.systemDefault())),
                    "titleTrack", t.title, "titleExecutor", t.artist, "short", shortJson(t)));
        }
        return out;
    }

    /** The titles socket of one station: the current track on open, then each new track when it starts. */
    private final class TitleFeed extends WebSocketListener {
        private final Station station;
        private volatile ScheduledFuture<?> next;
        private long sentStart = Long.MIN_VALUE;

        TitleFeed(Station station) { this.station = station; }

        @Override public void onOpen(WebSocket ws, Response response) {
            feeds.add(this);
            push(ws);
        }

        private synchronized void push(WebSocket ws) {
            if (!feeds.contains(this)) return;
            Slot slot = slotAt(station, nowSeconds());
            if (slot.start != sentStart) {
                ws.send(gson.toJson(ok(trackJson(slot))));
                sentStart = slot.start;
            }
            long delayMs = Math.max(250, slot.finish * 1000 - (frozenSeconds != null ? frozenSeconds * 1000
                    : System.currentTimeMillis()));
            try {
                next = timer.schedule(() -> push(ws), delayMs, TimeUnit.MILLISECONDS);
            } catch (RuntimeException stopped) { feeds.remove(this); }
        }

        private void stop() {
            feeds.remove(this);
            ScheduledFuture<?> f = next;
            if (f != null) f.cancel(false);
        }

        @Override public void onClosing(WebSocket ws, int code, String reason) {
            stop();
            ws.close(1000, null);
        }

        @Override public void onClosed(WebSocket ws, int code, String reason) { stop(); }

        @Override public void onFailure(WebSocket ws, Throwable t, Response response) { stop(); }
    }

    // ---- ads ----
    private Map<String, Object> adList() {
        List<Object> partners = new ArrayList<>();
        for (Partner a : data.adPartners) {
            Map<String, Object> counters = new LinkedHashMap<>();
            for (String c : COUNTERS) counters.put(c, trackUrl(a, c));
            partners.add(o("link", baseUrl() + "/vast/" + a.partnerId + ".xml", "partnerID", a.partnerId,
                    "placeID", a.placeId, "price", a.price, "counters", counters));
        }
        return o("options", data.adOptions, "partners", partners);
    }

    private String trackUrl(Partner a, String event) { return baseUrl() + "/track/" + a.partnerId + "/" + event; }

    private String vast(Partner a) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\">\n")
                .append(" <Ad id=\"").append(a.partnerId).append("\">\n  <InLine>\n")
                .append("   <AdSystem>radio stand-in</AdSystem>\n   <AdTitle>").append(esc(a.title)).append("</AdTitle>\n")
                .append("   <Advertiser>").append(esc(a.advertiser)).append("</Advertiser>\n")
                .append("   <Impression>").append(cdata(trackUrl(a, "impression"))).append("</Impression>\n")
                .append("   <Creatives>\n    <Creative id=\"").append(a.partnerId).append("-audio\" sequence=\"1\">\n")
                .append("     <Linear>\n      <Duration>").append(String.format("%02d:%02d:%02d", a.duration / 3600,
                        a.duration / 60 % 60, a.duration % 60)).append("</Duration>\n      <TrackingEvents>\n");
        for (String ev : VAST_EVENTS) {
            x.append("       <Tracking event=\"").append(ev).append("\">").append(cdata(trackUrl(a, ev))).append("</Tracking>\n");
        }
        return x.append("      </TrackingEvents>\n      <VideoClicks>\n")
                .append("       <ClickThrough>").append(cdata(baseUrl() + "/ads/" + a.partnerId + ".html")).append("</ClickThrough>\n")
                .append("       <ClickTracking>").append(cdata(trackUrl(a, "click"))).append("</ClickTracking>\n")
                .append("      </VideoClicks>\n      <MediaFiles>\n")
                .append("       <MediaFile delivery=\"progressive\" type=\"audio/wav\" bitrate=\"128\" width=\"0\" height=\"0\">")
                .append(cdata(baseUrl() + "/adaudio/" + a.partnerId + ".wav")).append("</MediaFile>\n")
                .append("      </MediaFiles>\n     </Linear>\n    </Creative>\n")
                .append("    <Creative id=\"").append(a.partnerId).append("-banner\" sequence=\"1\">\n     <CompanionAds>\n")
                .append("      <Companion id=\"").append(a.partnerId).append("-companion\" width=\"300\" height=\"250\">\n")
                .append("       <StaticResource creativeType=\"image/png\">")
                .append(cdata(img("banner", a.partnerId))).append("</StaticResource>\n")
                .append("       <CompanionClickThrough>").append(cdata(baseUrl() + "/ads/" + a.partnerId + ".html"))
                .append("</CompanionClickThrough>\n      </Companion>\n     </CompanionAds>\n    </Creative>\n")
                .append("   </Creatives>\n  </InLine>\n </Ad>\n</VAST>\n").toString();
    }

    private void count(String path) { hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet(); }

    private MockResponse tracked(HttpUrl url) {
        count(url.encodedPath());
        return binary("image/png", media.computeIfAbsent("spacer", k -> png(1, 1, Color.WHITE)));
    }

    // ---- sign-in pages ----
    private MockResponse signIn(RecordedRequest req, HttpUrl url) {
        if ("on".equals(url.queryParameter("ticket"))) {
            User u = sessions.get(String.valueOf(cookies(req).get("gidsess")));
            if (u == null && url.queryParameter("u") != null) u = userByLogin(url.queryParameter("u"));
            if (u == null) return html(loginForm("Сессия не найдена. Войдите снова."));
            // print_r-like dump, laid out so that AuthFrGID.parseWeb cuts each value cleanly out of the
            // JSON-quoted innerHTML (a newline there is the two characters \n).
            return html(page("Вход выполнен", "<pre>Array\n(\n    [autoLoginHash] =&gt; " + esc(u.token)
                    + "\n    [userId] =&gt; " + u.userId + "\n    [login] =&gt; " + esc(u.login)
                    + "\n   [email] =&gt; " + esc(u.email) + "\n    )\n</pre>"));
        }
        Map<String, String> form = new LinkedHashMap<>();
        if (req.getMethod().equals("POST")) {
            for (String pair : req.getBody().readUtf8().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        } else {
            for (String n : url.queryParameterNames()) form.put(n, url.queryParameter(n));
        }
        if (!form.containsKey("login")) return html(loginForm(null));
        User u = userByLogin(form.get("login").trim());
        if (u == null || !u.password.equals(form.get("password"))) {
            return html(loginForm("Неверный логин или пароль."));
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, u);
        return new MockResponse().setStatus("HTTP/1.1 302 Found").setHeader("Location", "/gidLoginMobile?ticket=on")
                .addHeader("Set-Cookie", "gidsess=" + sid + "; Path=/; HttpOnly").setBody("");
    }

    private static String loginForm(String error) {
        return page("Вход", "<h1>Вход</h1>" + (error == null ? "" : "<p class=\"error\">" + esc(error) + "</p>")
                + "<form method=\"post\" action=\"/gidLoginMobile\">"
                + "<p><label>Логин или e-mail <input type=\"text\" name=\"login\"></label></p>"
                + "<p><label>Пароль <input type=\"password\" name=\"password\"></label></p>"
                + "<p><button type=\"submit\">Войти</button></p></form>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body>"
                + body + "</body></html>\n";
    }

    // ---- media ----
    private MockResponse wavResponse(String key, double freq, int seconds) {
        return binary("audio/wav", media.computeIfAbsent(key, k -> wav(freq, seconds)));
    }

    /** A mono 16-bit 8 kHz PCM WAV: a sine tone with short fades at both ends. */
    static byte[] wav(double freq, int seconds) {
        int rate = 8000, n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            double fade = Math.min(1.0, Math.min(i, n - 1 - i) / 400.0);
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 9000 * fade));
        }
        return b.array();
    }

    private MockResponse image(String kind, int id) {
        boolean exists = switch (kind) {
            case "channel", "personal" -> station(kind, String.valueOf(id)) != null;
            case "group" -> data.groups.stream().anyMatch(g -> g.id == id);
            case "cover400", "cover150" -> track(id) != null;
            case "avatar" -> userById(id) != null;
            case "banner" -> partner(id) != null;
            default -> false;
        };
        if (!exists) return null;
        int w = kind.equals("cover400") ? 400 : kind.equals("banner") ? 300 : 150, h = kind.equals("banner") ? 250 : w;
        Color c = Color.getHSBColor(Math.floorMod((kind + id).hashCode() * 37, 360) / 360f, 0.55f, 0.85f);
        return binary("image/png", media.computeIfAbsent(kind + "/" + id, k -> png(w, h, c)));
    }

    static byte[] png(int w, int h, Color c) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[w];
        Arrays.fill(row, c.getRGB());
        for (int y = 0; y < h; y++) img.setRGB(0, y, w, 1, row, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Picture URLs carry "101" in their path: the app keeps such logos as they are (ModelHelper). */
    private String img(String kind, int id) { return baseUrl() + "/img101/" + kind + "/" + id + ".png"; }

    // ---- lookups and helpers ----
    private Station station(String type, String id) {
        List<Station> list = "channel".equals(type) ? data.channels : "personal".equals(type) ? data.personal : List.of();
        for (Station s : list) if (String.valueOf(s.id).equals(id)) return s;
        return null;
    }

    private Track track(int id) {
        for (Track t : data.tracks) if (t.id == id) return t;
        return null;
    }

    private Partner partner(int id) {
        for (Partner a : data.adPartners) if (a.partnerId == id) return a;
        return null;
    }

    private User userById(int id) {
        for (User u : data.users) if (u.userId == id) return u;
        return null;
    }

    private User userByLogin(String login) {
        for (User u : data.users) if (u.login.equalsIgnoreCase(login) || u.email.equalsIgnoreCase(login)) return u;
        return null;
    }

    private static Map<String, String> cookies(RecordedRequest req) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String header : req.getHeaders().values("Cookie")) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) m.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        return m;
    }

    private static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object result) { return o("status", 1, "errorCode", 0, "result", result); }

    private static Map<String, Object> fail(Object result) { return o("status", 0, "errorCode", 404, "result", result); }

    private MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    private static MockResponse html(String page) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }

    private static MockResponse binary(String type, byte[] bytes) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", "text/plain; charset=utf-8")
                .setBody("not found\n");
    }

    private static String strip(String s, String suffix) {
        if (!s.endsWith(suffix)) throw new NumberFormatException(s);
        return s.substring(0, s.length() - suffix.length());
    }

    private static String cdata(String s) { return "<![CDATA[" + s + "]]>"; }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
