/*
 * Shows a vertical list of channels that comes from the shared StaticValues.arrListOfChannels,
 * with a title and a player mode read from the fragment arguments. While it lives, it publishes
 * itself through the companion fields, so other code can forward messages and back presses to it.
 * Both the on-screen back button and onBackBtn pop the back stack of nav_host_fragment_personal.
 * On destroy it clears the companion fields and empties the shared list.
 */
package ru.cysaria.new101ru.features.mainScreen.personal

import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.ListOfChannelsBinding
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForListOFChannelSimple

class ListOfPersonalChannels : Fragment(), FrEvent, IMsg {
    companion object{
        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null
        /**
         * Forwards to whichever instance last registered itself, and does nothing when none is
         * registered.
         */
        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }
    }
    private var _binding: ListOfChannelsBinding? = null
    private var adapter: AdapterForListOFChannelSimple? = null
    private var transitionDT: Long = 0L
    private val binding get() = _binding!!
    enum class OnAirState(){
        CARD,
        OPEN_LIST_OF_SHOW
    }
    // State changes closer than 150 ms to the previous one are ignored
    var state = OnAirState.CARD
        set(value) {
            val nowTimeInMls = Calendar.getInstance().timeInMillis
            // transitionDT starts at 0, so the first change passes. A rejected change does not
            // move transitionDT: a change at t=1000 is accepted, one at t=1100 is dropped (100 ≤
            // 150), and one at t=1200 is accepted because it is measured from 1000.
            if (nowTimeInMls - transitionDT > 150L){
                transitionDT = Calendar.getInstance().timeInMillis
                field = value
                onChangeState()
            }
        }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        _binding = ListOfChannelsBinding.inflate(inflater)
        val lnLayoutListOfThematical = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        val bundle = arguments
        // The -1 default applies only when there are no arguments at all; a Bundle that lacks the
        // key gives 0 from getInt.
        val modePlayer = bundle?.getInt("modePlayer")?:-1
        val title:String = bundle?.getString("title")?:"Каналы"
        binding.topLayoutTopText.text = title
        // Registered here rather than in onViewCreated, so Personal_init can route back presses
        // here as soon as the view exists.
        backEvnt = this

        binding.rvThematical.layoutManager = lnLayoutListOfThematical
        // Stays null when the fragment has no activity, and then the observer below updates
        // nothing.
        adapter = activity?.let {
            AdapterForListOFChannelSimple(
                this.requireActivity(),
                "item_list_of_channels",
                modePlayer)
        }
        binding.rvThematical.adapter = adapter

        // The observer is bound to the view lifecycle, so it stops with the view. Posting null to
        // the list throws at the !!.
        StaticValues.arrListOfChannels.observe(viewLifecycleOwner){it1->
            adapter?.update(it1!!)
        }

        binding.topBtnBack123.setOnClickListener{
            val navController: NavController = Navigation.findNavController(
                this@ListOfPersonalChannels.activity as Activity,
                R.id.nav_host_fragment_personal
            )
            navController.popBackStack()
        }


        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iMsg = this
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun handleMessage(msg: Message?) {

    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    /**
     * The list is emptied so that a later instance does not first receive the old channels as the
     * LiveData's current value.
     */
    override fun onDestroy() {
        iMsg = null
        backEvnt = null
        StaticValues.arrListOfChannels.value = arrayListOf()
        super.onDestroy()
    }

    fun onChangeState(){
        activity?.window?.decorView
        when(state){
            OnAirState.CARD -> {

            }
            OnAirState.OPEN_LIST_OF_SHOW -> {

            }
        }
    }

    /**
     * The shared list is cleared here as well as in onDestroy. The false result becomes
     * Personal_init's own result, because only null makes it fall through to PersonalKt.
     */
    override fun onBackBtn(): Boolean {
        StaticValues.arrListOfChannels.value = arrayListOf()
        val navController: NavController = Navigation.findNavController(
            this@ListOfPersonalChannels.activity as Activity,
            R.id.nav_host_fragment_personal
        )
        navController.popBackStack()
        return false
    }
}
