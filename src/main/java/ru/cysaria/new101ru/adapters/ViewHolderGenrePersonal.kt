/*
 * Has the same fields as ViewHolderGenre, but its player slot takes the PlayerHelper from the
 * features.player.presenters package rather than the root package.
 */
package ru.cysaria.new101ru.adapters

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper
import ru.cysaria.new101ru.R

class ViewHolderGenrePersonal(view: View) : RecyclerView.ViewHolder(view) {
    var player: PlayerHelper? = null
    val cover: ImageView = view.findViewById(R.id.cover)
    val ll: ConstraintLayout = view.findViewById(R.id.clitem)
}
