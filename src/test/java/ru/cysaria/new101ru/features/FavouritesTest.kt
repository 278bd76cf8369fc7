/*
 * Exercises favourites end to end through MainActivity: the star buttons, the Favourites page
 * list, drag reordering, keeping the order across a relaunch, and merging with the server's list
 * for a signed-in user. Local favourites are rows of the History table, and their position column
 * gives the order. store writes those rows directly and storedOrder reads them back sorted.
 * Database work goes through offMain. Before and after each test the tables are cleared and
 * StaticValues.settingsEntity is replaced, so no signed-in user or favourite carries over.
 */
package ru.cysaria.new101ru.features

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.children
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.History
import ru.cysaria.new101ru.core.room.entity.SettingsEntity
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.mainScreen.favoritesScreen.Favorites
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

/** Favourites from the player, the Favourites page, reorder, merge with the server. */
@Config(qualifiers = "w411dp-h891dp")
class FavouritesTest : AppTest() {
    private val db get() = DataBase.getInstance(RuntimeEnvironment.getApplication())!!

    /** A fresh install in a fresh process: empty database, nobody signed in; and so left for the next test. */
    @Before @After
    fun freshInstall() {
        offMain { db.clearAllTables() }
        // A new, empty LiveData, because the old one would still hold the previous test's
        // settings.
        StaticValues.settingsEntity = MutableLiveData()
    }

    /** Signed in as AuthFrGID.setSettings stores it. */
    private fun signIn(login: String, userId: String, token: String) =
        offMain { db.settingsDAO().insert(SettingsEntity(0, "ticket", token, login, userId, "$login@example.org")) }

    /**
     * One History row per pair, with its position set to the pair's index, so the stored order is
     * the argument order; the other fields are fixed values.
     */
    private fun store(vararg ids: Pair<Int, String>) = offMain {
        ids.forEachIndexed { i, (id, name) -> db.historyDAO().insert(History(id, null, name, "channel", "MP3", "128", "", "", 0, i, 0)) }
    }

    /**
     * Opens the Favourites tab from the bottom menu and returns the root of the one attached
     * Favorites fragment; single() throws if there are none or several.
     */
    private fun favouritesPage(activity: MainActivity): View {
        activity.requireViewById<View>(R.id.layoutFavorites).performClick()
        return activity.supportFragmentManager.fragments.filterIsInstance<Favorites>().single().requireView()
    }

    private fun rows(page: View) = children(page.requireViewById<RecyclerView>(R.id.rvFav))
    private fun names(page: View) = rows(page).map { it.requireViewById<TextView>(R.id.channel).text.toString() }
    /**
     * The drawable resource the star image was created from, as Robolectric's shadow records it.
     */
    private fun star(activity: MainActivity, id: Int) = shadowOf(activity.requireViewById<ImageView>(id).drawable).createdFromResId
    /**
     * Channel ids of the stored favourites, in position order.
     */
    private fun storedOrder() = offMain { db.historyDAO().getAll() }.sortedBy { it.position }.map { it.channelId }

