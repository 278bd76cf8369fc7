/*
 * Room queries for the history table and saved search texts; both inserts replace any row with the
 * same primary key, and search texts come back as LiveData ordered by dt, highest first.
 */
package ru.cysaria.new101ru.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cysaria.new101ru.room.entity.History
import ru.cysaria.new101ru.room.entity.TextSearch

@Dao
interface HistoryDAO {
    @Query("select * from history")
    fun getAll(): List<History>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: History)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(txt: TextSearch)

    @Query("select * from textSearch order by dt desc")
    fun getSearchAll(): LiveData<List<TextSearch>>

    @Query("delete from history")
    fun deleteAll()

    @Delete
    fun delete(model: History)
}
