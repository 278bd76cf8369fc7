/*
 * Reads the channel, cover, container, track, artist and drag-handle views out of an
 * ItemOfFavoritesBinding once, when the holder is built. The PlayerHelper slot starts null until
 * an adapter sets it.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.cysaria.new101ru.databinding.ItemOfFavoritesBinding
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class ViewHolderListOfChannel (
    view: View,
    binding: ItemOfFavoritesBinding
) : RecyclerView.ViewHolder(view){
    var player: PlayerHelper? = null
    val channel = binding.channel
    val cover = binding.cover
    val clitem = binding.clitem
    val track = binding.track
    val artist = binding.artist
    val imgDrag = binding.imgDrag
}
