/*
 * Describes the data a radio channel carries, mutable, so implementations can be updated in place.
 */
package ru.cysaria.new101ru.features.model

interface IChannel {
    var channelId: Int
    var channelType: String?
    var quality: String?
    var title: String?
    var onAirTitle: String?
    var onAirArtist: String?
    var srcCover: String?
    var position: Int
    var stationFormat: String?
    var cntListeners: Int
}
