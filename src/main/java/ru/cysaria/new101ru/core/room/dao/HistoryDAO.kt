/*
 * Reads and writes two tables, per-channel history and saved search texts; only the search list is
 * observed as LiveData, the rest block and, with the database built as shown, must run off the
 * main thread.
 */
package ru.cysaria.new101ru.core.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.cysaria.new101ru.core.room.entity.History
import ru.cysaria.new101ru.core.room.entity.TextSearch

@Dao
interface HistoryDAO {
    @Query("SELECT * FROM history")
    fun getAll(): MutableList<History>

    @Query("SELECT * FROM search")
    fun getSearchAll(): LiveData<MutableList<TextSearch>>

    /**
     * channelId is the key, so inserting a channel again overwrites its row instead of adding one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: History)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(txt: TextSearch)

    /**
     * Clears only the search table; history rows go one at a time through delete.
     */
    @Query("DELETE FROM search")
    fun deleteAll()

    @Delete
    fun delete(model: History)
}
