/*
 * Robolectric tests of playback through PlayerService and PlayerHelper as the main activity drives
 * it. freshProcess clears every static LiveData in StaticValues and PlayerHelper by reflection
 * before each test, and clockAndAd unfreezes the server clock and clears the ad flag after it.
 * start launches the app and waits until a channel is current and a track title shows. The small
 * helpers reach views (preferring the bottom bar), read the media session's private state, count
 * server answers on a path and fetch JSON results. The tests cover the service's start, play and
 * stop, restoring the last station, server failover, titles, the queue, recreation, history
 * samples, notification buttons, noisy stops, sharing and likes.
 */
package ru.cysaria.new101ru.features.player

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Modifier
import java.time.Duration
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.SettingsEntity
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.mainScreen.onAirScreen.OnAirKt_init
import ru.cysaria.new101ru.features.player.data.PlayerService
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper
import ru.cysaria.new101ru.features.pushNotifications.PushReceiver

class PlaybackTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    /**
     * Each test is a new start of the app, which on a device is a new process: the app's static
     * LiveData keep no value or observer of an earlier test, and no helper owns playback.
     */
    @Before
    fun freshProcess() {
        // Gives access to a private field that LiveData itself declares.
        val field = { name: String -> LiveData::class.java.getDeclaredField(name).apply { isAccessible = true } }
        for (f in StaticValues::class.java.declaredFields + PlayerHelper::class.java.declaredFields) {
            // Only static fields whose type is a LiveData are reset; instance fields and other
            // statics keep their values.
            if (!LiveData::class.java.isAssignableFrom(f.type) || !Modifier.isStatic(f.modifiers)) continue
            val ld = f.apply { isAccessible = true }.get(null)
            // Sets no observers, the NOT_SET sentinel as data, version -1 and no active observers:
            // the state of a LiveData built without a value, so no new observer receives a value
            // left by an earlier test.
            field("mObservers").set(ld, SafeIterableMap<Any, Any>())
            field("mData").set(ld, field("NOT_SET").get(null))
            field("mVersion").setInt(ld, -1)
            field("mActiveCount").setInt(ld, 0)
        }
        PlayerHelper.iMsg = null
    }

    @After
    fun clockAndAd() {
        // These are static and would otherwise carry into the next test.
        server.freezeClock(null)
        VastConfig.adIsActive = false
    }

    private fun start() = launchApp().also {
        main = it.get()
        // Both conditions are needed: currPlay can be set before the bar's track text is filled.
        assertTrue(waitFor { PlayerHelper.currPlay.value != null && text(R.id.track).isNotEmpty() })
    }

    /** A view of the activity, the bottom bar's first: list and history rows reuse its ids. */
    private fun <T : View> v(id: Int): T = main.findViewById<View>(R.id.player_preview)!!.findViewById(id) ?: main.findViewById(id)!!
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * The resource id Robolectric recorded for the drawable, which tells the play images from the
     * stop images.
     */
    private fun icon(id: Int) = shadowOf(v<ImageView>(id).drawable).createdFromResId
    private fun click(id: Int) = v<View>(id).performClick()
    /**
     * Waits, with a limit of 30 passed to waitFor, until the service's playing state equals on,
     * and tells whether it did.
     */
    private fun playing(on: Boolean) = waitFor(30) { PlayerService.isPlaying == on }
    /** What the system reads from and sends to the app's media session: Robolectric links no controller to it. */
    private fun session(member: String): Any? {
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(PlayerService.mMediaSession)
        var c: Class<*> = impl.javaClass
        // Walks up from the implementation's class until one declares the field, since it may be
        // declared in a base implementation.
        while (c.declaredFields.none { it.name == member }) c = c.superclass
        return c.getDeclaredField(member).apply { isAccessible = true }.get(impl)
    }
    /** Row [n] of the top list (the radio page has a list of that id too). */
    private fun row(n: Int): View = main.supportFragmentManager.fragments.first { it is OnAirKt_init }.requireView()
        .findViewById<RecyclerView>(R.id.rvTopRadio)!!.let { assertTrue(waitFor { it.childCount > n }); it.getChildAt(n).findViewById(R.id.clitem)!! }
    /** Counts the stand-in's answers on [path] from now on. */
    private fun hits(path: String): () -> Int = server.trackingHits(path).let { before -> { server.trackingHits(path) - before } }
    /**
     * The request runs off the main thread; the JSON object's "result" member is returned.
     */
    private fun api(path: String) = offMain {
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().body()!!.string()
    }.let { JsonParser().parse(it).asJsonObject["result"] }

    @Test
    fun serviceStartsAndPreloadsTheCatalogue() {
        offMain {
            // Inserted before start so the service finds a signed-in user, which the favourite
            // channel 12 and the subscription date below depend on.
            DataBase.getInstance(app)!!.settingsDAO().insert(
                SettingsEntity(0, "ticket", "f0e1d2c3b4a5968778695a4b3c2d1e0f", "anna.k", "1002", "anna@example.org"))
        }
        start()
        assertTrue(waitFor {
            listOf(StaticValues.arrTopChannelList, StaticValues.arrTopPersonalList, StaticValues.arrGenreGroups)
                .all { it.value?.isNotEmpty() == true } && StaticValues.arrBrandings.value?.isNotEmpty() == true &&
                StaticValues.arrFavoritesChannel.any { it.channelId == 12 } && StaticValues.subscriptionActiveUntil.isNotEmpty()
        })
        // The service must be in the foreground with notification id 1488.
        assertEquals(1488, shadowOf(service).lastForegroundNotificationId)
        assertTrue(PlayerService.mMediaSession.isActive)
        assertEquals(PlayerService.mMediaSession.sessionToken, service!!.sessionToken)
    }

    @Test
    fun playAndStopFromTheBottomBarAndTheCard() {
        start()
        // Created before the click so that only the stream this play opens is counted; channel 5
        // is the station current at start.
        val stream = hits("/stream/channel/5.wav?srv=1")
        click(R.id.playPauseButton)
        assertTrue(playing(true) && stream() > 0)
        assertTrue(waitFor { icon(R.id.playPauseButton) == R.drawable.stop_bottom_player && icon(R.id.playBtnOnPlayerCard) == R.drawable.stop_img })
        // The played channel is saved under channelId in the vellavio.ru.101 preferences.
        assertEquals(5, app.getSharedPreferences("vellavio.ru.101", Context.MODE_PRIVATE).getInt("channelId", -1))
        click(R.id.playBtnOnPlayerCard)
        // Stopping from the card must switch both the bar's and the card's icons back to play.
        assertTrue(playing(false) && waitFor { icon(R.id.playPauseButton) == R.drawable.play_bottom_player && icon(R.id.playBtnOnPlayerCard) == R.drawable.play_img })
    }

    @Test
    fun theLastStationIsRestoredOnStart() {
        // Writes the keys the app reads at start; commit writes synchronously, so they are stored
        // before the launch.
        app.getSharedPreferences("vellavio.ru.101", Context.MODE_PRIVATE).edit().putInt("channelId", 12)
            .putString("channelType", "channel").putString("title", "Классика Рока").putInt("modePlayer", 8).putInt("pos", 1).commit()
        start()
        assertTrue(waitFor { text(R.id.track) == "Классика Рока" && text(R.id.textView2Card) == "Классика Рока" })
    }

    @Test
    fun aListRowPlaysItsStationPastAFailingServer() {
        start()
        // One counter per server number of channel 31: down for srv=1 and up for srv=2.
        val (down, up) = listOf(1, 2).map { hits("/stream/channel/31.wav?srv=$it") }
        row(2).performClick()   // Электро Волна, whose server 1 is down
        // Both must be hit: the failed attempt on server 1 and then the switch to server 2.
        assertTrue(playing(true) && down() > 0 && up() > 0)
        assertEquals("Электро Волна", text(R.id.track))
    }

    @Test
    fun titlesFromTheSocketAndTheTrackOnAir() {
        // finishSong of channel 12's current track; freezing the clock one second before it keeps
        // that track current while the test starts.
        val end = api("/api/channel/getTrackOnAir/12/channel/?dataFormat=json").asJsonObject["stat"].asJsonObject["finishSong"].asLong
        server.freezeClock(end - 1)
        start()
        row(1).performClick()  // Классика Рока: its title comes, then the next one only through the socket
        for (at in listOf(end - 1, end)) {
            server.freezeClock(at)
            val short = api("/api/channel/getTrackOnAir/12/channel/?dataFormat=json").asJsonObject["short"].asJsonObject
            // The expected track and artist are read from the server at each clock position.
            val (track, artist) = listOf("titleTrack", "titleExecutorFull").map { short[it].asString }
            // The bar's artist line shows the track, then a space, then the artist.
            assertTrue(waitFor { text(R.id.artist) == "$track $artist" })
            assertTrue(waitFor { text(R.id.card_trackCard) == track && text(R.id.card_artistCard) == artist })
            val lockScreen = { key: String -> (session("mMetadata") as MediaMetadataCompat).getString(key) }
            // The session metadata has them swapped: TITLE holds the artist and ARTIST holds the
            // track.
            assertTrue(waitFor { lockScreen(MediaMetadataCompat.METADATA_KEY_TITLE) == artist && lockScreen(MediaMetadataCompat.METADATA_KEY_ARTIST) == track })
            // The notification text is the artist, then a space, then the track.
            assertTrue(waitFor { shadowOf(service).lastForegroundNotification.extras.getCharSequence("android.text") == "$artist $track" })
        }
    }

    @Test
    fun nextAndPreviousFollowTheQueueButNotDuringAnAd() {
        start()
        // Channel 12 follows channel 5 in the queue, so forward must open its stream.
        val next = hits("/stream/channel/12.wav?srv=1")
        click(R.id.playPauseButton)
        assertTrue(playing(true))
        click(R.id.imgForward)
        assertTrue(waitFor { text(R.id.textView2Card) == "Классика Рока" && next() > 0 } && playing(true))
        (session("mCallback") as MediaSessionCompat.Callback).onSkipToPrevious()
        assertTrue(waitFor { text(R.id.textView2Card) == "Поп Хиты" })
        // With an ad marked active, forward only shows the toast and the station stays.
        VastConfig.adIsActive = true
        click(R.id.imgForward)
        assertEquals("Недоступно пока играет реклама.", ShadowToast.getTextOfLatestToast())
        assertEquals("Поп Хиты", text(R.id.textView2Card))
    }

    @Test
    fun anotherPlayerOrARecreatedScreenLeavesTheStreamPlaying() {
        // Kept so the activity can be recreated later.
        val screen = start()
        click(R.id.playPauseButton)
        assertTrue(playing(true))
        // Started after the first play, so it counts only requests for channel 12.
        val stream = hits("/stream/channel/12.wav?srv=1")
        row(1).performClick()   // Классика Рока from the list: the card follows and opens no second stream
        // The card must follow with exactly one request for channel 12's stream, and none more
        // within 3 further waits.
        assertTrue(waitFor { text(R.id.textView2Card) == "Классика Рока" && stream() == 1 } && !waitFor(3) { stream() > 1 })
        // Held from the old activity to check later that it stopped updating.
        val oldTrack = v<TextView>(R.id.track)
        main = screen.recreate().get()
        // Recreating the screen must open no new stream and must leave playback running.
        assertTrue(!waitFor(3) { stream() > 1 } && PlayerService.isPlaying)
        click(R.id.imgForward)   // the closed screen's players follow no more
        assertTrue(waitFor { text(R.id.track) != "Классика Рока" })
        // The closed activity's view keeps the old title after the station changes.
        assertEquals("Классика Рока", oldTrack.text.toString())
    }

    @Test
    fun historyRowsPlayASampleWithItsProgress() {
        // Freezing the clock keeps the server's history the same between this test's fetch and the
        // app's.
        server.freezeClock(server.nowSeconds())
        start()
        val history = api("/api/channel/getHistoryBroadcast/5/channel/?dataFormat=json").asJsonArray
        val rows = v<ViewGroup>(R.id.trackPollContainerCard)
        // One row per history entry, in the server's order.
        assertTrue(waitFor { rows.childCount == history.size() })
        val first = history[0].asJsonObject["short"].asJsonObject
        assertEquals(first["titleTrack"].asString, rows.getChildAt(0).findViewById<TextView>(R.id.track)!!.text)
        // The sample's URL is made relative to the server so that it can be counted.
        val sample = hits(first["sample"].asString.substringAfter(server.baseUrl()))
        val bar = rows.getChildAt(0).findViewById<ProgressBar>(R.id.progressBarForHistory)!!
        rows.getChildAt(0).performClick()
        // A tap plays the sample and shows the row's bar advancing.
        assertTrue(waitFor { sample() > 0 && PlayerService.isPlaying && bar.visibility == View.VISIBLE && bar.progress > 0 })
        rows.getChildAt(0).performClick()   // a second tap stops it
        assertTrue(playing(false) && bar.progress == 0)
        rows.getChildAt(0).performClick()   // played again, it stops at its end: 4 s are 1333 of the bar's 10000 for 30 s
        assertTrue(waitFor { bar.progress > 1200 && !PlayerService.isPlaying })
        // A "play" broadcast starts the station while the sample's timer still runs.
        PushReceiver().onReceive(main, Intent("play"))   // the station, started while the sample's 30 s still run
        assertTrue(playing(true))
        // Advances the main looper by 30 s, past the sample's timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // The timer's end must not stop the station.
        assertTrue(!waitFor(1) { !PlayerService.isPlaying })   // their end leaves the station playing
        val again = sample()
        rows.getChildAt(0).performClick()   // and frees the row: a tap plays the sample again
        assertTrue(waitFor { sample() > again })
    }

    @Test
    fun notificationButtonsPlayStopAndClose() {
        start()
        click(R.id.playPauseButton)
        assertTrue(playing(true))
        // the notification's button sends "play" while playing and "stop" while stopped
        for ((action, icon) in listOf("play" to R.drawable.play_bottom_player, "stop" to R.drawable.stop_bottom_player)) {
            app.sendBroadcast(Intent(app, PushReceiver::class.java).setAction(action))
            // "play" while playing must stop playback and show the play icon; "stop" while stopped
            // must start it and show the stop icon.
            assertTrue(playing(action == "stop") && waitFor { icon(R.id.playPauseButton) == icon })
        }
        app.sendBroadcast(Intent(app, PushReceiver::class.java).setAction("close"))
        // "close" must finish the activity and stop playback.
        assertTrue(waitFor { main.isFinishing && !PlayerService.isPlaying })
    }

    @Test
    fun headsetUnplugBluetoothDisconnectAndFocusLossStop() {
        start()
        // Three stop sources: a headset unplug (state 0), an A2DP disconnect, and focus loss sent
        // to the listener the app registered with the audio manager.
        val stops = listOf<() -> Unit>(
            { app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0)) },
            { app.sendBroadcast(Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED)) },
            { shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS) },
        )
        for (stop in stops) {
            // Each source is tried after playback has been started again.
            click(R.id.playPauseButton)
            assertTrue(playing(true))
            stop()
            assertTrue(playing(false))
        }
    }

    @Test
    fun shareSendsTheStationAndLikesSwapTheirIcons() {
        start()
        click(R.id.imgShare)
        // Share starts a chooser; the actual send intent is carried in its EXTRA_INTENT.
        val send = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Поп Хиты"))
        click(R.id.imgLikeIt)
        // Liking fills the like icon and leaves the plain dislike icon; disliking does the
        // reverse.
        assertEquals(listOf(R.drawable.likefull, R.drawable.finger_down), listOf(icon(R.id.imgLikeIt), icon(R.id.imgDontLikeit)))
        click(R.id.imgDontLikeit)
        assertEquals(listOf(R.drawable.finger_up, R.drawable.unlikefull), listOf(icon(R.id.imgLikeIt), icon(R.id.imgDontLikeit)))
    }
}
