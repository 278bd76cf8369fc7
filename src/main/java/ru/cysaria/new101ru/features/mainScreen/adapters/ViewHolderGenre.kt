/*
 * Holds a genre row's cover and container views, both possibly null, plus a PlayerHelper slot that
 * starts null.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class ViewHolderGenre(
    view: View,
    val cover: ImageView?,
    clitem: ConstraintLayout?
) : RecyclerView.ViewHolder(view){
    var player: PlayerHelper? = null
    /**
     * Same view as the clitem argument.
     */
    val ll = clitem
}
