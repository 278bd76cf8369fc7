/*
 * Lists genre names as text rows and keeps one selected row, drawn in bold. select starts at 0, so
 * the first row is bold before any click. A click stores the clicked position and rebinds all rows
 * so that the previously bold row turns normal. It then sends a Message (what 65, arg1 the group
 * id, arg2 10) to ListOfChannelsAll.iMsg.
 */
package ru.cysaria.new101ru.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.cysaria.new101ru.model.genreGroup.ItemGenreGroupDO
import ru.cysaria.new101ru.ui.fragments.onAir.ListOfChannelsAll

class AdapterForGenre2(
    val context: Context,
    val itemLayout: Int
) : RecyclerView.Adapter<ViewHolderGenre2>() {
    var items: ArrayList<ItemGenreGroupDO> = arrayListOf()
    /**
     * This is the index of the bold row. update does not reset it, so after a list swap it keeps
     * its old number.
     */
    var select = 0
    /**
     * Creates a new ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGenre2 {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            itemLayout, parent,
            false
        )
        return ViewHolderGenre2(view)
    }

    /**
     * Replaces the content in a view
     */
    override fun onBindViewHolder(holder: ViewHolderGenre2, position: Int) {

        val iggdo = items[position]

        holder.text1.text = iggdo.name
        holder.ll.setOnClickListener {
            // The position is captured at bind time. notifyDataSetChanged rebinds every row, so
            // each listener gets a fresh position.
            select = position
            notifyDataSetChanged()
            ListOfChannelsAll.iMsg?.handleMessage(
                Message.obtain(
                    null,
                    65,
                    iggdo.groupId,
                    10
                )
            )
        }

        // The selected genre is shown in bold
        if (position == select) {
            // Both branches set the typeface because holders are reused: without the NORMAL
            // branch, a reused holder would stay bold.
            holder.text1.setTypeface(null, Typeface.BOLD)
        }
        else {
            holder.text1.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun getItemCount(): Int = items.size

    fun update(arr: ArrayList<ItemGenreGroupDO>) {
        items = arr
        notifyDataSetChanged()
    }
}
