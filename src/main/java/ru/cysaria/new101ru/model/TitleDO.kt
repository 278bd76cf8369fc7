/*
 * Now-playing track data for one channel, with its duration and time left.
 */
package ru.cysaria.new101ru.model

data class TitleDO(
        var trackTitle: String?,
        var artist: String?,
        var srvImgBig: String,
        var srvImgSmall: String,
        var idChannel: String,
        var duration: Int,
        var leftTime: Int
)
