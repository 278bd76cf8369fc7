package ru.cysaria.new101ru

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.AudioTrack
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioTrack
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.player.data.PlayerService
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.radio.RadioStandIn

/**
 * Base of the tests: Robolectric is the app's host, and the radio stand-in from stubs/ runs on the
 * port that the build reserved and handed to the app as its one setting (radio.baseUrl). All tests
 * share one Robolectric configuration (robolectric.properties), so one sandbox and one stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: RadioStandIn by lazy { RadioStandIn.start(Integer.getInteger("radio.port")) }
    }

    init {
        server
    }

    /** Runs [block] on a worker thread, as the app does its database work, and returns its result. */
    fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /**
     * Runs the main looper, its clock kept in step with the time that passes, while the app's
     * worker threads run, until [done] holds.
     */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Starts the app as a launcher would: the manifest's launcher activity, then the activity it
     * starts; the service that activity starts is started too, which is the system's part.
     */
    fun launchApp(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup()
        waitFor { shadowOf(launcher.get()).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher.get()).nextStartedActivity).setup()
        waitFor { shadowOf(app).peekNextStartedService() != null }
        serviceController = Robolectric.buildService(PlayerService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        service = serviceController!!.get()
        launched = main
        return main
    }

    var service: PlayerService? = null
    private var serviceController: ServiceController<PlayerService>? = null
    private var launched: ActivityController<MainActivity>? = null

    /** Closes the app a test launched: its pages keep static state that only their onDestroy clears. */
    @After
    fun closeApp() {
        launched?.pause()?.stop()?.destroy()
        serviceController?.destroy()
    }
}

/** Draws the window for [ms] as the host's display would (Robolectric draws no frames), so animations run. */
fun drawFrames(a: Activity, ms: Long = 600) {
    val root = a.window.decorView
    val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
    repeat((ms / 20).toInt()) {
        root.draw(canvas)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The child views of [group], in order. */
fun children(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }

/** The view [id] of this activity / inside this view. */
fun <T : View> Activity.viewOf(id: Int): T = findViewById<T>(id)!!
fun <T : View> View.viewOf(id: Int): T = findViewById<T>(id)!!

/** The texts the user sees inside [view]. */
fun textsShown(view: View): List<String> = when {
    !view.isShown || view.alpha == 0f || !view.getGlobalVisibleRect(Rect()) -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> children(view).flatMap { textsShown(it) }
    else -> emptyList()
}

/**
 * The host's sound output (robolectric.properties names it for every test): it plays what it is
 * given at the track's own rate, and stands still while paused.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    @RealObject lateinit var track: AudioTrack
    private var playedMs = 0L
    private var since = -1L

    private fun clockMs() = playedMs + if (since < 0) 0 else System.currentTimeMillis() - since

    @Implementation
    public override fun getPlaybackHeadPosition() =
        minOf(super.getPlaybackHeadPosition().toLong(), clockMs() * track.sampleRate / 1000).toInt()

    @Implementation
    public override fun play() { super.play(); if (since < 0) since = System.currentTimeMillis() }

    @Implementation
    protected fun pause() { playedMs = clockMs(); since = -1; Shadow.directlyOn<Any, AudioTrack>(track, AudioTrack::class.java, "pause") }

    @Implementation
    public override fun flush() { super.flush(); playedMs = 0; if (since >= 0) since = System.currentTimeMillis() }
}
