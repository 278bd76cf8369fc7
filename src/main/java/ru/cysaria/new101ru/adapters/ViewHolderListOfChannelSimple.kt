/*
 * Holds the same text views, cover and clitem as ViewHolderListOfChannel, but has a clGroup
 * container in place of the imgDrag image. The lookups run once per holder, and every id must
 * exist in the inflated layout.
 */
package ru.cysaria.new101ru.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.R

class ViewHolderListOfChannelSimple(view: View) : RecyclerView.ViewHolder(view) {
    var player: PlayerHelper? = null
    val channel: TextView = view.findViewById(R.id.channel)
    val title: TextView = view.findViewById(R.id.title)
    val cover: ImageView = view.findViewById(R.id.cover)
    val clitem: ConstraintLayout = view.findViewById(R.id.clitem)
    val track: TextView = view.findViewById(R.id.track)
    val artist: TextView = view.findViewById(R.id.artist)
    val clGroup: ConstraintLayout = view.findViewById(R.id.clGroup)
}
