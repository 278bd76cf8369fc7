/*
 * Shows a horizontal strip of genre groups above a vertical channel list, both filled from shared
 * LiveData in StaticValues. The adapters change only through their observers, never straight from
 * the request calls. Once the view exists, the fragment registers itself as the static message
 * target, starts a background load for group "1" and binds a bottom mini player. A later message
 * 65 carrying a group id in arg1 starts another load. The static iMsg and backEvnt point at this
 * instance until onDestroy clears them.
 */
package ru.cysaria.new101ru.ui.fragments.onAir

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar

import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.adapters.AdapterForGenre2
import ru.cysaria.new101ru.adapters.AdapterForListOFChannelSimple
import ru.cysaria.new101ru.net.RequestHelper
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.MainActivity
import ru.cysaria.new101ru.ui.fragments.FrEvent

/**
 * Implements IMsg so that handleMessageS on the companion reaches the live instance, and FrEvent
 * so that back presses can be routed to it.
 */
class ListOfChannelsAll : Fragment(), FrEvent, IMsg {

    override fun handleMessage(msg: Message?) {
        when (msg?.what) {
            // a group was picked: load its channels
            65 -> {
                // The request runs off the main thread; context is read when the thread runs, so
                // nothing loads if the fragment has been detached by then.
                Thread {
                    context?.let {
                        RequestHelper.getListOfChannel(it, msg.arg1.toString(), "0")
                    }
                }.start()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.list_of_channels_all, container, false)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // backEvnt is set here but iMsg only in onViewCreated; both are cleared in onDestroy, not
        // onDestroyView, so they keep pointing here while the fragment sits on the back stack
        // without a view.
        backEvnt = this
        root.findViewById<RecyclerView>(R.id.rvThematical).layoutManager = layoutManager

        // Null when the fragment has no activity; the observer below then updates nothing through
        // the safe call.
        val adapterForListOFChannel = lifecycleActivity?.let {
            AdapterForListOFChannelSimple(
                it,
                R.layout.item_list_of_channels,
                10
            )
        }
        root.findViewById<RecyclerView>(R.id.rvThematical).adapter = adapterForListOFChannel

        // Tying the observer to viewLifecycleOwner drops it with the view, so recreated views do
        // not stack observers, and LiveData hands over an already loaded list right away.
        StaticValues.arrListOfChannels
            .observe(viewLifecycleOwner, Observer {
                adapterForListOFChannel?.update(it)
            })

        val adapterForGenre2 = lifecycleActivity?.let {
            AdapterForGenre2(
                it,
                R.layout.item_group
            )
        }
        val lmH = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        root.findViewById<RecyclerView>(R.id.rvGroup).layoutManager = lmH
        root.findViewById<RecyclerView>(R.id.rvGroup).adapter = adapterForGenre2

        StaticValues.arrGenreGroups
            .observe(viewLifecycleOwner,
                Observer {
                    adapterForGenre2?.update(it)
                })
        root.findViewById<ImageView>(R.id.topBtnBack).setOnClickListener {
            Navigation.findNavController(lifecycleActivity as Activity, R.id.nav_host_fragment)
                .popBackStack()
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iMsg = this
        // Sends message 72 to MainActivity's handler; nothing happens if MainActivity has none
        // registered.
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 72, 0, 0))
        // The light status bar flag exists from API 23; assigning it replaces every other
        // systemUiVisibility flag.
        if (Build.VERSION.SDK_INT >= 23) {
            lifecycleActivity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }
        // Binds the bottom player to views of the layout just created; the same playPauseButton
        // view is passed in two argument positions.
        val minicardPlayer = PlayerHelper(
            lifecycleActivity,
            PlayerHelper.Companion.TypePlayer.BOTTOM_PLAYER,
            0,
            null,
            null,
            null,
            null,
            null,
            this.view?.findViewById<ImageView>(R.id.playPauseButton),
            this.view?.findViewById<ImageView>(R.id.cover),
            this.view?.findViewById<TextView>(R.id.track),
            this.view?.findViewById<TextView>(R.id.artist),
            null,
            null,
            this.view?.findViewById<LinearLayout>(R.id.playerLayout),
            this.view?.findViewById<ImageView>(R.id.playPauseButton),
            lifecycleOwner = viewLifecycleOwner
        )

        Thread {
            context?.let {
                RequestHelper.getListOfChannel(it, "1", "0")
            }
        }.start()
    }

    override fun onDestroy() {
        iMsg = null
        backEvnt = null
        super.onDestroy()
    }

    private var transitionDT: Long = 0
    enum class OnAirState {
        CARD, OPEN_LIST_OF_SHOW, OPEN_LIST_OF_CAMEDY
    }

    /**
     * Changes within 150 ms of the last accepted one are dropped: set at 1000 ms is kept, at 1100
     * ms ignored (100 is not over 150), at 1151 ms kept. The first set always passes because
     * transitionDT starts at 0.
     */
    var state = OnAirState.CARD
        set(value) {
            if (Calendar.getInstance().timeInMillis - transitionDT > 150) {
                transitionDT = Calendar.getInstance().timeInMillis
                field = value
                onChangeState()
            }
        }

    /**
     * Called only from the state setter, after a change has been accepted.
     */
    fun onChangeState() {
        lifecycleActivity?.window?.decorView


        when (state) {
            OnAirState.CARD -> {

            }
            OnAirState.OPEN_LIST_OF_SHOW -> {

            }
            OnAirState.OPEN_LIST_OF_CAMEDY -> {

            }
        }
    }

    /**
     * Pops the same back stack as the top back arrow and reports false to the caller.
     */
    override fun onBackBtn(): Boolean {
        Navigation.findNavController(lifecycleActivity as Activity, R.id.nav_host_fragment)
            .popBackStack()

        return false
    }

    override fun notifyAboutMsg(msg: Message?) {
    }

    companion object {
        var iMsg: IMsg? = null
        /**
         * Forwards to whichever instance is registered; the message is dropped when none is.
         */
        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }

        var backEvnt: FrEvent? = null
    }
}
