package ru.cysaria.new101ru

import android.os.Looper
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

    /** Runs the main looper and waits for the app's worker threads until [done] holds. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
