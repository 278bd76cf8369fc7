package ru.cysaria.new101ru

import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.player.data.PlayerService
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.radio.RadioStandIn

/**
 * Base of the tests: Robolectric is the app's host, and the radio stand-in from stubs/ runs on the
 * port that the build reserved and handed to the app as its one setting (radio.baseUrl).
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
        service = Robolectric.buildService(PlayerService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        return main
    }

    var service: PlayerService? = null
}
