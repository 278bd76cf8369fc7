/*
 * Shows top channels as RecyclerView rows whose only bound view is a cover, each tied to a
 * PlayerHelper from the features player package. update swaps the list reference and redraws every
 * row.
 */
package ru.cysaria.new101ru.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper
import ru.cysaria.new101ru.features.model.IChannel

class AdapterTopChannel(
    val context: Activity,
    val itemLayout: Int
) :
    RecyclerView.Adapter<ViewHolder>() {

    var items: ArrayList<IChannel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)

        val view: View = inflater.inflate(itemLayout, parent, false)



        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = items[position]

        // Each bind replaces the holder's PlayerHelper. Channel type is always "channel" here, a
        // null stationFormat falls back to "AAC", player mode is fixed at 8, and the cover view
        // also acts as the play/stop button.
        holder.player = PlayerHelper(
            ctx = context,
            channelId = channel.channelId,
            channelType = "channel",
            stationFormat = channel.stationFormat ?: "AAC",
            quality = channel.quality,
            srcCover = channel.srcCover,
            title = channel.title,
            cover = holder.cover,
            playStopBtn = holder.cover,
            playerMode = 8,
            pos = position

        )




    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(arr: ArrayList<IChannel>) {
        items = arr

        notifyDataSetChanged()
    }
}
