/*
 * Shows personal groups as logo tiles. A click writes the group's id into the shared
 * PersonalKt.idGroup field and then sends a Message (what 65, arg1 0, arg2 10) to PersonalKt.iMsg.
 * The id therefore reaches the receiver through that field, not inside the message, so the write
 * has to happen before the message is handled.
 */
package ru.cysaria.new101ru.adapters

import android.content.Context
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.cysaria.new101ru.features.model.personal.PersonalGroup
import ru.cysaria.new101ru.features.mainScreen.personal.PersonalKt
import ru.cysaria.new101ru.core.utils.ui.UIHelper

class AdapterForGenrePersonal(
    val context: Context,
    val itemLayout: Int
) : RecyclerView.Adapter<ViewHolderGenrePersonal>() {
    var items: ArrayList<PersonalGroup> = arrayListOf()

    /**
     * Creates a new ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGenrePersonal {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            itemLayout, parent,
            false
        )
        return ViewHolderGenrePersonal(view)
    }

    /**
     * Replaces the content in a view
     */
    override fun onBindViewHolder(holder: ViewHolderGenrePersonal, position: Int) {

        // The item at this position supplies both the logo and the id captured by the click
        // listener.
        val iggdo = items[position]

        val logoGroupApps = iggdo.logoGroupApps
        // Without a logo the cover is cleared so it does not keep whatever the recycled holder
        // last showed.
        if (logoGroupApps != null) {
            UIHelper.imgLoadForGroups(
                context,
                logoGroupApps,
                holder.cover
            )
        } else {
            holder.cover?.setImageDrawable(null)
        }

        holder.ll?.setOnClickListener {
            // This must come before handleMessage, because the message itself carries 0 in place
            // of the id.
            PersonalKt.idGroup = iggdo.id
            PersonalKt.iMsg?.handleMessage(Message.obtain(null, 65, 0, 10))
        }
    }


    override fun getItemCount(): Int = items.size

    /**
     * The caller's list replaces items and every row is rebound.
     */
    fun update(arr: ArrayList<PersonalGroup>) {
        items = arr
        notifyDataSetChanged()
    }
}
