/*
 * Keeps like rows in the likes table; getAll re-emits the whole list after each change, and
 * deleteAll empties it.
 */
package ru.cysaria.new101ru.core.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.cysaria.new101ru.core.room.entity.LikeEntity

@Dao
interface LikeDAO {
    @Query("SELECT * FROM likes")
    fun getAll(): LiveData<MutableList<LikeEntity>>

    /**
     * REPLACE applies only on a matching id; a null id gets a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: LikeEntity)

    @Query("DELETE FROM likes")
    fun deleteAll()
}
