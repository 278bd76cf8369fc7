/*
 * On-air main screen: a horizontal row of genre groups above a vertical list of top radio
 * stations, both filled from LiveData in StaticValues. The root view is cached in a companion
 * static. Only the first onCreateView inflates and wires adapters and observers; later calls
 * return the same view until onDestroy clears it. Each top-channel emission makes its first
 * channel the current one and notifies MainActivity with code 62. Message code 65 starts a
 * background channel request and at once navigates to the channel-list screen. Back presses are
 * handed to ListOfChannels.backEvnt.
 */
package ru.cysaria.new101ru.features.mainScreen.onAirScreen

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.net.RequestHelper
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.OnAir1Binding
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForGenre
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForTopRadiostations

@SuppressLint("LongLogTag")
class OnAirKt : Fragment(), FrEvent, IMsg {
    /**
     * Bundle key under which handleMessage stores the view mode for the navigation target.
     */
    private val VIEW_MODE = "modePlayer"

    private var _binding: OnAir1Binding? = null
    private val binding get() = _binding!!

    //***************************************************
    //*****************Enums and variables***************
    //***************************************************
    enum class OnAirState {
        CARD,
    }

    private var transitionDT = 0L
    private var centerPositionForPl2 = 0
    private var density = 0f
    var state = OnAirState.CARD
        public set(value) {
            // The same 150 ms debounce as elsewhere, except that an accepted change only stores
            // the value and triggers nothing.
            if (Calendar.getInstance().timeInMillis - transitionDT > 150) {
                transitionDT = Calendar.getInstance().timeInMillis
                field = value
            }
        }


    //***************************************************
    //***************OVERRIDE AND CALLBACKS**************
    //***************************************************

    private var onAirViewModel: OnAirViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The whole setup block runs only when no cached view exists, so adapters, observers and
        // the code 73 message happen once per cache lifetime.
        if (viewCache == null) {
            _binding = OnAir1Binding.inflate(inflater!!)
            viewCache = binding.root

            density = resources.displayMetrics.density

            backEvnt = this;

            MainActivity.iMsg?.handleMessage(Message.obtain(null, 73, 0, 0))


            val layoutManager2 =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvGroup.layoutManager = layoutManager2


            val adapterForGenre =
                if (activity != null) AdapterForGenre(activity!!, "item_top_horizontal") else null
            binding.rvGroup.adapter = adapterForGenre


            binding.rvTopRadio.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            val adapterTopRadost =
                if (activity != null) AdapterForTopRadiostations(
                    activity!!,
                    R.layout.item_of_list, 8
                )
                else null
            binding.rvTopRadio.adapter = adapterTopRadost
            binding.rvTopRadio.isNestedScrollingEnabled = false
            binding.scrollView.isNestedScrollingEnabled = false
            onAirViewModel = ViewModelProvider(this).get(OnAirViewModel::class.java)
            Log.v("start5555", "5-0")
            // Observers use the fragment lifecycle instead of the view lifecycle, so they stay
            // active while the cached view is reused and end only at onDestroy.
            StaticValues.arrTopChannelList.observe(this) {
                Log.v("start5555", "5-1")
                adapterTopRadost?.update(it)

                // Инициализация канала
                StaticValues.channelId = it.get(0).channelId
                MainActivity.iMsg?.handleMessage(Message.obtain(null, 62, 0, 0))
            }
            StaticValues.arrGenreGroups.observe(this) {
                adapterForGenre?.update(it)
            }
        }
        return viewCache
    }

    companion object {
        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null
        var viewCache: View? = null
        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }
    }

    override fun handleMessage(msg: Message?) {
        when (msg?.what) {
            65 -> {
                try {
                    // Looked up before anything else. With no activity, the !! throws, the outer
                    // catch swallows it, and neither the request nor the navigation happens.
                    val navController = Navigation.findNavController(activity!!, R.id.nav_host_fragment)
                    Thread {
                        context?.let {
                            try {
                                // arg1 999 selects the personal list with fixed "1" and "0". Any
                                // other value is sent as a string; for example, arg1=5 becomes
                                // getListOfChannel(ctx, "5", "0").
                                if (msg!!.arg1 == 999) {
                                    RequestHelper.getListOfPersonalChannel(it, "1", "0")
                                } else {
                                    RequestHelper.getListOfChannel(
                                        it,
                                        msg!!.arg1.toString(),
                                        "0"
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }.start()
                    // Navigation does not wait for the request thread. The destination gets mode
                    // 10 under VIEW_MODE, plus a title.
                    var bdl = Bundle();
                    bdl.putInt(VIEW_MODE, 10);
                    bdl.putString("title", "Жанры")
                    navController.navigate(R.id.action_to_listOfChannels, bdl)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun notifyAboutMsg(msg: Message?) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the cached view is handed back, so the
        // current instance always receives messages.
        iMsg = this
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR


    }

    override fun onDestroy() {
        iMsg = null
        backEvnt = null
        // Clearing the cache makes the next instance inflate and wire a fresh view.
        viewCache = null
        super.onDestroy()
    }

    override fun onBackBtn(): Boolean {
        // Returns the answer of the FrEvent stored in ListOfChannels.backEvnt, or true when none
        // is set.
        return ListOfChannels.backEvnt?.onBackBtn() ?: return true
    }

}
