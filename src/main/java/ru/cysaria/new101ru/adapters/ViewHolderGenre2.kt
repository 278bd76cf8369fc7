/*
 * Caches a row's two text lines, cover, imgFav icon and clitem container, and has a slot for a
 * PlayerHelper. Each field is non-null, so every id must be present in the inflated layout or
 * building the holder fails.
 */
package ru.cysaria.new101ru.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.R

class ViewHolderGenre2(view: View) : RecyclerView.ViewHolder(view) {
    var player: PlayerHelper? = null
    val text1: TextView = view.findViewById(R.id.text1)
    val text2: TextView = view.findViewById(R.id.text2)
    val cover: ImageView = view.findViewById(R.id.cover)
    val imgFav: ImageView = view.findViewById(R.id.imgFav)
    val ll: ConstraintLayout = view.findViewById(R.id.clitem)
}
