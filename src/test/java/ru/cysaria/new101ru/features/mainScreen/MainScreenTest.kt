/*
 * Checks the app's start and its main screen: the splash screen's hand-off to MainActivity, the
 * bottom menu and its pages, the sliding card player, and the Back key. AppStartedTest.start
 * launches the app, waits until the loader is gone and draws frames, and it sets main, which the
 * later checks read, so it must run first. The tab test visits pages 1 to 4 and then 0. For each
 * page it checks the pager index, which label is highlighted, and a text that page shows.
 */
package ru.cysaria.new101ru.features.mainScreen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.drawFrames
import ru.cysaria.new101ru.textsShown
import ru.cysaria.new101ru.viewOf
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.ui.SplashScreen

/** A test that starts the app (AppTest closes it at the end). */
abstract class AppStartedTest : AppTest() {
    /**
     * Set by start.
     */
    lateinit var main: MainActivity

    /** Launches the app and lets it settle till the loader hides (the top list came: message 62). */
    fun start(): MainActivity {
        main = launchApp().get()
        // A GONE loader means the top list has loaded.
        assertTrue(waitFor { main.viewOf<View>(R.id.loader).visibility == View.GONE })
        // Draws frames so that layout settles before any view is read.
        drawFrames(main)
        return main
    }
}

class MainScreenTest : AppStartedTest() {

    @Test
    fun splashGoesOnAtOnceWhenSubscribedElseWhenNoAdLoads() {
        // Runs once as a subscriber and once without a subscription.
        for (subs in listOf(true, false)) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("subs", subs).commit()
            val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()
            // A subscriber moves on already in onCreate; otherwise nothing has started yet.
            assertEquals(subs, shadowOf(splash).peekNextStartedActivity() != null)
            // Running the main looper lets the other path finish, and with no ad loaded it also
            // goes on to MainActivity.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun startShowsTopListThenBottomMenuSwitchesPagesAndBackReturnsThenExits() {
        start()
        assertTrue(textsShown(main.window.decorView).containsAll(listOf("Жанры", "Популярные каналы", "Поп Хиты", "Классика Рока")))
        val pager = main.viewOf<ViewPager>(R.id.container)
        // Tabs in pager order, so tab i opens page i.
        val tabs = listOf(R.id.player, R.id.layoutPersonal, R.id.layoutFavorites, R.id.layoutGroup4, R.id.layoutGroup5)
        val labels = listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5).map { main.viewOf<TextView>(it) }
        // The text expected on each page; index 3's null is never read, because that page is
        // checked through its web view.
        val pageShows = listOf("Популярные каналы", "Радио", "Избранное", null, "найти")
        val web = main.viewOf<WebView>(R.id.webView)
        for (page in listOf(1, 2, 3, 4, 0)) {
            main.viewOf<View>(tabs[page]).performClick()
            drawFrames(main)
            assertEquals(page, pager.currentItem)
            // Only the selected tab's label is orange, and all the others are grey.
            assertEquals(labels.map { if (it == labels[page]) Color.parseColor("#F99D1C") else Color.parseColor("#333333") },
                labels.map { it.currentTextColor })
            // the profile page is the web sign-in page (the host draws no web page); the others show their texts
            if (page == 3) assertTrue(web.isShown && shadowOf(web).lastLoadedUrl == "${server.baseUrl()}/gidLoginMobile")
            else assertTrue(textsShown(pager).contains(pageShows[page]))
        }
        // the card player slides up over the bottom menu and its close button brings it down
        val panel = main.viewOf<SlidingUpPanelLayout>(R.id.sliding_layout)
        // Expanding the panel hides the bottom menu layer.
        panel.panelState = PanelState.EXPANDED
        drawFrames(main)
        assertEquals(View.GONE, main.viewOf<View>(R.id.layerOfBottomMenu).visibility)
        // With the panel open, Back collapses it and does not leave the page.
        main.onBackPressed()
        drawFrames(main)
        assertEquals(PanelState.COLLAPSED, panel.panelState)
        panel.panelState = PanelState.EXPANDED
        drawFrames(main)
        // The close button also collapses the panel and brings the bottom menu back.
        main.viewOf<View>(R.id.btnCloseForm).performClick()
        drawFrames(main)
        assertEquals(PanelState.COLLAPSED, panel.panelState)
        assertEquals(View.VISIBLE, main.viewOf<View>(R.id.layerOfBottomMenu).visibility)
        // Back from another page goes to page 0, then asks once more before it exits
        main.viewOf<View>(R.id.layoutFavorites).performClick()
        // From Favourites, Back goes to page 0 first.
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        // On page 0, the first Back only shows a toast, and the activity stays.
        main.onBackPressed()
        assertEquals("для выхода еще раз нажмите назад", ShadowToast.getTextOfLatestToast())
        assertTrue(!main.isFinishing)
        // Only the following Back finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
