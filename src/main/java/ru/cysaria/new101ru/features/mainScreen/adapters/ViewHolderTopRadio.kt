/*
 * Holds the channel, track and artist texts, the cover and the player container of a top-station
 * row. AdapterForTopRadiostations puts a new PlayerHelper in the player slot on each bind.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class ViewHolderTopRadio(
    view: View,
    val channel: TextView,
    val track: TextView,
    val artist: TextView,
    val cover: ImageView,
    val playerView: ConstraintLayout
) : RecyclerView.ViewHolder(view){
    var player: PlayerHelper? = null
}
