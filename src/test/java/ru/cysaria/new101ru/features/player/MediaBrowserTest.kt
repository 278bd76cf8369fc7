/*
 * Robolectric tests that act as a media browser host, such as a car head unit, against
 * PlayerService. autoStart creates the service without the app's activity. connect registers the
 * service's onBind binder with Robolectric so that a MediaBrowserCompat can connect, then checks
 * that the browser got the service's session token. children subscribes to one folder, waits for
 * its first load and unsubscribes. command reaches the platform MediaSession's private callback
 * stub by reflection, so play, pause, skip and play-from-id arrive as if the system had sent them.
 * The tests cover the root and catalogue folders, playing a chosen station, and transport commands
 * seen on the activity's card.
 */
package ru.cysaria.new101ru.features.player

import android.content.ComponentName
import android.content.Intent
import android.media.session.ISessionCallback
import android.media.session.MediaSession
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.SettingsEntity
import ru.cysaria.new101ru.features.player.data.PlayerService

/** A media browser host (a car head unit) browsing and driving PlayerService. */
class MediaBrowserTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Carrying the MediaBrowserServiceCompat action makes the service's onBind hand out the
     * browser binder rather than another one.
     */
    private val browse = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)


    /** The service as the system creates it for a browser, without the app's activity (Auto). */
    private fun autoStart(): PlayerService = Robolectric.buildService(PlayerService::class.java, browse).create().get()

    /** The system's part of binding: the browser gets the binder the service hands out. */
    private fun connect(service: PlayerService): MediaBrowserCompat {
        val cn = ComponentName(app, PlayerService::class.java)
        // Must happen before browser.connect(): the bind call the browser makes is answered with
        // this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(cn, service.onBind(Intent(browse).setComponent(cn)))
        var up = false
        // up is set in onConnected and polled by waitFor; the browser's other callbacks are left
        // at their defaults.
        val browser = MediaBrowserCompat(app, cn, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { up = true }
        }, null)
        browser.connect()
        assertTrue(waitFor { up })
        // Checks that the browser talks to the same session that PlayerService.mMediaSession
        // holds.
        assertEquals(PlayerService.mMediaSession.sessionToken, browser.sessionToken)
        return browser
    }

    /** A folder as the host shows it when it arrives: "mediaId:title" per item. */
    private fun MediaBrowserCompat.children(id: String): List<String> {
        var shown: List<String>? = null
        val cb = object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
                // Each item becomes "mediaId:title", e.g. "12:Классика Рока".
                shown = children.map { "${it.mediaId}:${it.description.title}" }
            }
        }
        subscribe(id, cb)
        waitFor { shown != null }
        // Unsubscribing keeps this callback from receiving later loads of the same folder; if the
        // wait timed out, shown!! throws.
        unsubscribe(id, cb)
        return shown!!
    }

    /** The system's part of a controller command: the session service hands it to the session's callback. */
    private fun command(send: ISessionCallback.(String, Int, Int) -> Unit) {
        val session = PlayerService.mMediaSession.mediaSession as MediaSession
        // mCbStub is the binder object through which the system would call the session; it is read
        // by reflection because it is private.
        val stub = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(session)
        (stub as ISessionCallback).send(app.packageName, Process.myPid(), Process.myUid())
    }

    @Test
    fun foldersListThePreloadedCatalogue() {
        // A signed-in user's settings row, written off the main thread before the service starts,
        // so that the favourites for user 1002 can load.
        offMain { DataBase.getInstance(app)!!.settingsDAO().insert(
            SettingsEntity(0, "ticket", "f0e1d2c3b4a5968778695a4b3c2d1e0f", "anna.k", "1002", "anna@example.org")) }
        val browser = connect(autoStart())
        // The root must list exactly these five folders in this order; titles are dropped and only
        // media ids are compared.
        assertEquals(listOf("channels", "radio", "personal", "genres", "favorites"),
            browser.children(browser.root).map { it.substringBefore(':') })
        // Favourites arrive later than the catalogue, hence the wait; containsAll lets the folder
        // hold other entries too.
        assertTrue(waitFor { browser.children("favorites").containsAll(listOf("12:Классика Рока", "2001:Макс на волне")) })
        assertEquals(listOf("5:Поп Хиты", "12:Классика Рока", "31:Электро Волна", "6:Летний Поп", "21:Джаз Кафе", "22:Ночной Джаз"),
            browser.children("channels"))
        assertEquals(listOf("5:Поп Хиты", "6:Летний Поп"), browser.children("radio"))
        assertEquals(listOf("101.ru1:Поп", "101.ru2:Рок", "101.ru3:Джаз", "101.ru4:Электроника"), browser.children("genres"))
    }

    @Test
    fun personalAndGenreFoldersArriveLoaded() {
        StaticValues.arrGenreGroups.value = null // a new process: no genre list held from an earlier test
        val browser = connect(autoStart())
        // Genre folder 101.ru3 must already list its two channels when first opened.
        assertEquals(listOf("21:Джаз Кафе", "22:Ночной Джаз"), browser.children("101.ru3"))
        assertEquals(listOf("2001:Макс на волне"), browser.children("personal"))
    }

    @Test
    fun choosingAStationPlaysIt() {
        val browser = connect(autoStart())
        assertTrue(browser.children("101.ru3").contains("22:Ночной Джаз"))
        // Plays media id "22" as a host does after the user picks it from a folder.
        command { p, pid, uid -> onPlayFromMediaId(p, pid, uid, "22", null) }
        assertTrue(waitFor { PlayerService.isPlaying && StaticValues.channelId == 22 })
        // Asks the server directly for channel 22's current track, so the app's title can be
        // compared with it.
        val onAir = { offMain { OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "/api/channel/getTrackOnAir/22/channel/?dataFormat=json").build()).execute().body()!!.string() } }
        assertTrue(waitFor { StaticValues.ldTitleDO.value?.trackTitle?.let { onAir().contains("\"titleTrack\":\"$it\"") } == true })
    }

    @Test
    fun sessionControlsReachThePlayerAndTheQueue() {
        val main = launchApp()
        // Connects to the service the launched app started rather than a browser-started one, so
        // the effects show on the activity's card.
        connect(service!!)
        val card = main.get().findViewById<TextView>(R.id.textView2Card)!!
        assertTrue(waitFor { card.text == "Поп Хиты" })
        command { p, pid, uid -> onPlay(p, pid, uid) }
        assertTrue(waitFor { PlayerService.isPlaying })
        command { p, pid, uid -> onPause(p, pid, uid) }
        assertTrue(waitFor { !PlayerService.isPlaying })
        // Next moves from Поп Хиты to Классика Рока, and previous moves back again.
        command { p, pid, uid -> onNext(p, pid, uid) }
        assertTrue(waitFor { card.text == "Классика Рока" })
        command { p, pid, uid -> onPrevious(p, pid, uid) }
        assertTrue(waitFor { card.text == "Поп Хиты" })
    }
}
