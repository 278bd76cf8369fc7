/*
 * Mutable channel fields that channel models expose, implemented by RadioChannel with default
 * values.
 */
package ru.cysaria.new101ru.model

interface IChannel {
    var srcCover: String?
    var title: String?
    var channelId: Int
    var channelType: String?
    var stationFormat: String?
    var quality: String?
    var onAirTitle: String?
    var onAirArtist: String?
    var cntListeners: Int
    var position: Int
}