    @Test
    fun starAddsAndRemovesThePlayingStationWithTheServer() {
        signIn("demo_user", "1001", "a1b2c3d4e5f60718293a4b5c6d7e8f90")
        val activity = launchApp().get()
        // Both must be set: the star needs a current station, and the server entry checked below
        // belongs to the signed-in user 1001.
        assertTrue(waitFor { PlayerHelper.currPlay.value != null && StaticValues.settingsEntity.value != null })
        val playing = PlayerHelper.currPlay.value!!
        val page = favouritesPage(activity)
        // With the database empty, the page shows its empty-state image.
        assertTrue(waitFor { page.requireViewById<View>(R.id.imgFavEmpty).visibility == View.VISIBLE })

        activity.requireViewById<View>(R.id.btn_layout_favorite).performClick()
        // The server stores favourites under type/id keys.
        val key = "${playing.channelType}/${playing.channelId}"
        assertTrue(waitFor { key in server.favourites(1001) && names(page) == listOf(playing.title) })
        // The star on the player and the star on the second card both switch to the selected
        // drawable.
        assertEquals(R.drawable.star_selected, star(activity, R.id.btn_favorite))
        assertEquals(R.drawable.star_selected, star(activity, R.id.btn_favorite_card2))
        assertEquals(listOf(playing.channelId), storedOrder())
        assertEquals(View.GONE, page.requireViewById<View>(R.id.imgFavEmpty).visibility)

        // Unstarring from the other button undoes everything: the server entry, both stars, the
        // stored row and the list row.
        activity.requireViewById<View>(R.id.btn_favorite_card2).performClick()
        assertTrue(waitFor { key !in server.favourites(1001) && star(activity, R.id.btn_favorite) == R.drawable.star })
        assertEquals(R.drawable.star, star(activity, R.id.btn_favorite_card2))
        assertEquals(emptyList<Int>(), storedOrder())
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.imgFavEmpty).visibility)
    }

    /**
     * Moves a finger from [view]'s centre by (dx, dy) over the list, as a drag or a swipe does. The
     * list is drawn after each step, the host's part: the touch helper moves rows and ends its
     * animations while drawing, and Robolectric draws no frames by itself.
     */
    private fun gesture(rv: RecyclerView, view: View, dx: Float, dy: Float) {
        // The view's bounds in the list's coordinates; the finger starts at their centre.
        val r = Rect().also { view.getDrawingRect(it); rv.offsetDescendantRectToMyCoords(view, it) }
        // An offscreen canvas the size of the list, used only as a target for the draws.
        val canvas = Canvas(Bitmap.createBitmap(rv.width, rv.height, Bitmap.Config.ARGB_8888))
        // Every event of the gesture shares this down time, as a single MotionEvent stream
        // requires.
        val t = SystemClock.uptimeMillis()
        // One frame is 20 ms of main-looper time followed by a draw.
        fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)).also { rv.draw(canvas) }
        fun send(action: Int, f: Float) {
            // The finger sits at fraction f of the offset: f = 0.5 with dy = 300 puts it 150 px
            // below the centre.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, r.exactCenterX() + dx * f, r.exactCenterY() + dy * f, 0))
            frame()
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        // Twelve moves in equal steps reach the full offset at step 12.
        for (step in 1..12) send(MotionEvent.ACTION_MOVE, step / 12f)
        send(MotionEvent.ACTION_UP, 1f)
        // Thirty more frames, 600 ms of looper time, let the drop or settle animation finish.
        repeat(30) { frame() }
    }

    @Test
    fun favouritesListedPlayedAndReorderKeptAfterRestart() {
        // Stored in this order, so they get positions 0, 1 and 2.
        store(12 to "Классика Рока", 21 to "Джаз Кафе", 5 to "Поп Хиты")
        var controller = launchApp()
        var page = favouritesPage(controller.get())
        assertTrue(waitFor { names(page) == listOf("Классика Рока", "Джаз Кафе", "Поп Хиты") })

        // Tapping the third row plays channel 5 in history mode.
        rows(page)[2].performClick()
        assertTrue(waitFor { PlayerHelper.currPlay.value.let { it?.channelId == 5 && it.modePlayer == StaticValues.MODE_HISTORY } })

        val rv = page.requireViewById<RecyclerView>(R.id.rvFav)
        // Drags the first row by its handle 1.2 times the distance to the third row's top, so it
        // ends past that row; the new order must also reach the stored positions.
        gesture(rv, rows(page)[0].requireViewById(R.id.imgDrag), 0f, (rows(page)[2].top - rows(page)[0].top) * 1.2f)
        assertTrue(waitFor { names(page) == listOf("Джаз Кафе", "Поп Хиты", "Классика Рока") && storedOrder() == listOf(21, 5, 12) })

        // a sideways swipe is not offered: the row stays
        gesture(rv, rows(page)[1].requireViewById(R.id.channel), rv.width * 0.8f, 0f)
        // Lets the swipe settle before checking that the row is still there.
        waitFor(1) { false }
        assertEquals(listOf("Джаз Кафе", "Поп Хиты", "Классика Рока"), names(page))

        // Ends the activity fully, so the relaunch has to rebuild the list from the database.
        controller.pause().stop().destroy()
        controller = launchApp()
        page = favouritesPage(controller.get())
        assertTrue(waitFor { names(page) == listOf("Джаз Кафе", "Поп Хиты", "Классика Рока") })
    }

    @Test
    fun signedInMergesTheServerListWithTheLocalOne() {
        store(5 to "Поп Хиты")
        signIn("anna.k", "1002", "f0e1d2c3b4a5968778695a4b3c2d1e0f")
        val page = favouritesPage(launchApp().get())
        // The local entry comes first, followed by the server's entries for user 1002.
        assertTrue(waitFor { names(page) == listOf("Поп Хиты", "Классика Рока", "Макс на волне") })
        // The local favourite is also sent to the server.
        assertTrue(waitFor { "channel/5" in server.favourites(1002) })
    }
}
