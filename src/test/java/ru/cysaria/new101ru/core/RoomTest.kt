/*
 * Checks that a History row inserted through the app's Room DAO comes back alone from getAll, and
 * is gone after delete.
 */
package ru.cysaria.new101ru.core

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.History

class RoomTest : AppTest() {
    @Test
    fun favouriteIsStoredAndRemovedThroughHistoryDao() {
        val dao = DataBase.getInstance(RuntimeEnvironment.getApplication())!!.historyDAO()
        val fav = History(12, "cover", "Рок FM", "channel", "MP3", "128", "", "", 0, 1, 0)
        // offMain rethrows any failure of the DAO call, so a Room error fails the test at the step
        // that caused it.
        offMain { dao.insert(fav) }
        assertEquals(listOf(fav), offMain { dao.getAll() })
        offMain { dao.delete(fav) }
        assertEquals(emptyList<History>(), offMain { dao.getAll() })
    }
}
