/*
 * Holds the two text views and the cover of a thematical group row. AdapterForThematicalGroup
 * never sets the PlayerHelper slot, so there it stays null.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class ViewHolderThematicalGroup(
    view: View,
    val text1: TextView,
    val text2: TextView,
    val cover: ImageView
) : RecyclerView.ViewHolder(view){
    var player: PlayerHelper? = null
}
