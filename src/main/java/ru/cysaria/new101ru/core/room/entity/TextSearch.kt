/*
 * One saved search text with its dt value, keyed by a generated id.
 */
package ru.cysaria.new101ru.core.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search")
data class TextSearch(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var text: String?,
    var dt: Long
) {
    /**
     * Sets text empty, id and dt to 0.
     */
    constructor() : this(
        0, "", 0
    )
}
