/*
 * Shows a flat list of channels in which entries whose channelType is "group" act as section
 * headers and all others act as playable rows. A header shows its title in clGroup and clears the
 * holder's player. A channel row hides clGroup and gets a new PlayerHelper built with modePlayer
 * and its position. update replaces the whole list and redraws it.
 */
package ru.cysaria.new101ru.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.model.IChannel

class AdapterForListOFChannelSimple(
    val context: Activity,
    val itemLayout: Int,
    var modePlayer: Int
) : RecyclerView.Adapter<ViewHolderListOfChannelSimple>() {
    /**
     * This is a read-only List; only update changes it, by swapping the reference.
     */
    var items: List<IChannel> = ArrayList()

    val gson = Gson()


    /**
     * Creates a new ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderListOfChannelSimple {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            itemLayout, parent,
            false
        )
        return ViewHolderListOfChannelSimple(view)
    }

    /**
     * Replaces the content in a view
     */
    override fun onBindViewHolder(holder: ViewHolderListOfChannelSimple, position: Int) {

        val ic = items[position]



        // Group entries show only a header, without a player
        if (ic.channelType.equals("group") && holder.clGroup != null) {
            holder.clGroup.visibility = View.VISIBLE
            val tvGroup = holder.clGroup.findViewById<TextView>(R.id.tvGroup)
            tvGroup.text = ic.title
            // Clearing the player drops the PlayerHelper that a reused holder kept from an earlier
            // channel row.
            holder.player = null
        }
        else {
            if (holder.clGroup != null) {
                // INVISIBLE hides the header but, unlike GONE, keeps its space in the layout.
                holder.clGroup.visibility = View.INVISIBLE
            }
            // A null channelType defaults to "channel" and a null stationFormat defaults to "AAC",
            // as in the reorderable list adapter.
            holder.player = PlayerHelper(
                context,
                null,
                ic.channelId,
                ic.channelType ?: "channel",
                ic.stationFormat ?: "AAC",
                ic.quality,
                ic.srcCover,
                ic.title,
                holder.clitem,
                holder.cover,
                holder.channel,
                null,
                null,
                null,
                null,
                null,
                modePlayer,
                position,
                null
            )
            // Track and artist are set only for channel rows, so a header row keeps whatever text
            // its reused holder last showed.
            holder.track?.text = ic.onAirTitle
            holder.artist?.text = ic.onAirArtist
            Log.v("pl5555", "list2 ${ic.title} - ${ic.srcCover}")
        }
    }



    override fun getItemCount(): Int = items.size

    /**
     * The list reference is replaced and every row is rebound; there is no diffing.
     */
    fun update(arr: List<IChannel>) {
        items = arr
        notifyDataSetChanged()
    }

}
