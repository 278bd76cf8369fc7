/*
 * Shows genre groups as a vertical list and routes a genre pick to the channel list.
 * AdapterForGenre is refreshed from StaticValues.arrGenreGroups whenever that LiveData emits while
 * the view exists. Once built, the fragment stores itself in the companion fields backEvnt and
 * iMsg, so OnAirKt_init can forward back presses here and handleMessageS can deliver messages. It
 * also sends message 72 to MainActivity and wires a bottom PlayerHelper to the included player
 * views. Both companion fields are cleared again in onDestroy.
 */
package ru.cysaria.new101ru.features.mainScreen.onAirScreen

import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.net.RequestHelper
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.OnAirGenreBinding
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForGenre
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class OnAirKt_genre : Fragment(), FrEvent , IMsg {
    private var _binding: OnAirGenreBinding? = null

    private var onAirViewModel: OnAirViewModel? = null

    /**
     * Valid only after onCreateView has assigned _binding; before that the !! throws.
     */
    private val binding get() = _binding!!

    private var state : OnAirState = OnAirState.CARD

    fun getState() = state

    /**
     * Debounce: a change is taken only if more than 150 ms have passed since the last accepted
     * one. With transitionDT at 1000, a call at 1100 is dropped and a call at 1200 is applied.
     */
    fun setState(value: OnAirState) {
        if (Calendar.getInstance().timeInMillis - transitionDT > 150) {
            transitionDT = Calendar.getInstance().timeInMillis
            state = value
            onChangeState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OnAirGenreBinding.inflate(inflater)
        val mLayoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // Registered here, before onViewCreated, so OnAirKt_init.onBackBtn reaches this fragment
        // as soon as its view exists.
        backEvnt = this
        val rv = binding.rvThematical
        rv.layoutManager = mLayoutManager

        // If the fragment has no context, adapter stays null, the list has no adapter and the
        // observer below does nothing.
        val adapter = context?.let { AdapterForGenre(it,"item_genre") }
        rv.adapter = adapter

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment survives.
        StaticValues.arrGenreGroups.observe(viewLifecycleOwner) {
            adapter?.update(it)
        }

        binding.topBtnBack.setOnClickListener {
            Navigation.findNavController(activity as Activity, R.id.nav_host_fragment).popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iMsg = this
        // Message.obtain with a null target only carries what = 72 and both args 0; MainActivity
        // decides what it means.
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 72, 0, 0))

        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The helper is not stored; it works through the views and the lifecycle owner passed in.
        // The same button serves as both playStopBtn and indicator.
        PlayerHelper(
            activity,
            PlayerHelper.Companion.TypePlayer.BOTTOM_PLAYER,
            playStopBtn = binding.include3.playPauseButton,
            indicator = binding.include3.playPauseButton,
            playerView = binding.include3.playerLayout,
            cover = binding.include3.cover,
            track = binding.include3.track,
            artist = binding.include3.artist,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    override fun onDestroy() {
        iMsg = null
        backEvnt = null
        super.onDestroy()
    }

    fun onChangeState() {
        val window = activity?.window?.decorView
        when(state) {
            OnAirState.CARD -> {

            }
            OnAirState.OPEN_LIST_OF_SHOW -> {

            }
            OnAirState.OPEN_LIST_OF_CAMEDY -> {

            }
        }
    }

    /**
     * Starts at 0, so the first setState call always passes the 150 ms check.
     */
    private var transitionDT : Long = 0

    enum class OnAirState {
        CARD,
        OPEN_LIST_OF_SHOW,
        OPEN_LIST_OF_CAMEDY,
    }

    companion object {
        var iMsg : IMsg? = null
        /**
         * Does nothing while no instance is registered, for example before onViewCreated or after
         * onDestroy.
         */
        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }

        var backEvnt : FrEvent? = null
    }

    /**
     * Only what = 65 is acted on: arg1 is sent as a string with "0" to getListOfChannel on a
     * worker thread. Navigation to the channel list then happens at once, with modePlayer 10 and
     * the title in the bundle.
     */
    override fun handleMessage(msg: Message?) {
        msg?.let{
            when(msg.what){
                65 -> {
                    val navController = Navigation.findNavController(activity as Activity, R.id.nav_host_fragment)
                    // The channel list is requested in the background while navigation happens at once
                    Thread {
                        // Context is read on the worker thread; if the fragment has detached by
                        // then, the request is skipped.
                        context?.let {
                            RequestHelper.getListOfChannel(it, msg.arg1.toString(), "0")
                        }
                    }.start()
                    val argBundle = Bundle()
                    argBundle.putInt("modePlayer", 10)
                    argBundle.putString("title", "Жанры")
                    navController.navigate(
                        R.id.action_genre_group_to_listOfChannels,
                        argBundle
                    )
                }
                else -> {

                }
            }
        }
    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    /**
     * Returning false after popping gives OnAirKt_init a non-null answer, so its chain stops here.
     */
    override fun onBackBtn() : Boolean{
        Navigation.findNavController(activity as Activity, R.id.nav_host_fragment).popBackStack()
        return false
    }
}
