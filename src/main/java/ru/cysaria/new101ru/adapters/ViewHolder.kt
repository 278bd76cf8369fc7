/*
 * Caches a row's cover image and holds the PlayerHelper that AdapterTopChannel attaches on each
 * bind.
 */
package ru.cysaria.new101ru.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper
import ru.cysaria.new101ru.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var player: PlayerHelper? = null
    val cover: ImageView = view.findViewById(R.id.cover)
}
