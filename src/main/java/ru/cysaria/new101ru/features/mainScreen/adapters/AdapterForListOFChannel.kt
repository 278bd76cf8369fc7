/*
 * Shows favorite channels as draggable rows, each with its own PlayerHelper, and writes the new
 * order to the Room history table after a row moves. onViewMoved, reached through
 * ActionCompletionContract, reorders items and then saves a snapshot on a background thread, so
 * the UI thread does not wait on the database. setTouchHelper must be called before any drag
 * handle is touched, because touchHelper is lateinit and startDrag would otherwise throw. Both the
 * move thread and updateIndexes reach saveIndexes, which stores each row's list index.
 */
package ru.cysaria.new101ru.features.mainScreen.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.util.ArrayList

import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.History
import ru.cysaria.new101ru.core.utils.ActionCompletionContract
import ru.cysaria.new101ru.databinding.ItemOfFavoritesBinding
import ru.cysaria.new101ru.features.model.IChannel
import ru.cysaria.new101ru.features.model.ModelHelper
import ru.cysaria.new101ru.features.model.RadioChannel
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class AdapterForListOFChannel(
    val context: Activity,
    var modePlayer: Int) : RecyclerView.Adapter<ViewHolderListOfChannel>(), ActionCompletionContract {
    var items: ArrayList<IChannel> = ArrayList()
    private lateinit var touchHelper: ItemTouchHelper

    val gson = Gson()

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolderListOfChannel {
        val viewBinding =
            ItemOfFavoritesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolderListOfChannel(viewBinding.root, viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolderListOfChannel, position: Int) {
        val item = items[position]
        // A new PlayerHelper is built on every bind, so a recycled holder gets a player for its
        // new channel. A null channelType falls back to "channel" and a null stationFormat to
        // "AAC".
        holder.player = (
            PlayerHelper(
                context,
                PlayerHelper.Companion.TypePlayer.ITEM_PLAYER,
                item.channelId,
                item.channelType ?: "channel",
                item.stationFormat ?: "AAC",
                item.quality,
                item.srcCover,
                item.title,
                holder.clitem,
                holder.cover,
                holder.channel,
                null, null,
                null, null, null,
                modePlayer,
                position
            )
        )
        holder.track?.text = item.onAirTitle
        holder.artist?.text = item.onAirArtist
        // Pressing the handle starts a drag at once, with no long press. Returning false lets the
        // touch go on to other handling.
        holder.imgDrag.setOnTouchListener { view, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(holder)
            }
            false
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(arr: ArrayList<IChannel>) {
        for (rs in arr) {

        }
        items = arr
        notifyDataSetChanged()
    }

    override fun onViewMoved(oldPosition: Int, newPosition: Int) {
        val item = items[oldPosition]
        items.removeAt(oldPosition)
        items.add(newPosition, item)
        // The moved item gets a one-based position here: a move to index 2 stores 3.
        item.position = newPosition+1
        // The copy is taken on the UI thread, so the background save sees a fixed order even if
        // items changes again before the thread runs.
        val snapshot = ArrayList<IChannel>(items)
        val thread = Thread {
            saveIndexes(snapshot)
        }
        thread.start()

        notifyItemMoved(oldPosition, newPosition)
    }

    @Synchronized
    fun updateIndexes() {
        saveIndexes(ArrayList<IChannel>(items))
    }

    @Synchronized
    private fun saveIndexes(itemsCopy: List<IChannel>) {
        val instance: DataBase? = DataBase.getInstance(context)
        for (it in itemsCopy) {
            // RadioChannel items are converted to History. Any other IChannel must already be a
            // History, since it is cast at the insert.
            val item = when(it) {
                is RadioChannel -> ModelHelper.cnvRadioChannelToHistory(it)
                else -> it
            }
            // indexOf scans the copy on each pass, so the stored position is zero-based (the third
            // row gets 2) and the loop grows with the square of the list length.
            item.position = itemsCopy.indexOf(it)
            val dao = instance?.historyDAO()
            // If getInstance returns null, dao is null and nothing is saved.
            dao?.insert(item as History)
        }
    }

    override fun onViewSwiped(position: Int) {
        TODO("Not yet implemented")
    }

    fun setTouchHelper(touchHelper: ItemTouchHelper) {
        this.touchHelper = touchHelper
    }
}
