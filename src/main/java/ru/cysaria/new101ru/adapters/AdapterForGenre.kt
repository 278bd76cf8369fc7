/*
 * Shows genre groups as logo tiles in a RecyclerView. Each bind loads a logo into the holder's
 * cover and sets a click that sends a Message to the handler in OnAirKt.iMsg, with what 65, arg2
 * 10 and arg1 taken from the row. The first position is handled apart from the rest: it shows the
 * fixed user_channels drawable and sends 999 as arg1. The list is only ever replaced whole through
 * update.
 */
package ru.cysaria.new101ru.adapters

import android.content.Context
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.model.genreGroup.ItemGenreGroupDO
import ru.cysaria.new101ru.ui.fragments.onAir.OnAirKt
import ru.cysaria.new101ru.utils.UIHelper

class AdapterForGenre(
    val context: Context,
    val itemLayout: Int
) : RecyclerView.Adapter<ViewHolderGenre>() {
    /**
     * The caller's list instance is kept as it is, since update assigns it rather than copying it.
     */
    var items: ArrayList<ItemGenreGroupDO> = arrayListOf()

    /**
     * Creates a new ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGenre {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            itemLayout, parent,
            false
        )
        return ViewHolderGenre(view)
    }

    /**
     * Replaces the content in a view
     */
    override fun onBindViewHolder(holder: ViewHolderGenre, position: Int) {

        val iggdo = items[position]
        // Position 0 loads the fixed drawable, not the item's own logo, and does so only when the
        // item has a logo.
        if (position == 0) {
            if (iggdo.logoGroupApps != null) {
                UIHelper.imgLoadForGroups(
                    context,
                    R.drawable.user_channels,
                    holder.cover
                )
            }
            // The first tile opens the user's own channels
            holder.ll?.setOnClickListener {
                // This uses the same what and arg2 as the other tiles, but arg1 is the constant
                // 999 instead of a group id.
                OnAirKt.iMsg?.handleMessage(Message.obtain(null, 65, 999, 10))
            }
        } else {
            val logoGroupApps = iggdo.logoGroupApps
            if (logoGroupApps != null) {
                UIHelper.imgLoadForGroups(
                    context,
                    logoGroupApps,
                    holder.cover
                )
            }
            // The lambda captures this bind's item, so when the holder is rebound its listener is
            // replaced with one carrying the new item's groupId.
            holder.ll?.setOnClickListener {
                OnAirKt.iMsg?.handleMessage(Message.obtain(null, 65, iggdo.groupId, 10))
            }
        }
    }


    override fun getItemCount(): Int = items.size

    /**
     * This swaps in the caller's list and rebinds every row; there is no diffing.
     */
    fun update(arr: ArrayList<ItemGenreGroupDO>) {
        items = arr
        notifyDataSetChanged()
    }
}
