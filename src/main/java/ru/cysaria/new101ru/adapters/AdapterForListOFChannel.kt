/*
 * Shows a reorderable list of channels, each row driven by a PlayerHelper built at bind time from
 * the channel, the adapter's modePlayer and the row position. Touching a row's drag handle asks
 * the ItemTouchHelper to start a drag, and reported moves arrive in onViewMoved. That method
 * reorders items, renumbers the moved item and, on a new thread, writes every item's index into
 * the History table. setTouchHelper must be called before any handle is touched, because
 * touchHelper is lateinit.
 */
package ru.cysaria.new101ru.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.model.IChannel
import ru.cysaria.new101ru.model.ModelHelper
import ru.cysaria.new101ru.model.RadioChannel
import ru.cysaria.new101ru.room.DataBase
import ru.cysaria.new101ru.room.entity.History
import ru.cysaria.new101ru.utils.ActionCompletionContract

class AdapterForListOFChannel(
    val context: Activity,
    val itemLayout: Int,
    var modePlayer: Int
) : RecyclerView.Adapter<ViewHolderListOfChannel>(), ActionCompletionContract {
    var items: ArrayList<IChannel> = arrayListOf()

    val gson = Gson()
    /**
     * This is set only through setTouchHelper. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var touchHelper: ItemTouchHelper



    /**
     * Creates a new ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderListOfChannel {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            itemLayout, parent,
            false
        )
        return ViewHolderListOfChannel(view)
    }

    /**
     * Replaces the content in a view
     */
    override fun onBindViewHolder(holder: ViewHolderListOfChannel, position: Int) {

        val ic = items[position]
        Log.v("pl5555", "list ${ic.title} - ${ic.srcCover}")

        // A new PlayerHelper replaces the holder's previous one on every bind. A null channelType
        // falls back to "channel" and a null stationFormat falls back to "AAC".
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
        holder.track?.text = ic.onAirTitle
        holder.artist?.text = ic.onAirArtist
        // Dragging starts as soon as the handle is touched
        holder.imgDrag.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(holder)
            }
            // Returning false leaves the event unconsumed, so the view's other touch handling
            // still receives it.
            false
        }

    }



    override fun getItemCount(): Int = items.size

    /**
     * The caller's list becomes items itself, so the in-place edits made later by onViewMoved
     * change that same list.
     */
    fun update(arr: ArrayList<IChannel>) {
        arr.forEach { iChannel: IChannel ->
            Log.v("moved5555", "update: ${iChannel.title} - ${iChannel.position}")
        }
        items = arr
        notifyDataSetChanged()
    }

    /**
     * For example, a move from 2 to 0 takes the item at index 2, removes it and inserts it at 0.
     * The former entries 0 and 1 shift to 1 and 2, and the moved item's position becomes 1.
     * notifyItemMoved then animates the row without a full rebind.
     */
    override fun onViewMoved(oldPosition: Int, newPosition: Int) {
        val item = items[oldPosition]
        items.removeAt(oldPosition)
        items.add(newPosition, item)
        // This stores a one-based number, unlike the zero-based indexes that updateIndexes writes.
        item.position = newPosition+1
        // Each move starts its own thread. Because updateIndexes is @Synchronized, those threads
        // run it one after another.
        Thread {updateIndexes() }.start()
        notifyItemMoved(oldPosition, newPosition)

    }

    /**
     * Every item is rewritten, not only the moved one, so the stored order matches the list.
     */
    @Synchronized
    fun updateIndexes() {
        val db = DataBase.getInstance(context)
        val listowner = ArrayList<IChannel>()
        // The loop walks a copy of items taken at the start of the call.
        listowner.addAll(items)
        listowner.forEach {
            var s: IChannel = it
            // RadioChannel entries are converted to a History through ModelHelper before the cast
            // to History below. Other entries are cast as they are.
            if (it is RadioChannel) {
                s = ModelHelper.cnvRadioChannelToHistory(it)
            }
            // indexOf searches the current items for the original element, not the converted s.
            // The result is zero-based and, for equal elements, is the first match.
            s.position = items.indexOf(it)
            db?.historyDAO()?.insert(s as History?)
            Log.v("moved5555", "onViewMoved ${it.title} - ${it.position}")
        }

    }

    override fun onViewSwiped(position: Int) {
        TODO("Not yet implemented")
    }

    fun setTouchHelper(touchHelper: ItemTouchHelper) {
        this.touchHelper = touchHelper
    }
}
