/*
 * Shows the genre groups as a vertical list fed by StaticValues.arrGenreGroups. This fragment
 * never requests the groups itself; it only observes them. Picking a group arrives as message 65
 * through the static iMsg: a background channel load starts and navigation moves to the channel
 * list with a mode and title bundle. The view setup mirrors ListOfChannelsAll: a mini player bound
 * in onViewCreated, static iMsg and backEvnt held until onDestroy, and a back arrow that pops the
 * navigation stack.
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
import ru.cysaria.new101ru.adapters.AdapterForGenre
import ru.cysaria.new101ru.net.RequestHelper
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.MainActivity
import ru.cysaria.new101ru.ui.fragments.FrEvent

class OnAirKt_genre : Fragment(), FrEvent, IMsg {
    private lateinit var onAirViewModel: OnAirViewModel

    override fun handleMessage(msg: Message?) {
        when (msg?.what) {
            // a genre group was picked: load its channels and open the channel list
            65 -> {
                // The load thread and the navigation are not ordered: navigate runs immediately,
                // without waiting for the request to finish.
                Navigation.findNavController(lifecycleActivity as Activity, R.id.nav_host_fragment)
                    .let {
                        Thread {
                            context?.let {
                                // arg1 carries the group id as an int and is passed on as text;
                                // the second argument is always "0" here.
                                RequestHelper.getListOfChannel(it, msg.arg1.toString(), "0")
                            }
                        }.start()
                        // modePlayer 10 is the same number ListOfChannelsAll passes as the third
                        // argument of AdapterForListOFChannelSimple.
                        val bundle = Bundle()
                        bundle.putInt("modePlayer", 10)
                        bundle.putString("title", "Жанры")
                        it.navigate(
                            R.id.action_genre_group_to_listOfChannels, bundle
                        )
                    }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.on_air_genre, container, false)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        backEvnt = this
        root.findViewById<RecyclerView>(R.id.rvThematical).layoutManager = layoutManager

        // Built from context rather than the activity; it stays null when the fragment is
        // detached, and the observer's safe call then skips updates.
        val adapterForGenre = context?.let {
            AdapterForGenre(
                it,
                R.layout.item_genre
            )
        }

        root.findViewById<RecyclerView>(R.id.rvThematical).adapter = adapterForGenre

        // The observer lives as long as the view, so a rebuilt view gets one fresh subscription
        // plus the current group list.
        StaticValues.arrGenreGroups
            .observe(viewLifecycleOwner, Observer {
                adapterForGenre?.update(it)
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
        // Sends message 72 to MainActivity's handler, if one is registered.
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 72, 0, 0))
        // Requires API 23; the assignment clears other systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= 23) {
            lifecycleActivity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }
        // Unlike ListOfChannelsAll, no channel load starts here; only the bottom player is bound.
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
    }

    /**
     * Clearing backEvnt lets OnAirKt_init skip this screen once it is destroyed.
     */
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
     * Accepts a new value only if more than 150 ms passed since the last accepted one; the first
     * always passes, since transitionDT starts at 0.
     */
    var state = OnAirState.CARD
        set(value) {
            if (Calendar.getInstance().timeInMillis - transitionDT > 150) {
                transitionDT = Calendar.getInstance().timeInMillis
                field = value
                onChangeState()
            }
        }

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
     * Pops the navigation stack and returns false, which OnAirKt_init passes back as its own
     * result.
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
         * Drops the message when no instance is registered.
         */
        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }

        var backEvnt: FrEvent? = null
    }
}
