/*
 * Shows a vertical list of channels and a horizontal row of genre groups, each fed by observing
 * shared LiveData in StaticValues and pushed into its adapter on every emission. The fragment
 * never reads what RequestHelper returns, so the lists change only when that LiveData changes. It
 * registers itself in companion statics so outside code can reach it: backEvnt is set in
 * onCreateView and iMsg in onViewCreated. onDestroy clears both. Message code 65 starts a
 * background channel request keyed by arg1, and onViewCreated starts an initial request and builds
 * the bottom player.
 */
package ru.cysaria.new101ru.features.mainScreen.onAirScreen

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.net.RequestHelper
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.ListOfChannelsAllBinding
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForGenre2
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForListOFChannelSimple
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

@SuppressLint("LongLogTag")
class ListOfChannelsAll : Fragment(), FrEvent, IMsg {
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: ListOfChannelsAllBinding? = null
    private val binding get() = _binding!!

    //***************************************************
    //*****************Enums and variables***************
    //***************************************************
    enum class OnAirState {
        CARD,
        OPEN_LIST_OF_SHOW,
        OPEN_LIST_OF_CAMEDY
    }

    /**
     * Time in milliseconds of the last accepted state change, used by the setter below.
     */
    private var transitionDT = 0L
    var state = OnAirState.CARD
        public set(value) {
            // A change within 150 ms of the last accepted one is dropped silently: a set at t=1000
            // followed by one at t=1100 keeps the first, because 100 is not above 150, while one
            // at t=1151 is taken. Setting the same value still runs onChangeState.
            if (Calendar.getInstance().timeInMillis - transitionDT > 150) {
                transitionDT = Calendar.getInstance().timeInMillis
                field = value
                onChangeState()
            }
        }
    fun onChangeState() {
        val view = activity?.window?.decorView
        when (state) {
            OnAirState.CARD -> {
            }
            OnAirState.OPEN_LIST_OF_SHOW -> {
            }
            OnAirState.OPEN_LIST_OF_CAMEDY -> {
            }
        }

    }

    //***************************************************
    //***************OVERRIDE AND CALLBACKS**************
    //***************************************************
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ListOfChannelsAllBinding.inflate(inflater!!, container, false)
        val root: View = binding.root
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Registered here, before the view exists, so back events can reach this instance from its
        // first onCreateView.
        backEvnt = this
        binding.rvThematical.layoutManager = layoutManager
        // With no activity the adapter is null and the observer below calls update through ?., so
        // emissions are ignored.
        val adapter = if (activity != null) {
            AdapterForListOFChannelSimple(activity!!, "item_list_of_channels", 10)
        } else null
        binding.rvThematical.adapter = adapter
        // Tied to the view lifecycle, so the observer goes away at onDestroyView; a new view gets
        // the latest list again, because LiveData delivers its current value to a new observer.
        StaticValues.arrListOfChannels.observe(viewLifecycleOwner) {
            adapter?.update(it)
        }

        val adapterForGenre =
            if (activity != null) AdapterForGenre2(activity!!) else null
        val layoutManager2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGroup.layoutManager = layoutManager2
        binding.rvGroup.adapter = adapterForGenre
        StaticValues.arrGenreGroups.observe(viewLifecycleOwner) {
            adapterForGenre?.update(it)
        }
        binding.topBtnBack.setOnClickListener(){
            Navigation.findNavController(activity!!, R.id.nav_host_fragment).popBackStack()
        }
        return root
    }

    /**
     * Other code calls handleMessageS, which forwards to whichever instance last set iMsg, or does
     * nothing when none is set.
     */
    companion object {
        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null
        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }
    }

    override fun handleMessage(msg: Message?) {
        when (msg?.what) {
            // arg1 is passed as a string along with "0", on a new thread; if the fragment is
            // detached when the thread runs, no request is made.
            65 -> {
                Thread {
                    context?.let {
                        RequestHelper.getListOfChannel(
                            it,
                            msg!!.arg1.toString(),
                            "0"
                        )
                    }
                }.start()
            }
        }
    }

    override fun notifyAboutMsg(msg: Message?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set only here, so messages sent through handleMessageS before the view exists are
        // dropped.
        iMsg = this
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 72, 0, 0))
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The helper is not kept in a field; its views come from the included player layout, and
        // it is bound to the view lifecycle.
        val playerHelper = PlayerHelper(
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
        // Initial request with "1" and "0", run off the main thread.
        Thread {
            context?.let {
                RequestHelper.getListOfChannel(
                    it,
                    "1",
                    "0"
                )
            }
        }.start()
    }

    override fun onBackBtn(): Boolean {
        Navigation.findNavController(activity!!, R.id.nav_host_fragment).popBackStack()
        // Pops itself and reports false to the caller.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // Cleared in onDestroy rather than onDestroyView, so between those callbacks
        // handleMessageS still reaches this instance while it has no view.
        iMsg = null
        backEvnt = null
        super.onDestroy()
    }

}
