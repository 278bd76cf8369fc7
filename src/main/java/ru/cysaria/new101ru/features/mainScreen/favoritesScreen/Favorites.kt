/*
 * Shows the user's favorite channels, loaded from the database's history rows, in a reorderable,
 * swipeable list. When the view is created, the fragment registers itself in its companion's
 * static `iMsg` so that `handleMessageS` can reach it from anywhere. It then builds the adapter,
 * attaches the touch helper and calls `update()`. `update()` reloads the shared
 * `StaticValues.arrFavoritesChannel` off the main thread and redraws it on the UI thread. Message
 * 66 only redraws whatever that shared list holds at the moment.
 */
package ru.cysaria.new101ru.features.mainScreen.favoritesScreen

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.History
import ru.cysaria.new101ru.core.utils.SwipeAndDragHelper
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.ComedyFragmentBinding
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForListOFChannel

class Favorites : Fragment(), FrEvent, IMsg {

    /**
     * Built only when an activity is attached; every use goes through `?.`, so with no adapter the
     * list and touch handling are skipped.
     */
    private var adapter: AdapterForListOFChannel? = null


    private var _binding: ComedyFragmentBinding? = null

    /**
     * Throws if read before `onCreateView` has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * The setter calls `onChangeState` on every assignment, even when the new value equals the old
     * one.
     */
    var state: fragmentState = fragmentState.CARD
        set(value) {
            field = value
            onChangeState()
        }

    /**
     * A null message and any code other than 66 are ignored; because it touches views, it must be
     * delivered on the main thread.
     */
    override fun handleMessage(msg: Message?) {
        when (msg?.what) {
            // Refresh the favorites list and the empty-state image
            66 -> {
                if (StaticValues.arrFavoritesChannel.size > 0)
                    binding.imgFavEmpty.visibility = View.GONE
                else
                    binding.imgFavEmpty.visibility = View.VISIBLE

                // Hands the adapter the same shared list instance that `update()` fills in place.
                adapter?.update(StaticValues.arrFavoritesChannel)

            }
        }
    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ComedyFragmentBinding.inflate(inflater)

        // Sends code 73 to MainActivity's static handler before the view is returned; nothing
        // happens if no handler is registered there.
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 73, 0, 0))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets `handleMessageS` deliver messages to this instance until `onDestroy` clears the
        // reference.
        Companion.iMsg = this

        adapter = activity?.let { AdapterForListOFChannel(it,18) }

        binding.rvFav.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.rvFav.adapter = adapter
        binding.rvFav.setHasFixedSize(true)
        binding.rvFav.setItemViewCacheSize(20)
        binding.rvFav.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        binding.rvFav.isDrawingCacheEnabled = true
        binding.rvFav.itemAnimator = DefaultItemAnimator()

        // The adapter gets the same `ItemTouchHelper` that is attached to the RecyclerView, with
        // `SwipeAndDragHelper` wrapping the adapter as its callback.
        adapter?.let {
            val mHelper = SwipeAndDragHelper(it)
            val mTouchHelper = ItemTouchHelper(mHelper)
            adapter?.setTouchHelper(mTouchHelper)
            mTouchHelper.attachToRecyclerView(binding.rvFav)
        }

        update()
    }

    fun update() {
        // The database is resolved on the calling thread; if there is no context, `db` is null and
        // the worker loads nothing.
        val db = context?.let { DataBase.getInstance(it) }
        Thread {
            try {
                // Runs on the worker thread because Room rejects main-thread queries by default.
                val list: List<History>? = db?.historyDAO()?.getAll()
                // A null result leaves the shared list unchanged.
                if (list != null) {
                    StaticValues.arrFavoritesChannel.clear()
                    // Mutated in place, so every holder of this list sees the new order. For
                    // example, rows with positions 3, 1 and 2 end up ordered 1, 2, 3.
                    StaticValues.arrFavoritesChannel.addAll(list.sortedBy { it.position })
                    adapter?.modePlayer = 18
                    // Without an activity the shared list is still replaced, but the views are not
                    // refreshed.
                    activity?.apply {
                        runOnUiThread {
                            // Exceptions while updating views are printed rather than propagated
                            // to the UI thread.
                            try {
                                if (StaticValues.arrFavoritesChannel.size > 0)
                                    binding.imgFavEmpty.visibility = View.GONE
                                else
                                    binding.imgFavEmpty.visibility = View.VISIBLE

                                adapter?.update(StaticValues.arrFavoritesChannel)

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    override fun onDestroy() {
        // After this, `handleMessageS` drops every message until another instance registers.
        iMsg = null
        super.onDestroy()
    }

    fun onChangeState() {
        when (state) {
            fragmentState.CARD -> {

            }
            fragmentState.OPENCARD_COMEDY -> {

            }
            fragmentState.OPENCARD_STANDUP -> {

            }
        }
    }

    /**
     * Returns true only when the state is already CARD; otherwise it resets to CARD, which
     * triggers `onChangeState`, and returns false.
     */
    override fun onBackBtn():Boolean {
        if (state == fragmentState.CARD)
            return true
        state = fragmentState.CARD
        return false
    }

    enum class fragmentState {
        CARD, OPENCARD_COMEDY, OPENCARD_STANDUP
    }

    companion object {
        var iMsg: IMsg? = null
        /**
         * Returns a new fragment on every call.
         */
        fun getInstance(): Favorites {
            return Favorites()
        }

        fun handleMessageS(msg: Message){
            iMsg?.handleMessage(msg)
        }
    }
}
