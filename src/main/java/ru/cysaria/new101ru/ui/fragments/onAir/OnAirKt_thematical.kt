/*
 * Shows a vertical list of thematic groups above a bottom player bar. The list adapter follows
 * StaticValues.arrThematicalGroup for the life of the view. The back arrow and onBackBtn both pop
 * the nav_host_fragment back stack. The instance publishes itself in the companion backEvnt field
 * (set in onCreateView) and iMsg field (set in onViewCreated), so code that only knows the class
 * can reach it through handleMessageS. onDestroy clears both fields.
 */
package ru.cysaria.new101ru.ui.fragments.onAir

import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.PlayerHelper.Companion.TypePlayer
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.adapters.AdapterForThematicalGroup
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.MainActivity
import ru.cysaria.new101ru.ui.fragments.FrEvent

class OnAirKt_thematical : Fragment(), FrEvent, IMsg {
    private var onAirViewModel: OnAirViewModel? = null

    override fun handleMessage(msg: Message?) {
        when(msg?.what) {
        }
    }

    companion object {
        /**
         * Points at the live instance from onViewCreated until onDestroy; while it is null,
         * handleMessageS drops the message.
         */
        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null

        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }
    }

    enum class OnAirState {
        CARD, OPEN_LIST_OF_SHOW, OPEN_LIST_OF_CAMEDY
    }
    /**
     * Epoch milliseconds of the last accepted state change; because it starts at 0, the first
     * change always passes the check.
     */
    private var transitionDT = 0L
    //переключения чаще, чем раз в 150 мс, игнорируются
    var state: OnAirState = OnAirState.CARD
        set(value) {
            // Example: after a change is accepted at 1000 ms, one at 1100 ms is dropped (100 <=
            // 150) and transitionDT stays 1000, while one at 1151 ms is accepted and calls
            // onChangeState.
            if(Calendar.getInstance().timeInMillis - transitionDT <= 150)
                return
            transitionDT = Calendar.getInstance().timeInMillis
            field = value
            onChangeState()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.on_air_thematical, container, false)

        view.apply {
            val lg: LinearLayoutManager = LinearLayoutManager(this@OnAirKt_thematical.context, LinearLayoutManager.VERTICAL, false)
            backEvnt = this@OnAirKt_thematical
            findViewById<RecyclerView>(R.id.rvThematical).layoutManager = lg
            // This is null when the fragment has no context; the list then gets no adapter and the
            // observer's adapter?.update call is skipped.
            var adapter = this@OnAirKt_thematical.context?.let { AdapterForThematicalGroup(it, R.layout.item_thematical) }
            findViewById<RecyclerView>(R.id.rvThematical).adapter = adapter
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a newly
            // created view gets the current value at once.
            StaticValues.arrThematicalGroup.observe(viewLifecycleOwner){arrThematicalGroup ->
                adapter?.update(arrThematicalGroup)
            }
            findViewById<ImageView>(R.id.topBtnBack).setOnClickListener {
                // activity!! throws if the fragment is no longer attached when the click arrives.
                val navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment)
                navController.popBackStack()
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iMsg = this
        // Sends message code 72 with both arguments 0 to MainActivity, but only if MainActivity
        // has registered a handler.
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 72, 0, 0))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The assignment replaces every other system UI flag with the light status bar flag,
            // which the platform supports from API 23.
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        //рисуем player
        var type = TypePlayer.BOTTOM_PLAYER

        // Binds this layout's bottom player views; this.view is already set here because
        // onViewCreated runs after onCreateView has returned it.
        PlayerHelper(
            activity,
            type, -1, null, null, null, null, null,
            this.view?.findViewById(R.id.playPauseButton),
            this.view?.findViewById(R.id.cover),
            this.view?.findViewById(R.id.track),
            this.view?.findViewById(R.id.artist),
            null, null, this.view?.findViewById(R.id.playerLayout),  this.view?.findViewById(R.id.playPauseButton),
            -1,
            -1,
            null,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    override fun onDestroy() {
        iMsg = null
        backEvnt = null
        super.onDestroy()
    }

    //обработка изменения состояния
    fun onChangeState() {
        val uiVisibility = activity?.window?.decorView
        when (state) {
            OnAirState.CARD -> {
            }
            OnAirState.OPEN_LIST_OF_SHOW -> {
            }
            OnAirState.OPEN_LIST_OF_CAMEDY -> {
            }
        }
    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    /**
     * Pops the same back stack as the top back arrow and returns false.
     */
    override fun onBackBtn(): Boolean {
        val navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment)
        navController.popBackStack()
        return false
    }
}
