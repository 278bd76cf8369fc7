/*
 * Room row for a channel in the history table, keyed by channelId, so inserting the same channel
 * again replaces its earlier row.
 */
package ru.cysaria.new101ru.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.cysaria.new101ru.model.IChannel
import ru.cysaria.new101ru.model.RadioChannel

@Entity(tableName = "history")
data class History(
    @PrimaryKey
    override var channelId: Int,
    override var srcCover: String?,
    override var title: String?,
    override var channelType: String?,
    override var stationFormat: String?,
    override var quality: String?,
    override var onAirTitle: String?,
    override var onAirArtist: String?,
    override var cntListeners: Int,
    override var position: Int,

    var dt: Long
): IChannel {
    constructor() : this(0, "", "", "", "", "", "", "", 0, 0, 0)
    override fun hashCode(): Int {
        return channelId
    }

    /**
     * Equality uses only channelId and also matches a RadioChannel with the same id; hashCode
     * returns channelId so that equal objects hash the same.
     */
    override fun equals(other: Any?): Boolean {
        return (other is RadioChannel && other.channelId == channelId ||
                other is History && other.channelId == channelId)
    }
}
