/*
 * Room access to like_entity: every row as LiveData, an insert that replaces a row with the same
 * id, and a delete of all rows.
 */
package ru.cysaria.new101ru.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.cysaria.new101ru.room.entity.LikeEntity

@Dao
interface LikeDAO {
    @Query("select * from like_entity")
    fun getAll(): LiveData<List<LikeEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: LikeEntity)

    @Query("delete from like_entity")
    fun deleteAll()
}
