/*
 * Robolectric tests of the on-air channels page, its genre drill-down and the radio page, each run
 * after AppStartedTest's start. The tests read a page's RecyclerViews row by row and compare the
 * channel names. Cover pictures are checked by their middle pixel against images fetched from the
 * URLs in the StaticValues catalogue. Rows are tapped through tap, which waits for
 * PlayerHelper.currPlay to report playing and returns its channel id and player mode. The genre
 * test also checks the navigation destination and that leaving a channel list empties
 * StaticValues.arrListOfChannels.
 */
package ru.cysaria.new101ru.features.mainScreen.onAirScreen

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.children
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.features.mainScreen.AppStartedTest
import ru.cysaria.new101ru.drawFrames
import ru.cysaria.new101ru.features.mainScreen.personal.Personal_init
import ru.cysaria.new101ru.viewOf
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class ChannelPagesTest : AppStartedTest() {
    /**
     * start() is called only for its side effect; the page's view is then read from
     * OnAirKt_init.viewCache, which must be filled by then or the !! throws.
     */
    private fun channelsPage(): View = start().let { OnAirKt_init.viewCache!! }

    /**
     * One name per row, read from the row's R.id.channel TextView, in the order children returns
     * them; only rows that are laid out appear.
     */
    private fun names(rv: RecyclerView) = children(rv).map { it.viewOf<TextView>(R.id.channel).text.toString() }

    /**
     * Taps a row and tells which channel then plays, in which mode. A tap on the channel already
     * current does nothing, and that state is static: each test here plays another channel.
     */
    private fun tap(row: View): Pair<Int, Int> {
        row.performClick()
        waitFor { PlayerHelper.currPlay.value?.isPlayed == true }
        // The result is (channelId, modePlayer); for example, row 2 of the top list gives 31 to 8.
        return PlayerHelper.currPlay.value!!.let { it.channelId to it.modePlayer }
    }

    /** The colour at the middle of what an image view shows. */
    private fun middle(view: ImageView) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)

    /**
     * Takes the same integer middle as the view version, e.g. a 115 px wide image is sampled at x
     * = 57, so both sides compare one pixel.
     */
    private fun middle(picture: Bitmap) = picture.getPixel(picture.width / 2, picture.height / 2)

    /**
     * Downloads and decodes on the calling thread; use closes the stream even when decoding
     * throws.
     */
    private fun picture(url: String) = URL(url).openStream().use { BitmapFactory.decodeStream(it) }

    @Test
    fun topListAndGenreStripShowTheirNamesAndPicturesAndARowPlays() {
        val page = channelsPage()
        val top = page.viewOf<RecyclerView>(R.id.rvTopRadio)
        assertEquals(listOf("Поп Хиты", "Классика Рока", "Электро Волна", "Летний Поп", "Джаз Кафе", "Ночной Джаз"), names(top))
        // The third top-list row followed by every genre-strip row; the size check of 5 means the
        // strip holds four rows.
        val covers = listOf(children(top)[2]) + children(page.viewOf(R.id.rvGroup))
        assertEquals(5, covers.size)
        // Order matches covers.take(3): the third top channel's cover, then the bundled
        // user_channels picture for genre row 0, then genre group 1's logo for genre row 1.
        val expected = listOf(picture(StaticValues.arrTopChannelList.value!![2].srcCover!!),
            BitmapFactory.decodeResource(main.resources, R.drawable.user_channels),
            picture(StaticValues.arrGenreGroups.value!![1].logoGroupApps)).map { middle(it) }
        // the pictures come over the network: a slow machine shows them later
        waitFor { drawFrames(main, 100); covers.take(3).map { middle(it.viewOf<ImageView>(R.id.cover)) } == expected }
        // Repeats the comparison outside waitFor so that a timeout fails with the differing pixel
        // lists shown.
        assertEquals(expected, covers.take(3).map { middle(it.viewOf<ImageView>(R.id.cover)) })
        assertEquals(31 to 8, tap(children(top)[2]))
    }

    @Test
    fun genreOpensItsChannelsAndBothBacksReturn() {
        val page = channelsPage()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        val genres = children(page.viewOf(R.id.rvGroup))
        // Pairs of genre-strip position and the channel names its list must show; genre 1 is left
        // by the system back, genre 0 by the page's own back button.
        for ((genre, channels) in listOf(1 to listOf("Классика Рока"), 0 to listOf("Макс на волне"))) {
            genres[genre].performClick()
            waitFor { StaticValues.arrListOfChannels.value?.isNotEmpty() == true }
            drawFrames(main)
            assertEquals(R.id.listOfChannels, nav.currentDestination!!.id)
            assertEquals("Жанры", page.viewOf<TextView>(R.id.topLayout_topText).text)
            val list = page.viewOf<RecyclerView>(R.id.rvThematical)
            assertEquals(channels, names(list))
            if (genre == 1) {
                // Only genre 1's first row is tapped: it must play channel 12 in mode 10.
                assertEquals(12 to 10, tap(children(list)[0]))
                main.onBackPressed()
            } else page.viewOf<View>(R.id.topBtnBack123).performClick()
            drawFrames(main)
            assertEquals(R.id.onAirKt, nav.currentDestination!!.id)
            // Both back routes must empty the list; otherwise the next pass's wait for a non-empty
            // list would pass before the new genre loads.
            assertTrue(StaticValues.arrListOfChannels.value!!.isEmpty())
        }
    }

    @Test
    fun radioPageListsItsStationsAndARowPlays() {
        start()
        main.viewOf<View>(R.id.layoutPersonal).performClick()
        drawFrames(main)
        // The radio page's list has the same id as the top list, so it is looked up inside the
        // Personal_init fragment's own view.
        val list = (Personal_init.iMsg as Personal_init).requireView().viewOf<RecyclerView>(R.id.rvTopRadio)
        assertEquals(listOf("Поп Хиты", "Летний Поп"), names(list))
        // The second radio row must play channel 6 in mode 15.
        assertEquals(6 to 15, tap(children(list)[1]))
    }
}
