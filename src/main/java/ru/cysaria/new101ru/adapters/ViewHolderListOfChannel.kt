/*
 * Caches a channel row's text views, cover, imgDrag image and clitem container, and has a slot for
 * a PlayerHelper. The lookups run once when the holder is built, so binding reuses them. Each
 * field is non-null, so every id must be in the layout.
 */
package ru.cysaria.new101ru.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.R

class ViewHolderListOfChannel(view: View) : RecyclerView.ViewHolder(view) {
    var player: PlayerHelper? = null
    val channel: TextView = view.findViewById(R.id.channel)
    val title: TextView = view.findViewById(R.id.title)
    val cover: ImageView = view.findViewById(R.id.cover)
    val clitem: ConstraintLayout = view.findViewById(R.id.clitem)
    val track: TextView = view.findViewById(R.id.track)
    val artist: TextView = view.findViewById(R.id.artist)
    val imgDrag: ImageView = view.findViewById(R.id.imgDrag)
}
