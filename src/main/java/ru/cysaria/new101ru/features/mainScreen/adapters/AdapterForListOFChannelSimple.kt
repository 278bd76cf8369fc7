/*
 * Lists channels with a player for each row and uses one of two row layouts chosen by the
 * itemLayout string. Rows whose channelType is "group" act as section headers when the layout has
 * a group header view. All other rows get a PlayerHelper bound to the row's views and show the
 * current track and artist. Item text passes through cleanText, which turns a few HTML entities
 * back into characters. update replaces the whole list and redraws it.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.util.ArrayList

import ru.cysaria.new101ru.databinding.ItemListOfChannelsBinding
import ru.cysaria.new101ru.databinding.ItemOfList2Binding
import ru.cysaria.new101ru.features.model.IChannel
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class AdapterForListOFChannelSimple(
    val context: Activity,
    val itemLayout: String,
    var modePlayer: Int
) : RecyclerView.Adapter<ViewHolderListOfChannelSimple>() {

    var items: List<IChannel> = ArrayList()
    val gson = Gson()

    /**
     * Decodes only these six entities; others stay as written. "&amp;" is replaced first, so
     * "&amp;lt;" becomes "&lt;" and then "<".
     */
    fun cleanText(text: String): String {
        var result = text
        result = result.replace("&amp;", "&")
        result = result.replace("&#039;", "'")
        result = result.replace("&quot;", "\"")
        result = result.replace("&lt;", "<")
        result = result.replace("&gt;", ">")
        // "&nbsp;" becomes an ordinary space, not a non-breaking one.
        result = result.replace("&nbsp;", " ")
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolderListOfChannelSimple {
        // "item_of_list2" and any unknown string both give the ItemOfList2 layout, which has track
        // and artist but no title or group views. Only "item_list_of_channels" gives the group
        // header and title, and its track and artist are null.
        if (itemLayout == "item_of_list2") {
            val viewBinding =
                ItemOfList2Binding.inflate(LayoutInflater.from(context), parent, false)

            return ViewHolderListOfChannelSimple(
                viewBinding.root,
                viewBinding.channel,
                viewBinding.cover,
                viewBinding.clitem,
                viewBinding.track,
                viewBinding.artist,
                null,
                null,
                null
            )
        } else if (itemLayout == "item_list_of_channels") {
            val viewBinding =
                ItemListOfChannelsBinding.inflate(LayoutInflater.from(context), parent, false)

            return ViewHolderListOfChannelSimple(
                viewBinding.root,
                viewBinding.channel,
                viewBinding.cover,
                viewBinding.clitem,
                null,
                null,
                viewBinding.title,
                viewBinding.clGroup,
                viewBinding.tvGroup
            )
        } else {
            val viewBinding =
                ItemOfList2Binding.inflate(LayoutInflater.from(context), parent, false)

            return ViewHolderListOfChannelSimple(
                viewBinding.root,
                viewBinding.channel,
                viewBinding.cover,
                viewBinding.clitem,
                viewBinding.track,
                viewBinding.artist,
                null,
                null,
                null,
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolderListOfChannelSimple, position: Int) {
        val item = items[position]
        // Group rows become headers only in the layout that has clGroup. In the ItemOfList2
        // layout, clGroup is null, so a "group" item falls through and is bound as a normal player
        // row.
        if (item.channelType == "group" && holder.clGroup != null) {
            holder.clGroup?.visibility = View.VISIBLE
            holder.tvGroup?.text = cleanText(item.title ?: "")
            // Drops any PlayerHelper left from a channel row this holder showed earlier.
            holder.player = null
            return
        }
        // INVISIBLE, not GONE, so the header view still takes up its space in channel rows.
        holder.clGroup?.visibility = View.INVISIBLE
        val player = PlayerHelper(
            context,
            PlayerHelper.Companion.TypePlayer.ITEM_PLAYER,
            item.channelId,
            item.channelType ?: "channel",
            item.stationFormat ?: "AAC",
            item.quality,
            item.srcCover,
            cleanText(item.title ?: ""),
            holder.clitem,
            holder.cover,
            holder.channel,
            null,
            null,
            null,
            null,
            null,
            modePlayer,
            position
        )
        holder.player = player
        // In the item_list_of_channels layout, track and artist are null and these safe calls set
        // nothing. Null titles become empty strings.
        holder.track?.text = cleanText(item.onAirTitle ?: "")
        holder.artist?.text = cleanText(item.onAirArtist ?: "")
    }


    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The list is stored as given, with no copy.
     */
    fun update(arr: List<IChannel>) {
        items = arr
        notifyDataSetChanged()
    }


}
