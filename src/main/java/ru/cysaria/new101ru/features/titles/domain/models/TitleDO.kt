package ru.cysaria.new101ru.features.titles.domain.models

/**
 * trackTitle and artist may be null; the image and channel fields never are.
 */
data class TitleDO (
    var trackTitle: String?,
    var artist: String?,
    var srvImgBig: String,
    var srvImgSmall: String,
    var idChannel: String,
    var duration: Int,
    var leftTime: Int
)
