/*
 * Shows the favorites list in a RecyclerView, filled from the rows returned by
 * historyDAO().getAll(), with an image shown when the list is empty. onViewCreated registers the
 * fragment as the companion's iMsg, builds the adapter and its touch helper, then calls update.
 * update reads the rows on a worker thread, copies them into the shared
 * StaticValues.arrFavoritesChannel and redraws on the UI thread. Other code can send message 66
 * through handleMessageS to redraw from that shared list without reloading it. onDestroy clears
 * iMsg, so later messages are dropped.
 */
package ru.cysaria.new101ru.ui.fragments.favorites

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.adapters.AdapterForListOFChannel
import ru.cysaria.new101ru.room.DataBase
import ru.cysaria.new101ru.room.entity.History
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.MainActivity
import ru.cysaria.new101ru.ui.fragments.FrEvent
import ru.cysaria.new101ru.utils.ActionCompletionContract
import ru.cysaria.new101ru.utils.SwipeAndDragHelper

class Favorites : Fragment(), FrEvent, IMsg {

    private var adapter: AdapterForListOFChannel? = null

    companion object {
        /**
         * Set in onViewCreated and cleared in onDestroy; handleMessageS forwards to it and drops
         * the message while it is null.
         */
        var iMsg : IMsg? = null
        fun getInstance(): Favorites {
            return Favorites()
        }

        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }
    }

    enum class fragmentState {
        CARD,
        OPENCARD_COMEDY,
        OPENCARD_STANDUP,

        }

    /**
     * Every assignment runs onChangeState, even when the value does not change.
     */
    var state = fragmentState.CARD
    set(value) {
        field = value
        onChangeState()
    }

    override fun notifyAboutMsg(msg : Message?){

    }

    override fun handleMessage(msg: Message?) {
        when(msg?.what) {
            // Message 66 re-reads the shared favorites list, toggles the empty-state image and
            // refreshes the adapter. The image is left alone when the view does not
            // exist.
            66 -> {
                if (StaticValues.arrFavoritesChannel.size > 0) {
                    view?.findViewById<ImageView>(R.id.imgFavEmpty)?.visibility =
                        View.GONE
                } else {
                    view?.findViewById<ImageView>(R.id.imgFavEmpty)?.visibility =
                        View.VISIBLE
                }
                adapter?.update(StaticValues.arrFavoritesChannel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.comedy_fragment, container, false)
        // Sends value 73 to MainActivity's iMsg each time the view is inflated; nothing is sent if
        // MainActivity.iMsg is null.
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 73, 0, 0))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set only after the view exists, so handleMessage can normally find imgFavEmpty when a
        // message arrives.
        iMsg = this

        // Without an activity the adapter stays null, and every later adapter?. call is skipped,
        // including the touch helper setup. 18 is the same mode that update later passes to
        // setModePlayer.
        adapter = if (lifecycleActivity == null) null else AdapterForListOFChannel(
            lifecycleActivity!!,
            R.layout.item_of_favorites,
            18
        )
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvFav).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvFav).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvFav).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvFav).setItemViewCacheSize(20)
        requireView().findViewById<RecyclerView>(R.id.rvFav).isDrawingCacheEnabled = true
        requireView().findViewById<RecyclerView>(R.id.rvFav).drawingCacheQuality =
            View.DRAWING_CACHE_QUALITY_LOW
        requireView().findViewById<RecyclerView>(R.id.rvFav).itemAnimator = DefaultItemAnimator()
        // The adapter is cast to ActionCompletionContract for SwipeAndDragHelper. The same
        // ItemTouchHelper is then handed to the adapter and attached to rvFav.
        adapter?.let {
            val callback: ItemTouchHelper.Callback =
                SwipeAndDragHelper(adapter as ActionCompletionContract)
            val touchHelper = ItemTouchHelper(callback)
            adapter?.setTouchHelper(touchHelper)
            touchHelper.attachToRecyclerView(requireView().findViewById(R.id.rvFav))
        }


        update()

    }
    /**
     * The query runs off the main thread, and the result is stored in the captured list before it
     * is null-checked. With no context the database is null, so list stays null and nothing
     * changes; a null result is handled the same way. Exceptions on either thread are printed and
     * swallowed, for example requireView throwing if the view is gone when the UI block runs.
     */
    fun update() {
        var list: List<History>? = null
        val db = context?.let { DataBase.getInstance(it) }
        Thread {
            try {
                list = (db?.historyDAO()?.getAll())

                if (list != null) {
                    // clear followed by addAll replaces the shared list wholesale, so repeated
                    // loads do not pile up duplicates. Message 66 later redraws from this same
                    // list.
                    StaticValues.arrFavoritesChannel.clear()
                    StaticValues.arrFavoritesChannel.addAll(list!!.asIterable())
                    adapter?.setModePlayer(18)
                    lifecycleActivity?.runOnUiThread {
                        try {
                            if (StaticValues.arrFavoritesChannel.size > 0) {
                                requireView().findViewById<ImageView>(R.id.imgFavEmpty).visibility = View.GONE
                            } else {
                                requireView().findViewById<ImageView>(R.id.imgFavEmpty).visibility = View.VISIBLE
                            }
                            adapter?.update(StaticValues.arrFavoritesChannel)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }.start()
    }

    override fun onDestroy() {
        // After this, handleMessageS no longer reaches this fragment.
        iMsg = null
        super.onDestroy()
    }


    fun onChangeState() {
        when(state) {
            fragmentState.CARD -> {}
            fragmentState.OPENCARD_COMEDY -> {}
            fragmentState.OPENCARD_STANDUP -> {}
        }
    }

    /**
     * Example: in OPENCARD_COMEDY the first back press sets CARD and returns false; the next back
     * press returns true.
     */
    override fun onBackBtn() : Boolean {
        if (state == fragmentState.CARD) {
            return true
        }
        state = fragmentState.CARD
        return false
    }

}
