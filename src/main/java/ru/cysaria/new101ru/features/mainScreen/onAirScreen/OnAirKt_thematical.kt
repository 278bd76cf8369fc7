/*
 * Lists thematical groups in a vertical RecyclerView, filled by AdapterForThematicalGroup from
 * StaticValues.arrThematicalGroup. During view setup it registers itself as backEvnt and iMsg,
 * sends message 72 to MainActivity, switches to a light status bar and binds a bottom
 * PlayerHelper. The top back button and onBackBtn both pop the navigation back stack.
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
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.OnAirThematicalBinding
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForThematicalGroup
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class OnAirKt_thematical : Fragment(), FrEvent , IMsg {
    private var _binding: OnAirThematicalBinding? = null

    private var onAirViewModel: OnAirViewModel? = null

    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private var state : OnAirState = OnAirState.CARD

    fun getState() = state

    /**
     * A state change within 150 ms of the previous accepted one is ignored; only a change that
     * passes calls onChangeState.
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
        _binding = OnAirThematicalBinding.inflate(inflater)
        val mLayoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // Makes OnAirKt_init forward back presses to this fragment ahead of the OnAirKt handler.
        backEvnt = this
        val rv = binding.rvThematical
        rv.layoutManager = mLayoutManager

        // A missing context leaves the adapter null, so incoming group lists are not shown.
        val adapter = context?.let { AdapterForThematicalGroup(it,R.layout.item_thematical) }
        rv.adapter = adapter

        // The observer is bound to the view lifecycle and ends with the view.
        StaticValues.arrThematicalGroup.observe(viewLifecycleOwner) {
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
        // Sent with what 72 and zero args; the handling is MainActivity's.
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 72, 0, 0))

        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Built for its side effects on the given views; no reference is kept.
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

    /**
     * Unregisters both companion hooks so static callers no longer reach this instance.
     */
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
     * Initial 0 lets the first setState through.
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
         * A no-op when iMsg is null.
         */
        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }

        var backEvnt : FrEvent? = null
    }

    /**
     * Messages reaching this fragment through handleMessageS have no effect.
     */
    override fun handleMessage(msg: Message?) {

    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    /**
     * Always pops and returns false, which ends the back chain in OnAirKt_init.
     */
    override fun onBackBtn() : Boolean{
        Navigation.findNavController(activity as Activity, R.id.nav_host_fragment).popBackStack()
        return false
    }
}
