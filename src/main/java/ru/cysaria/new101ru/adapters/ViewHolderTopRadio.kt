/*
 * Caches the views of a row for AdapterForTopRadiostations. Channel, track and artist are
 * nullable, so a layout may leave them out. Cover and clitem must exist, and clitem is typed as a
 * plain ViewGroup so it can be passed as PlayerHelper's playerView.
 */
package ru.cysaria.new101ru.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.R

class ViewHolderTopRadio(view: View) : RecyclerView.ViewHolder(view) {
    var player: PlayerHelper? = null
    val channel: TextView? = view.findViewById(R.id.channel)
    val track: TextView? = view.findViewById(R.id.track)
    val artist: TextView? = view.findViewById(R.id.artist)
    val cover: ImageView = view.findViewById(R.id.cover)
    val playerView: ViewGroup = view.findViewById<ConstraintLayout>(R.id.clitem)
}
