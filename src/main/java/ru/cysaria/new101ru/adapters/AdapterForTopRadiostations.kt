/*
 * Shows channels as RecyclerView rows, each tied to its own PlayerHelper that gets the row's cover
 * and player view. Rows come from the given layout id, and modePlayer is passed unchanged to every
 * PlayerHelper. update replaces the list reference and redraws all rows.
 */
package ru.cysaria.new101ru.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.model.IChannel

class AdapterForTopRadiostations(
    val context: Activity,
    val itemLayout: Int,
    val modePlayer: Int
) : RecyclerView.Adapter<ViewHolderTopRadio>() {
    var items: List<IChannel> = ArrayList()
    val gson: Gson = Gson()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTopRadio {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(itemLayout, parent, false)
        return ViewHolderTopRadio(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolderTopRadio, position: Int) {
        val channel: IChannel = items[position]

        Log.v("pl5555", channel.title + "  " + channel.srcCover)

        // Track and artist are cleared on each bind so a recycled holder does not keep the
        // previous row's text; the safe calls skip layouts that lack these views.
        holder.track?.text = ""

        holder.artist?.text = ""

        holder.channel?.text = channel.title

        // Each bind builds a new PlayerHelper and overwrites the holder's old one. A null channel
        // type or format falls back to "channel" or "AAC", and one cover view serves as both
        // channel and player cover.
        holder.player = PlayerHelper(
            context = context,
            channelName = channel.channelId,
            channelType = channel.channelType ?: "channel",
            stationFormat = channel.stationFormat ?: "AAC",
            quality = channel.quality,
            srcCover = channel.srcCover,
            title = channel.title,
            imgChannelCover = holder.cover,
            imgPlayerCover = holder.cover,
            modePlayer = modePlayer,
            playerView = holder.playerView,
            pos = position
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(arr: List<IChannel>) {
        items = arr

        notifyDataSetChanged()
    }

}
