/*
 * Drives the search page of MainActivity through its widgets: the top-list cards, keyboard
 * searches, the grouped results list, the search history, and the return to the card view.
 * openSearchPage must run first, because it sets page, which every lookup through v reads. Each
 * test starts with cleared tables, so the history begins empty. search and backToCard each pause
 * first, because the page ignores a switch within 550 ms of the last one.
 */
package ru.cysaria.new101ru.features

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.children
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.features.mainScreen.searchScreen.SearchCard
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

/** The search page (page 4) from the app's start against the stand-in. */
@Config(qualifiers = "w411dp-h891dp")
class SearchTest : AppTest() {
    private lateinit var page: View
    /**
     * Looks up a view in the current search page and throws if the id is absent.
     */
    private fun <T : View> v(id: Int): T = page.requireViewById(id)

    @Before
    fun freshInstall() = offMain { DataBase.getInstance(RuntimeEnvironment.getApplication())!!.clearAllTables() }

    private fun openSearchPage() {
        val activity = launchApp().get()
        // Not asserted; the page's top-list cards are filled from this list.
        waitFor { StaticValues.arrTopChannelList.value?.isNotEmpty() == true }
        activity.requireViewById<View>(R.id.layoutGroup5).performClick()
        // page is the root view of the one SearchCard fragment.
        page = activity.supportFragmentManager.fragments.filterIsInstance<SearchCard>().single().requireView()
    }

    /** Types [text] and presses the keyboard's search key (the page ignores a switch within 550 ms of the last). */
    private fun search(text: String) {
        // The condition is never true, so this only lets time pass before the next switch.
        waitFor(1) { false }
        v<EditText>(R.id.editText).setText(text)
        v<EditText>(R.id.editText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Presses the button that reads отмена while results show; afterwards it must read найти, with
     * the card scroll shown and the results hidden.
     */
    private fun backToCard() {
        waitFor(1) { false }
        v<View>(R.id.btnSearch).performClick()
        assertEquals("найти", v<TextView>(R.id.tvBtnSearch).text.toString())
        assertEquals(View.VISIBLE, v<View>(R.id.scrollView2).visibility)
        assertEquals(View.GONE, v<View>(R.id.rvSearchResult).visibility)
    }

    /** Result rows as shown: the header's text for a group, else the channel's name. */
    private fun results(): List<String> = children(v<RecyclerView>(R.id.rvSearchResult)).map { row ->
        val header = row.requireViewById<View>(R.id.clGroup).visibility == View.VISIBLE
        // A row counts as a header when its group layout is visible.
        row.requireViewById<TextView>(if (header) R.id.tvGroup else R.id.channel).text.toString()
    }

    /**
     * History rows are the container's children, in the order shown.
     */
    private fun history(): List<View> = children(v<LinearLayout>(R.id.container))
    private fun historyTexts() = history().map { it.requireViewById<TextView>(R.id.searchText).text.toString() }

    private fun nothingFoundShown() =
        v<View>(R.id.nothingFound).visibility == View.VISIBLE && v<View>(R.id.progressBar4).visibility == View.INVISIBLE

    @Test
    fun searchShowsBothGroupsAndTappedStationsPlay() {
        openSearchPage()
        val top = StaticValues.arrTopChannelList.value!!
        // The second card shows the second entry of the top list.
        assertTrue(waitFor { v<TextView>(R.id.channel2).text.toString() == top[1].title })
        v<View>(R.id.clitem2).performClick()
        assertTrue(waitFor { PlayerHelper.currPlay.value?.channelId == top[1].channelId })

        search("рок")
        // The spinner shows right after the search starts, before any answer arrives.
        assertEquals(View.VISIBLE, v<View>(R.id.progressBar4).visibility)
        assertTrue(waitFor {
            // Two groups, each header followed by its stations.
            results() == listOf("Каналы 101", "Классика Рока", "Каналы Пользователей", "Гаражный рок") &&
                v<View>(R.id.progressBar4).visibility == View.INVISIBLE
        })
        assertEquals(View.INVISIBLE, v<View>(R.id.nothingFound).visibility)
        assertEquals("отмена", v<TextView>(R.id.tvBtnSearch).text.toString())
        // The query is added to the history once.
        assertEquals(listOf("рок"), historyTexts())

        val rv = v<RecyclerView>(R.id.rvSearchResult)
        // The fourth row, the user station under the second header, plays as a personal channel in
        // search-result mode.
        rv.getChildAt(3).performClick()
        assertTrue(waitFor {
            PlayerHelper.currPlay.value.let { it?.channelId == 2002 && it.channelType == "personal" && it.modePlayer == StaticValues.MODE_SEARCH_RESULT }
        })
        backToCard()
    }

    @Test
    fun nothingFoundAndHistoryKeptOncePerSearchAndCleared() {
        openSearchPage()
        // An empty query still searches and ends on nothing found.
        search("")
        assertTrue(waitFor { nothingFoundShown() })
        assertEquals(emptyList<String>(), results())
        backToCard()

        search("zzz")
        // Both queries are kept, oldest first, including the empty one.
        assertTrue(waitFor { nothingFoundShown() && historyTexts() == listOf("", "zzz") })
        backToCard()

        // tapping a history row searches it again and adds no second row
        waitFor(1) { false }
        // Taps the second history row, the zzz search.
        history()[1].performClick()
        assertEquals("отмена", v<TextView>(R.id.tvBtnSearch).text.toString())
        assertEquals("zzz", v<EditText>(R.id.editText).text.toString())
        assertTrue(waitFor { nothingFoundShown() })
        backToCard()
        assertEquals(listOf("", "zzz"), historyTexts())

        // The clear button empties the whole history.
        v<View>(R.id.imgClear).performClick()
        assertTrue(waitFor { history().isEmpty() })
    }
}
