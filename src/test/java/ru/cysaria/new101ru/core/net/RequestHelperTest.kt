/*
 * Drives RequestHelper's network calls against the test server and checks their effect through the
 * shared fields in StaticValues and PlayerHelper. The answers arrive asynchronously, so each
 * request is fired and the test then polls with waitFor until the static value changes. The
 * favourites case reads user 1002's server list first, then adds and removes one key relative to
 * it. The second case checks that a late answer from an older search does not replace the newer
 * search's results.
 */
package ru.cysaria.new101ru.core.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.room.entity.SettingsEntity
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

/** The stand-in serves the app's RequestHelper: the top list, a search and a favourites round trip. */
class RequestHelperTest : AppTest() {
    @Test
    fun topListSearchAndFavouritesRoundTrip() {
        val ctx = RuntimeEnvironment.getApplication()
        // Cleared first, so the wait below sees a value set by this call and not one left from an
        // earlier test in the same process.
        StaticValues.arrTopChannelList.value = null
        RequestHelper.getListOfTopChannel(ctx)
        assertTrue(waitFor { StaticValues.arrTopChannelList.value != null })
        assertEquals(listOf(5 to "Поп Хиты", 12 to "Классика Рока"), StaticValues.arrTopChannelList.value!!.take(2).map { it.channelId to it.title })
        // Loading the top list is expected to make its first entry, channel 5, the current
        // station.
        assertTrue(waitFor { PlayerHelper.currPlay.value?.channelId == 5 })

        RequestHelper.searchChannel(ctx, "Джаз")
        // Three rows, because the first title is a group header and the other two are stations.
        assertTrue(waitFor { StaticValues.arrSearchResult.value?.size == 3 })
        assertEquals(listOf("Каналы 101", "Джаз Кафе", "Ночной Джаз"), StaticValues.arrSearchResult.value!!.map { it.title })

        // User id 1002 matches the server list read below.
        val anna = SettingsEntity(null, "", "f0e1d2c3b4a5968778695a4b3c2d1e0f", "anna.k", "1002", "anna@example.org")
        // Emptied so that after getFavorites its size is the server's count alone.
        StaticValues.arrFavoritesChannel.clear()
        val kept = server.favourites(1002) // the data file's, and what other tests added
        RequestHelper.addFavorites(ctx, "21", "channel", anna)
        // Keys are type/id strings, and the new one is expected at the end of the server's list.
        assertTrue(waitFor { server.favourites(1002) == kept + "channel/21" })
        RequestHelper.getFavorites(ctx, anna)
        assertTrue(waitFor { StaticValues.arrFavoritesChannel.size == kept.size + 1 })
        val got = StaticValues.arrFavoritesChannel.map { Triple(it.channelId, it.channelType, it.title) }
        assertTrue(got.containsAll(listOf(Triple(12, "channel", "Классика Рока"), Triple(2001, "personal", "Макс на волне"))))
        // The added station comes back last, with its title filled in from the server.
        assertEquals(Triple(21, "channel", "Джаз Кафе"), got.last())
        RequestHelper.removeFavorites(ctx, "21", "channel", anna)
        // Removing restores the exact earlier list, so user 1002 is left as it was found.
        assertTrue(waitFor { server.favourites(1002) == kept })
    }

    @Test
    fun aSearchStartedBeforeTheLastOneEndedShowsOnlyItsOwnResults() {
        val ctx = RuntimeEnvironment.getApplication()
        val jazz = listOf("Каналы 101", "Джаз Кафе", "Ночной Джаз")
        RequestHelper.searchChannel(ctx, "рок")
        RequestHelper.searchChannel(ctx, "Джаз")   // typed before the first search's answer came
        // Not asserted: this only lets the jazz answer land before the stale second request goes
        // out.
        waitFor { StaticValues.arrSearchResult.value?.map { it.title } == jazz }
        RequestHelper.searchChannel2(ctx, "рок")   // the first search's second request, 500 ms after its first
        // The condition is never true, so this only gives the late rock answer time to arrive.
        waitFor(1) { false }
        assertEquals(jazz, StaticValues.arrSearchResult.value!!.map { it.title })
    }
}
