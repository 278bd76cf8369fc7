/*
 * Lists channels in a vertical RecyclerView whose adapter follows StaticValues.arrListOfChannels,
 * with the header title and player mode taken from the navigation arguments. Back handling pops
 * nav_host_fragment_personal. Both onBackBtn and onDestroy reset the shared channel list to empty,
 * so a later opening does not first show the previous contents. Between creation and onDestroy the
 * fragment is reachable through the companion iMsg and backEvnt fields.
 */
package ru.cysaria.new101ru.ui.fragments.personal

import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.adapters.AdapterForListOFChannelSimple
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.fragments.FrEvent

class ListOfPersonalChannels : Fragment(), FrEvent, IMsg {
    override fun onBackBtn(): Boolean {
        // Clearing before popping means any observer of the shared list receives an empty list
        // right away.
        StaticValues.arrListOfChannels.value = ArrayList()
        val navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment_personal)
        navController.popBackStack()
        return false
    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    companion object {
        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null

        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }
    }

    private var adapter: AdapterForListOFChannelSimple? = null

    override fun handleMessage(msg: Message?) {
        when(msg?.what) {
        }
    }


    enum class OnAirState {
        CARD, OPEN_LIST_OF_SHOW
    }
    /**
     * Epoch milliseconds of the last accepted state change; the setter drops any change that comes
     * 150 ms or less after it.
     */
    private var transitionDT = 0L
    //переключения чаще, чем раз в 150 мс, игнорируются
    var state: OnAirState = OnAirState.CARD
        set(value) {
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
        val view = inflater.inflate(R.layout.list_of_channels, container, false)

        view.apply {
            val lg: LinearLayoutManager = LinearLayoutManager(this@ListOfPersonalChannels.context, LinearLayoutManager.VERTICAL, false)
            // Without arguments the mode falls back to -1 and the title to Каналы; PersonalKt
            // passes 10 and Жанры.
            val arg = arguments?.getInt("modePlayer") ?: -1
            val topText = arguments?.getString("title") ?: "Каналы"
            view.findViewById<TextView>(R.id.topLayout_topText).text = topText
            backEvnt = this@ListOfPersonalChannels
            findViewById<RecyclerView>(R.id.rvThematical).layoutManager = lg
            // The adapter is built from the activity together with the mode from the arguments; it
            // is null if the fragment is detached, and then the observer's update is skipped.
            adapter = activity?.let { AdapterForListOFChannelSimple(it, R.layout.item_list_of_channels, arg) }
            findViewById<RecyclerView>(R.id.rvThematical).adapter = adapter
            // Observing with viewLifecycleOwner delivers the current list at once and then each
            // replacement, until the view is destroyed.
            StaticValues.arrListOfChannels.observe(viewLifecycleOwner){arrThematicalGroup ->
                adapter?.update(arrThematicalGroup)
            }
            // This button pops without clearing the list, unlike onBackBtn; the list is cleared
            // later in onDestroy.
            findViewById<ImageView>(R.id.topBtnBack).setOnClickListener {
                val navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment_personal)
                navController.popBackStack()
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iMsg = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onDestroy() {
        iMsg = null
        backEvnt = null
        // Resets the shared list so the next instance starts from an empty list.
        StaticValues.arrListOfChannels.value = ArrayList()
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
        }
    }
}
