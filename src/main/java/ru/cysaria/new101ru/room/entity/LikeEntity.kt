/*
 * Room row in like_entity linking a channel id to an integer like value.
 */
package ru.cysaria.new101ru.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "like_entity")
data class LikeEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null, var idChannel: Int, var like: Int
) {
    constructor(): this(0, 0, 0)
}
