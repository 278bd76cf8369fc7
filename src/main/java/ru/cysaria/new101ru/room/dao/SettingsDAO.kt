/*
 * Room access to settings_entity: every row as LiveData, an insert that replaces a row with the
 * same id, and a delete of all rows.
 */
package ru.cysaria.new101ru.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cysaria.new101ru.room.entity.SettingsEntity

@Dao
interface SettingsDAO {
    @Query("select * from settings_entity")
    fun getAll(): LiveData<List<SettingsEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: SettingsEntity)

    @Query("delete from settings_entity")
    fun deleteAll()
}
