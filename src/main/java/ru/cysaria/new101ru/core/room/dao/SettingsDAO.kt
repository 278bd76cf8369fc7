/*
 * Keeps account rows in the settings table; getAll is observed as LiveData, while insert and
 * deleteAll run on the calling thread.
 */
package ru.cysaria.new101ru.core.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.cysaria.new101ru.core.room.entity.SettingsEntity

@Dao
interface SettingsDAO {
    @Query("SELECT * FROM settings")
    fun getAll(): LiveData<List<SettingsEntity>>

    /**
     * Conflicts are judged by id only, so rows with other ids pile up unless deleteAll runs first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: SettingsEntity)

    @Query("DELETE FROM settings")
    fun deleteAll()
}
