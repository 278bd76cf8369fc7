/*
 * An immutable track record in which every field is a non-null String.
 */
package ru.cysaria.new101ru.model

data class TrackDO(
    val title: String,
    val artist: String,
    val srcImg: String,
    val sample: String,
    val time: String
)
