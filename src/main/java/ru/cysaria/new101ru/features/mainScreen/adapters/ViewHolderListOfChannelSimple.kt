/*
 * Holds a simple channel row. The channel text, cover and container are required, while track,
 * artist, title and the group container and text default to null, so a layout without them can
 * still build the holder. The PlayerHelper slot starts null.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class ViewHolderListOfChannelSimple (
    view: View,
    val channel: TextView,
    val cover: ImageView,
    val clitem: ConstraintLayout,
    val track: TextView? = null,
    val artist: TextView? = null,
    val title: TextView? = null,
    val clGroup: ConstraintLayout? = null,
    val tvGroup: TextView? = null
) : RecyclerView.ViewHolder(view){
    var player: PlayerHelper? = null
}
