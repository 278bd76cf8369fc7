/*
 * Shows genre group names as a selectable text list in which the selected row is drawn bold. A
 * click stores the row's position in select and redraws all rows, so the old bold row returns to
 * normal. It then sends a Message to ListOfChannelsAll.iMsg with what 65, arg1 the group id and
 * arg2 10. Selection starts at row 0 and is not reset by update.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import ru.cysaria.new101ru.databinding.ItemGenreBinding
import ru.cysaria.new101ru.features.mainScreen.onAirScreen.ListOfChannelsAll
import ru.cysaria.new101ru.features.model.genreGroup.ItemGenreGroupDO

class AdapterForGenre2(
    val context: Context
) : RecyclerView.Adapter<ViewHolderGenre2>() {

    var items: ArrayList<ItemGenreGroupDO> = ArrayList()
    /**
     * Index of the bold row. It survives update, so after a shorter list arrives it can point past
     * the end, and then no row is bold.
     */
    var select = 0

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolderGenre2 {
        val view = ItemGenreBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolderGenre2(view.root, view)
    }

    override fun onBindViewHolder(holder: ViewHolderGenre2, position: Int) {
        val item = items[position]
        holder.text1.text = item.name
        holder.ll.setOnClickListener {
            // The position captured at bind time stays current because notifyDataSetChanged
            // rebinds every row and sets new listeners.
            select = position
            notifyDataSetChanged()
            ListOfChannelsAll.iMsg?.handleMessage(
                Message.obtain(null, 65, item.groupId, 10)
            )
        }
        if (position == select) {
            holder.text1.setTypeface(null, Typeface.BOLD)
        } else {
            holder.text1.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(arr: ArrayList<ItemGenreGroupDO>) {
        items = arr
        notifyDataSetChanged()
    }
}
