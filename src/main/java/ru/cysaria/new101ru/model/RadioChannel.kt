/*
 * A mutable channel model whose identity rests on channelId alone, so it can be matched against
 * stored History rows.
 */
package ru.cysaria.new101ru.model

import ru.cysaria.new101ru.room.entity.History

/**
 * With the defaults, channelId is -1, so any two channels built without an id count as equal.
 */
data class RadioChannel(
    override var srcCover: String? = null,
    override var title: String? = null,
    override var channelId: Int = -1,
    override var channelType: String? = null,
    override var stationFormat: String? = null,
    override var quality: String? = null,
    override var onAirTitle: String? = null,
    override var onAirArtist: String? = null,
    override var cntListeners: Int = 0,
    override var position: Int = 0
) : IChannel {
    /**
     * Returns the id itself, so equal ids give equal hashes and hash-based sets and maps stay
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return channelId
    }

    // Channels are equal by id, also when compared with a History entry
    override fun equals(other: Any?): Boolean {
        if (other is RadioChannel)
            return other.channelId == channelId
        if (other is History)
            return other.channelId == channelId
        return false
    }

    override fun toString(): String {
        return "RadioChannel(srcCover=$srcCover, title=$title, channelId=$channelId, channelType=$channelType, stationFormat=$stationFormat, quality=$quality, onAirTitle=$onAirTitle, onAirArtist=$onAirArtist, cntListeners=$cntListeners, position=$position)"
    }
}
