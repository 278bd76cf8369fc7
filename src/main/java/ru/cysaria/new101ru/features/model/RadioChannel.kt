/*
 * Holds one radio channel as a data class whose identity comes only from channelId. Equality and
 * hashing ignore every other property.
 */
package ru.cysaria.new101ru.features.model

import ru.cysaria.new101ru.core.room.entity.History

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
     * The hash is channelId itself, so channels that compare equal always share a hash bucket.
     */
    override fun hashCode(): Int {
        return channelId
    }

    /**
     * Matches any RadioChannel or History with the same channelId, whatever the other fields hold.
     * Two channels left at the default -1 therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is RadioChannel && other.channelId == channelId) || (other is History && other.channelId == channelId)
    }

    override fun toString(): String{
        return "RadioChannel(srcCover=$srcCover, title=$title, channelId=$channelId, channelType=$channelType, stationFormat=$stationFormat, quality=$quality, onAirTitle=$onAirTitle, onAirArtist=$onAirArtist, cntListeners=$cntListeners, position=$position)"
    }
}
