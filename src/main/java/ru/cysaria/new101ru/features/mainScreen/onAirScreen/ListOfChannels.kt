/*
 * Shows a channel list whose title and player mode come from the fragment arguments and whose
 * contents come from the shared LiveData `StaticValues.arrListOfChannels`. The fragment registers
 * itself in static `iMsg` and `backEvnt`, reports code 72 to MainActivity and switches to a light
 * status bar. Both the back button and `onBackBtn` pop the navigation stack. `onBackBtn` and
 * `onDestroy` also reset the LiveData to an empty list, so the next screen starts empty.
 */
package ru.cysaria.new101ru.features.mainScreen.onAirScreen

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
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.ListOfChannelsBinding
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForListOFChannelSimple

class ListOfChannels : Fragment(), FrEvent, IMsg {

    private var _binding: ListOfChannelsBinding? = null
    private val binding get() = _binding!!

    private var adapter: AdapterForListOFChannelSimple? = null

    // State changes arriving within 150 ms of the previous one are ignored
    var state: OnAirState = OnAirState.CARD
        set(value) {
            // `transitionDT` starts at 0, so the first change is always accepted. Example: a
            // change at t=1000 ms is accepted, one at 1100 is dropped (100 ≤ 150), and one at 1151
            // is accepted. A dropped change does not move the timestamp.
            if (Calendar.getInstance().timeInMillis - transitionDT > 150) {
                transitionDT = Calendar.getInstance().timeInMillis
                field = value
                onChangeState()
            }
        }

    override fun handleMessage(msg: Message?) {

    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ListOfChannelsBinding.inflate(inflater)

        binding.rvThematical.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // Missing arguments give mode -1 and the default title.
        val modePlayer = arguments?.getInt("modePlayer") ?: -1
        val title = arguments?.getString("title") ?: "Каналы"
        binding.topLayoutTopText.text = title

        // Lets code outside the fragment route back presses to this fragment through the
        // companion.
        backEvnt = this

        adapter = activity?.let {
            AdapterForListOFChannelSimple(it,"item_of_list2",modePlayer)
        }
        binding.rvThematical.adapter = adapter

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed; any
        // current value is delivered once the view starts.
        StaticValues.arrListOfChannels.observe(this.viewLifecycleOwner) {
            adapter?.update(it)
        }

        return binding.root
    }

    private var transitionDT: Long = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Companion.iMsg = this
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 72, 0, 0))
        // The assignment replaces all existing system UI flags with just the light status bar
        // flag.
        val flags: Int = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity?.window?.decorView?.systemUiVisibility = flags
        binding.topBtnBack123.setOnClickListener() {
            binding.progressBar6.visibility = View.VISIBLE
            // `activity!!` throws if the fragment is detached when the click arrives.
            Navigation.findNavController(activity!!, R.id.nav_host_fragment).popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any access to `binding` after this throws until the next `onCreateView`.
        _binding = null
    }

    override fun onDestroy() {
        iMsg = null
        backEvnt = null
        // LiveData's `value` setter must be called on the main thread.
        StaticValues.arrListOfChannels.value = arrayListOf()
        super.onDestroy()
    }

    fun onChangeState() {
        activity?.window?.decorView
        when (state) {
            OnAirState.CARD -> {

            }
            OnAirState.OPEN_LIST_OF_SHOW -> {

            }
            OnAirState.OPEN_LIST_OF_CAMEDY -> {

            }
        }
    }

    /**
     * Always pops the back stack and returns false, whatever `state` is.
     */
    override fun onBackBtn(): Boolean {
        StaticValues.arrListOfChannels.value = arrayListOf()
        Navigation.findNavController(activity!!, R.id.nav_host_fragment).popBackStack()
        return false
    }

    enum class OnAirState {
        CARD, OPEN_LIST_OF_SHOW, OPEN_LIST_OF_CAMEDY
    }

    companion object {
        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null

        fun handleMessageS(msg: Message){
            iMsg?.handleMessage(msg)
        }
    }
}
