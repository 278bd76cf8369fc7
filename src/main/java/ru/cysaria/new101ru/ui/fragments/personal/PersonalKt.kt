/*
 * Shows a list of top personal radio stations inside a scroll view, and opens the channel list
 * when message 65 arrives. The adapter follows StaticValues.arrTopPersonalList for the life of the
 * view. While the instance exists, handleMessageS routes messages to it through the companion iMsg
 * field, and the backEvnt field exposes it as well. On message 65 it starts a background request
 * for the channels of idGroup and then navigates to ListOfPersonalChannels at once.
 */
package ru.cysaria.new101ru.ui.fragments.personal

import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.adapters.AdapterForTopRadiostations
import ru.cysaria.new101ru.net.RequestHelper
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.fragments.FrEvent

class PersonalKt : Fragment(), FrEvent, IMsg {
    override fun handleMessage(msg: Message?) {
        when(msg?.what) {
            // idGroup is read only when this runs, so callers must set it before sending 65;
            // activity!! requires the fragment to be attached.
            65 -> {
                val navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment_personal)
                // The request runs on a plain thread and the navigation below does not wait for
                // it; if context is null by the time the thread runs, the call is skipped.
                Thread(Runnable {
                    context?.let { RequestHelper.getListOfPersonalChannel(it, idGroup,  "0")  }
                }).start()
                val args = Bundle()
                // These arguments give the list screen its player mode and header title.
                args.putInt("modePlayer", 10)
                args.putString("title", "Жанры")
                navController.navigate(R.id.action_to_listOfPersonalChannels, args)
            }
        }
    }

    private var transitionDT = 0L
    override fun notifyAboutMsg(msg: Message?) {

    }

    companion object {
        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null
        /**
         * Group id used by the next message 65 request.
         */
        var idGroup: String = ""

        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }
    }

    private var density: Float = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.personal, container, false)
        density = resources.displayMetrics.density
        view.apply {
            backEvnt = this@PersonalKt
            val lg: LinearLayoutManager = LinearLayoutManager(this@PersonalKt.context, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.rvTopRadio).layoutManager = lg
            // This is null when the fragment is detached; updates from the observer are then
            // skipped.
            var adapterTopRadio = activity?.let { AdapterForTopRadiostations(it, R.layout.item_of_list, 15) }
            findViewById<RecyclerView>(R.id.rvTopRadio).adapter = adapterTopRadio
            // With nested scrolling turned off, the list does not scroll on its own and the outer
            // NestedScrollView scrolls the whole page.
            findViewById<RecyclerView>(R.id.rvTopRadio).isNestedScrollingEnabled = false
            if (Build.VERSION.SDK_INT >= 21) {
                findViewById<NestedScrollView>(R.id.scrollView).isNestedScrollingEnabled = false
            }
            StaticValues.arrTopPersonalList.observe(viewLifecycleOwner){
                adapterTopRadio?.update(it)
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
        super.onDestroy()
    }

    override fun onBackBtn(): Boolean {
        // Returns true without navigating, whereas the list fragments pop their back stack and
        // return false.
        return true
    }

}
