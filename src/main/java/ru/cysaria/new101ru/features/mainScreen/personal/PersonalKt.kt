/*
 * Shows the top personal radio stations from StaticValues.arrTopPersonalList inside a scroll view.
 * It answers message 65 by starting a background request for the personal channel list of idGroup,
 * then opens ListOfPersonalChannels with player mode 10 and a genres title. It registers itself in
 * the companion fields so messages and back presses can reach it, and clears them on destroy.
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
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.net.RequestHelper
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.PersonalBinding
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForTopRadiostations

class PersonalKt: Fragment(), FrEvent, IMsg {
    companion object{
        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null
        /**
         * Shared across instances and read by the request thread at the moment message 65 is
         * handled, so it must be set before that message arrives; it starts empty.
         */
        var idGroup: String = ""
        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }
    }
    private var _binding: PersonalBinding? = null
    private var transitionDT: Long = 0L
    private var density = 0f
    private val binding get() = _binding!!


    override fun handleMessage(msg: Message?) {
        if (msg?.what == 65){
            // The nav controller is looked up before the thread starts. A missing activity throws
            // here at the cast.
            val navController: NavController = Navigation.findNavController(
                this@PersonalKt.activity as Activity,
                R.id.nav_host_fragment_personal
            )
            // The request runs off the main thread, and navigation does not wait for it to finish.
            object : Thread(){
                override fun run() {
                    // Skips the request if the fragment has lost its context by the time the
                    // thread runs.
                    this@PersonalKt.context?.let { RequestHelper.getListOfPersonalChannel(it, idGroup,"0") }
                }
            }.start()
            val bundle = Bundle()
            bundle.putInt("modePlayer", 10)
            bundle.putString("title", "Жанры")
            navController.navigate(R.id.action_to_listOfPersonalChannels,bundle)
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        _binding = PersonalBinding.inflate(inflater)
        density = resources.displayMetrics.density
        backEvnt = this

        binding.rvTopRadio.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        val adapter = activity?.let {
            AdapterForTopRadiostations(
                it,
                R.layout.item_of_list,
                15)
        }
        binding.rvTopRadio.adapter = adapter
        // Nested scrolling is off on both views, so the list scrolls as part of the outer scroll
        // view.
        binding.rvTopRadio.setNestedScrollingEnabled(false);
        binding.scrollView.setNestedScrollingEnabled(false)

        StaticValues.arrTopPersonalList.observe(viewLifecycleOwner){ it1->
            adapter?.update(it1!!)
        }

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iMsg = this
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    override fun onDestroy() {
        iMsg = null
        backEvnt = null
        super.onDestroy()
    }

    /**
     * Returns true without navigating. Personal_init uses this as the fallback when
     * ListOfPersonalChannels is not registered.
     */
    override fun onBackBtn(): Boolean {

        return true
    }
}
