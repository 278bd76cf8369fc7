package ru.cysaria.new101ru.features.ad

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.ad.vast.presenter.banner.BannerActivity
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.player.data.PlayerService
import ru.cysaria.new101ru.features.pushNotifications.PushReceiver

class AdTest : AppTest() {
    // Channel 5 (first in the top list, so the one played) loops an 808-s playlist: «Летний день» from 0 s,
    // «Танцуй со мной» up to 564 s, then its ad break «Рекламная пауза» (advertising "1") up to 594 s.
    private val loop = System.currentTimeMillis() / 1000 / 808 * 808
    private lateinit var app: ActivityController<MainActivity>
    private val main get() = app.get()

    /**
     * The ad over, the user stops the radio and the system ends the app's screen and service. The main
     * thread then runs what is left for it: the app's LiveData are static, and a post the host dropped
     * with the test's looper would keep them from taking any later value.
     */
    @After
    fun end() {
        server.freezeClock(null)
        if (!::app.isInitialized) return
        waitFor { !VastConfig.adIsActive && !PlayerService.player2IsPlaying }
        if (PlayerService.isPlaying) click(R.id.playPauseButton)
        waitFor(1) { false }
    }

    private fun start(second: Long) {
        server.freezeClock(loop + second)
        app = launchApp()
        assertTrue(waitFor { VastConfig.adDataOb != null && title().isNotEmpty() })
    }

    /** Playing from the notification (no pre-roll there, which would hold a middle-roll off), up to the ad break. */
    private fun playIntoTheAdBreak() {
        start(563)
        PushReceiver().onReceive(main, Intent("play"))
        assertTrue(waitFor { PlayerService.isPlaying })
        server.freezeClock(loop + 564)
    }

    private fun title() = main.findViewById<View>(R.id.playerLayout)!!.findViewById<TextView>(R.id.artist)!!.text.toString()
    private fun click(id: Int) = main.findViewById<View>(id)!!.performClick()
    private fun hits() = server.trackingHits().filterKeys { it.startsWith("/track/7/") }
    private fun sent(before: Map<String, Int>) = hits().filter { (k, n) -> n > (before[k] ?: 0) }.keys.map { it.substring(9) }.toSet()

    @Test
    fun theAdListAndVastArePreloadedAndCounted() {
        val partnerApi = "/api/outreach/stat/7/12/spacer.png"
        val before = server.trackingHits(partnerApi)
        start(10)
        assertTrue(waitFor { VastConfig.vastIsLoaded && server.trackingHits(partnerApi) == before + 1 })
        assertEquals(server.baseUrl() + "/adaudio/7.wav", VastConfig.adSrcMP3)
        // once per process: the counters are not sent again until an ad runs
        assertTrue(server.trackingHits("/track/7/query") > 0 && server.trackingHits("/track/7/querySuccess") > 0)
    }

    @Test
    fun preRollPlaysTheAdThenTheStation() {
        start(10)
        val before = hits()
        click(R.id.playPauseButton)
        assertTrue(waitFor(30) { title().startsWith("Реклама ") && PlayerService.player2IsPlaying })
        assertTrue(waitFor { title() == "Реклама 2 " })
        assertTrue(waitFor { title() == "Летний день Солнечные" })
        assertFalse(VastConfig.adIsActive)
        assertTrue(PlayerService.isPlaying)
        assertTrue(waitFor { sent(before).containsAll(listOf("impression", "start", "firstQuartile", "midpoint",
            "thirdQuartile", "complete", "playerStart", "playerThirdQuartile", "playerFinish")) })
    }

    @Test
    fun middleRollOnTheAdBreakTitlePausesAndResumes() {
        playIntoTheAdBreak()
        val before = hits()
        assertTrue(waitFor { title() == "Реклама 4 " })
        click(R.id.playPauseButton)
        assertTrue(waitFor { !PlayerService.player2IsPlaying })
        val paused = title()
        waitFor(2) { false }
        assertEquals(paused, title())
        click(R.id.playPauseButton)
        assertTrue(waitFor { PlayerService.player2IsPlaying })
        assertTrue(waitFor { title() == "Рекламная пауза Радио" })
        assertTrue(waitFor { sent(before).containsAll(listOf("query", "querySuccess", "impression", "midpoint", "complete", "playerFinish")) })
    }

    @Test
    fun theBannerOpensTracksItsClickAndCloses() {
        playIntoTheAdBreak()
        assertTrue(waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className == BannerActivity::class.java.name })
        val banner = Robolectric.buildActivity(BannerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val image = banner.findViewById<ImageView>(R.id.bannerImage)!!
        assertTrue(waitFor { image.drawable != null })
        val clicks = server.trackingHits("/track/7/click")
        image.performClick()
        assertEquals(server.baseUrl() + "/ads/7.html", shadowOf(banner).nextStartedActivity.dataString)
        assertTrue(waitFor { server.trackingHits("/track/7/click") == clicks + 1 })
        banner.findViewById<View>(R.id.tvClose)!!.performClick()
        assertTrue(banner.isFinishing)
    }

    @Test
    fun aSubscribedUserGetsNoAd() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("subs", true).commit()   // as the last subscription check left it
        val before = server.trackingHits()
        start(10)
        click(R.id.playPauseButton)
        assertTrue(waitFor { PlayerService.isPlaying })
        assertFalse(waitFor(13) { title().startsWith("Реклама ") || PlayerService.player2IsPlaying })
        assertEquals(before.filterKeys { "/7/" in it }, server.trackingHits().filterKeys { "/7/" in it })
    }
}
