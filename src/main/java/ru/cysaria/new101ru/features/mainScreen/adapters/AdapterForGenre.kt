/*
 * Binds a list of ItemGenreGroupDO genre groups to RecyclerView rows and picks one of two row
 * layouts from the itemLayout string given at construction. Each row shows a group logo. A click
 * posts a Message to the handler held in OnAirKt.iMsg, with what 65, arg1 the group's id and arg2
 * 10. Position 0 is handled apart: it shows a fixed drawable and sends 999 in place of a group id.
 * Callers replace the data through update, which swaps the list and redraws every row.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.content.Context
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.utils.ui.UIHelper
import ru.cysaria.new101ru.databinding.ItemGenreBinding
import ru.cysaria.new101ru.databinding.ItemTopHorizontalBinding
import ru.cysaria.new101ru.features.mainScreen.onAirScreen.OnAirKt
import ru.cysaria.new101ru.features.model.genreGroup.ItemGenreGroupDO

class AdapterForGenre(
    val context: Context,
    val itemLayout: String
) : RecyclerView.Adapter<ViewHolderGenre>() {
    var items: ArrayList<ItemGenreGroupDO> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolderGenre {
        // Only the exact string "item_top_horizontal" selects the horizontal layout; any other
        // value falls back to ItemGenreBinding. Both branches hand the same three views to the
        // holder.
        if (itemLayout == "item_top_horizontal") {

            val viewBinding =
                ItemTopHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderGenre(viewBinding.root, viewBinding.cover, viewBinding.clitem)

        } else {
            val viewBinding =
                ItemGenreBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewHolderGenre(viewBinding.root, viewBinding.cover, viewBinding.clitem)
        }
    }

    override fun onBindViewHolder(holder: ViewHolderGenre, position: Int) {
        val item = items[position]
        val img = items[position].picUrl
        if (position != 0) {
            // The logo is loaded only when logoGroupApps is non-null; otherwise a recycled holder
            // keeps the image it showed before.
            if (item.logoGroupApps != null) {
                UIHelper.imgLoadForGroups(context, item.logoGroupApps, holder.cover)
            }
            // If iMsg is null at click time, the safe call skips handleMessage and the click does
            // nothing. Message.obtain with a null handler leaves the target unset, so the message
            // reaches only the handler called directly here.
            if (holder.ll != null) holder.ll?.setOnClickListener {
                OnAirKt.iMsg?.handleMessage(
                    Message.obtain(
                        null,
                        65,
                        item.groupId,
                        10
                    )
                )
            }
        } else {
            // The first item opens the user's own channels
            if (item.logoGroupApps != null)
                // Even for row 0, the fixed drawable is loaded only when the item has a non-null
                // logoGroupApps.
                UIHelper.imgLoadForGroups(context, R.drawable.user_channels, holder.cover)
            if (holder.ll != null) holder.ll?.setOnClickListener {
                // The constant 999 goes in arg1 where the other rows send item.groupId.
                OnAirKt.iMsg?.handleMessage(
                    Message.obtain(
                        null,
                        65,
                        999,
                        10
                    )
                )
            }

        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The caller's list is kept as is, without a copy, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun update(arr: ArrayList<ItemGenreGroupDO>) {
        items = arr
        notifyDataSetChanged()
    }
}
