/*
 * Shows a channel list in a RecyclerView bound to the shared StaticValues.arrListOfChannels
 * LiveData. The title and player mode come from the fragment arguments. onCreateView builds the
 * adapter, observes the LiveData for the view's lifetime and registers the fragment as backEvnt.
 * onViewCreated registers it as iMsg, sends value 72 to MainActivity and sets a light status bar
 * on API 23 and above. onBackBtn and onDestroy both empty the shared LiveData.
 */
package ru.cysaria.new101ru.ui.fragments.onAir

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
import ru.cysaria.new101ru.ui.MainActivity
import ru.cysaria.new101ru.ui.fragments.FrEvent

class ListOfChannels : Fragment(), FrEvent, IMsg {

    enum class OnAirState {
        CARD,
        OPEN_LIST_OF_SHOW,
        OPEN_LIST_OF_CAMEDY
    }

    /**
     * Changes less than 150 ms apart are ignored and neither update transitionDT nor run
     * onChangeState. Example: a change at t=1000 ms is stored; one at 1100 ms is ignored because
     * 100 is not above 150; one at 1200 ms passes.
     */
    var state = OnAirState.CARD
    set(value) {

        if (Calendar.getInstance().timeInMillis - transitionDT > 150) {
            transitionDT = Calendar.getInstance().timeInMillis
            field = value
            onChangeState()
        }
    }


    private var adapter : AdapterForListOFChannelSimple? = null

    override fun notifyAboutMsg(msg : Message?){

    }

    override fun handleMessage(msg: Message?) {
        when(msg?.what) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.list_of_channels, container, false)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)

        // A missing arguments bundle gives -1. A bundle without modePlayer gives getInt's default
        // of 0, not -1.
        val viewMode = if (this.arguments == null) -1 else arguments?.getInt("modePlayer")

        view.findViewById<TextView>(R.id.topLayout_topText).text = this.arguments?.getString("title") ?: "Каналы"
        backEvnt = this
        view.findViewById<RecyclerView>(R.id.rvThematical).layoutManager = layoutManager

        adapter = if (lifecycleActivity == null) null else AdapterForListOFChannelSimple(lifecycleActivity!!, R.layout.item_of_list2, viewMode  ?: -1)
        view.findViewById<RecyclerView>(R.id.rvThematical).adapter = adapter

        // Using viewLifecycleOwner ties the observer to this view, so each recreated view
        // subscribes afresh and the old observer is removed with the old view.
        StaticValues.arrListOfChannels.observe(viewLifecycleOwner, {
            adapter?.update(it)
        })

        // BACK BTN
        view.findViewById<ImageView>(R.id.topBtnBack).setOnClickListener {
            Navigation.findNavController(lifecycleActivity!!,R.id.nav_host_fragment).popBackStack()
        }
        // BACK BTN

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iMsg = this
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 72, 0, 0))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            lifecycleActivity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onDestroy() {
        iMsg = null
        backEvnt = null
        // Emptying the shared LiveData here means a later ListOfChannels starts blank until new
        // data is posted.
        StaticValues.arrListOfChannels.value = arrayListOf()
        super.onDestroy()
    }

    /**
     * Time in ms of the last accepted state change; starting at 0 lets the first change through.
     */
    private var transitionDT : Long = 0

    fun onChangeState() {
        lifecycleActivity?.window?.decorView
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
     * Empties the shared list before popping the back stack, and returns false in every case.
     */
    override fun onBackBtn() : Boolean {
        StaticValues.arrListOfChannels.value = arrayListOf()
        Navigation.findNavController(lifecycleActivity!!,R.id.nav_host_fragment).popBackStack()
        return false
    }

    companion object {
        /**
         * Both fields are set while an instance exists and nulled in its onDestroy; handleMessageS
         * drops messages while iMsg is null.
         */
        var iMsg : IMsg? = null
        var backEvnt : FrEvent? = null

        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }
    }

}
