/*
 * Caches the title text, count text and cover of a thematic group row. AdapterForThematicalGroup
 * fills all three and puts the click handler on the cover.
 */
package ru.cysaria.new101ru.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.R

class ViewHolderThematicalGroup(view: View) : RecyclerView.ViewHolder(view) {
    var player: PlayerHelper? = null
    val text1: TextView = view.findViewById(R.id.text1)
    val text2: TextView = view.findViewById(R.id.text2)
    val cover: ImageView = view.findViewById(R.id.cover)
}
