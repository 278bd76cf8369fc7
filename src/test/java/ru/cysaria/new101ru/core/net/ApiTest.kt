package ru.cysaria.new101ru.core.net

import com.google.gson.Gson
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.core.MyApplication
import ru.cysaria.new101ru.features.model.ModelHelper
import ru.cysaria.new101ru.features.model.TrackDO
import ru.cysaria.new101ru.features.model.history.History
import ru.cysaria.new101ru.features.titles.domain.models.TitleDO

/** One answer of each live endpoint (jobs.md §6) through the app's Retrofit services, read as the callers read it. */
class ApiTest : AppTest() {
    private val header = NetworkHelper.getRequestHeader()
    private val api = ApiFactory.getService()

    /**
     * execute blocks, so it runs in offMain. The success status is asserted before the body is
     * read, so a failed request shows as an assertion failure rather than a null body.
     */
    private fun <T> Call<T>.body(): T = offMain { execute() }.also { assertTrue(it.isSuccessful) }.body()!!

    /**
     * For example, img("channel", 5) gives the base address followed by /img101/channel/5.png, the
     * expected logo of the top list's first entry.
     */
    private fun img(kind: String, id: Int) = "${server.baseUrl()}/img101/$kind/$id.png"

    @Test
    fun catalogueListsGiveTheFieldsOfTheChannelScreens() {
        val top = api.getListOfTopChannel(header).body().result!!
        // Ids are compared as a list, so the answer's order matters as well as its members.
        assertEquals(listOf(5, 12, 31, 6, 21, 22), top.map { it.id })
        with(top[0]) { assertEquals(listOf("Поп Хиты", img("channel", 5), "128", 1520), listOf(rusName, logo, qualityAir, countListeners)) }
        val jazz = api.getListOfChannels(header, "3", "0").body().result!!
        assertEquals(listOf(21, 22), jazz.map { it.id })
        with(jazz[1]) { assertEquals(listOf("Ночной Джаз", img("channel", 22), "aac", "64", 310), listOf(rusName, logo, formatAir, qualityAir, listenerCount)) }
        assertEquals(listOf(5, 6), api.getListOfTopPersonal2(header).body().result!!.map { it.id })
        val groups = api.getGenresGroupList(header).body().result!!
        assertEquals(listOf(1 to "Поп", 2 to "Рок", 3 to "Джаз", 4 to "Электроника"), groups.map { it.groupId to it.name })
        assertEquals(img("group", 1), groups[0].picUrl)
        val personal = api.getListOfPersonalChannels(header, "1").body()
        assertEquals(listOf(1, 0), listOf(personal.status, personal.errorCode))
        with(personal.result!!.single()) { assertEquals(listOf(2001, "Макс на волне", img("personal", 2001), 12), listOf(id, title, logo, listenerCount)) }
    }

    @Test
    fun searchesGiveChannelAndPersonalHits() {
        val channels = api.searchChannels(header, "Джаз").body().result!!
        assertEquals("2", channels.allCount)
        assertEquals(listOf(21 to "Джаз Кафе", 22 to "Ночной Джаз"), channels.list.map { it.id to it.title })
        assertEquals(listOf("channel", img("channel", 21)), listOf(channels.list[0].typeChannel, channels.list[0].picUrl))
        val personal = api.searchChannels2(header, "саксофон").body().result!!.list.single()
        assertEquals(listOf(2003, "Саксофон дома", "personal"), listOf(personal.id, personal.title, personal.typeChannel))
    }

    @Test
    fun playerGetsStreamsTitleAndHistory() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The server list comes through the application's own 101 service and request header, not
        // through ApiFactory.
        val servers = app.serviceApi101!!.listServers2(app.requestHeader, 12, "channel").body()
        assertEquals(listOf(1, 0), listOf(servers.status, servers.errorCode))
        assertEquals("${server.baseUrl()}/stream/channel/12.wav?srv=1", servers.result[0].urlStream)
        // channel 12 plays tracks 5 (245 s), 6, 7 (231 s) in turn; at a multiple of the loop track 5 starts
        val now = 674L * 2_600_000
        server.freezeClock(now)
        try {
            // At this instant track 5 has just begun, so the converted title carries its names,
            // its covers and its 245 s length.
            val title = api.getTrackInfo101(header, "12", "channel").body()
            assertEquals(TitleDO("Дорога на север", "Железный Путь", img("cover400", 5), img("cover150", 5), "12", 245, 245),
                ModelHelper.cnvTitleToTitleDO(title, "12", Gson()))
            assertEquals("0", title.result.shorting.advertising)
            val history = ApiFactory.getService101().getHistoryBroadcast101(header, 12, "channel").body().result!!
            // Track 7 comes before track 5 in the loop and lasts 231 s, so it began at now − 231.
            // The expected was_time is that instant as HH:mm in the default time zone.
            val wasTime = DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochSecond(now - 231).atZone(ZoneId.systemDefault()))
            assertEquals(TrackDO("Последний аккорд", "Железный Путь", img("cover150", 7), "${server.baseUrl()}/sample/7.wav", wasTime),
                ModelHelper.cnvHistoryToTrackDO(history[0], Gson()))
            // a line without its short block and was_time is a row of empty texts
            assertEquals(TrackDO("", "", "", "", ""), ModelHelper.cnvHistoryToTrackDO(Gson().fromJson("{\"id\":\"7\"}", History::class.java), Gson()))
        } finally {
            server.freezeClock(null)
        }
    }

    @Test
    fun adListSubscriptionAndAvatarGiveWhatTheirCallersRead() {
        val ads = api.adList.body()
        assertEquals(listOf(600, 15, true), listOf(ads.options.advInterval, ads.options.hideBannerInterval, ads.options.titlesTrigger))
        with(ads.partners.single()) {
            assertEquals(listOf("${server.baseUrl()}/vast/7.xml", 7, 12), listOf(link, partnerID, placeID))
            assertEquals("${server.baseUrl()}/track/7/playerStart", counters.playerStart)
        }
        val subscription = api.getSubscriptionStatus("1002").body().result!!
        assertFalse(subscription.isActive)
        // activeUntil arrives as a String. The !! fails the test if the key was missing, and
        // toLong reads the value as seconds.
        assertEquals(1577836800L, subscription.activeUntil!!.toLong())
        // The avatar path is compared as the relative path in the answer, without the base address
        // that img adds.
        assertEquals("/img101/avatar/1001.png", api.getProfileImg(header, "1001").body().result!![0].path)
    }
}
