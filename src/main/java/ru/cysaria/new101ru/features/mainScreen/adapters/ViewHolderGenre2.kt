/*
 * Reads the two text views, the cover and the clitem container out of an ItemGenreBinding once,
 * when the holder is built. The PlayerHelper slot starts null.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.cysaria.new101ru.databinding.ItemGenreBinding
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class ViewHolderGenre2(
    view: View,
    binding: ItemGenreBinding
) : RecyclerView.ViewHolder(view){
    var player: PlayerHelper? = null
    val text1 = binding.text1
    val text2 = binding.text2
    val cover = binding.cover
    val ll = binding.clitem
}
