/*
 * One row per channel in the history table, holding the channel's display fields plus a dt value;
 * implementing IChannel lets a history row be passed wherever an IChannel is expected.
 */
package ru.cysaria.new101ru.core.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.cysaria.new101ru.features.model.IChannel
import ru.cysaria.new101ru.features.model.RadioChannel

@Entity(tableName = "history")
data class History(
    @PrimaryKey(autoGenerate = false)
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
) : IChannel {


    /**
     * Fills every string with empty text and every number with 0.
     */
    constructor() : this(
        0, "", "", "", "", "", "", "", 0, 0, 0
    )

    /**
     * Identity is channelId alone: equals also accepts a RadioChannel with the same channelId and
     * ignores fields such as dt, so the hash is just channelId.
     */
    override fun hashCode(): Int {
        return channelId
    }

    override fun equals(other: Any?): Boolean {
        if ((other is RadioChannel && other.channelId == this.channelId) ||
            (other is History && other.channelId == this.channelId)
        )
            return true
        return false
    }
}
