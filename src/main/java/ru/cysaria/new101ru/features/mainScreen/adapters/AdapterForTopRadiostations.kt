/*
 * Shows channels as rows with their title and a cover, and attaches a new PlayerHelper to each row
 * when it is bound. The helper gets the row's cover and player container views, the channel's id,
 * type, format, quality, cover source and title, the adapter's modePlayer and the row's position.
 * update swaps in a new list and redraws all rows. The rows themselves are built from an
 * ItemOfListBinding in onCreateViewHolder.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import ru.cysaria.new101ru.databinding.ItemOfListBinding
import ru.cysaria.new101ru.features.model.IChannel
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

/**
 * context must be an Activity, because it is passed on to every PlayerHelper. modePlayer is passed
 * to every helper without change.
 */
class AdapterForTopRadiostations(
    val context: Activity,
    val itemLayout: Int,
    val modePlayer: Int
): RecyclerView.Adapter<ViewHolderTopRadio>() {
    var items: List<IChannel> = arrayListOf()
    val gson = Gson()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTopRadio {
        val binding = ItemOfListBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolderTopRadio(
            view = binding.root,
            channel = binding.channel,
            track = binding.track,
            artist = binding.artist,
            cover = binding.cover,
            playerView = binding.clitem
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolderTopRadio, position: Int) {
        val it = items[position]

        // Track and artist are cleared on each bind so a recycled holder does not keep the
        // previous channel's text. This adapter writes nothing else to them.
        holder.track?.text = ""
        holder.artist?.text = ""
        holder.channel?.text = it.title
        // Each bind replaces the holder's earlier helper, so the holder keeps only the helper for
        // its current channel. A null channelType falls back to "channel" and a null stationFormat
        // to "AAC". Quality, srcCover and title are passed as they are, possibly null. The same
        // cover view fills both the img and the imgCover slot.
        holder.player = PlayerHelper(
            context,                                            //Context activity
            PlayerHelper.Companion.TypePlayer.ITEM_PLAYER,          //TypePlayer type
            it.channelId,                                       //Int channelId
            it.channelType ?: "channel",                        //String? channelType
            it.stationFormat?:"AAC",                                //String? stationFormat
            it.quality,                                         //String? quality
            it.srcCover,                                        //String? srcCover
            it.title,                                           //String? title
            holder.cover,                                       //View? img
            holder.cover,                                       //ImageView? imgCover
            null,                                                   //MediaItem? mediaItem
            null,                                                   //String? stream_url
            null,                                                   //SimpleExoPlayer? exoPlayer
            null,                                                   //ImageView? icPlay
            holder.playerView,                                  //ViewGroup clPlayer
            null,                                                   //Fragment? fragment
            modePlayer,                                         //Int modePlayer
            position,                                           //position
            null                                                    //string idPlayList
        )
    }

    /**
     * The list is held by reference, not copied.
     */
    fun update(arr: List<IChannel>){
        items = arr
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
