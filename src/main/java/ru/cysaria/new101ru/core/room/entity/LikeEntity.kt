/*
 * One like row linking a channel id to a like value, keyed by a generated id.
 */
package ru.cysaria.new101ru.core.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "likes")
data class LikeEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var idChannel: Int,
    var like: Int
) {
    /**
     * Sets id, channel and value all to 0.
     */
    constructor() : this(
        0, 0, 0
    )
}
