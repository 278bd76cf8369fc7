/*
 * Room row for a search text with a dt value that HistoryDAO sorts in descending order.
 */
package ru.cysaria.new101ru.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TextSearch")
data class TextSearch(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var text: String?,
    var dt: Long
) {
    constructor() : this(0, "", 0)
}
