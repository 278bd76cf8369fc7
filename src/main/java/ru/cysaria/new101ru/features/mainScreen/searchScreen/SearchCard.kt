/*
 * Fragment for a channel search screen with a query field, a search history kept in a Room DAO, a
 * preview of three top channels and a RecyclerView of results. Searches go out through
 * RequestHelper, and the results come back through StaticValues LiveData that feeds the adapter. A
 * completion signal hides the progress bar a second later and decides whether to show the "nothing
 * found" label. The state property switches between CARD (history and preview) and OPENCARD
 * (results), and onChangeState applies the matching visibility. The companion's iMsg points at
 * this fragment from onViewCreated until onDestroy.
 */
package ru.cysaria.new101ru.features.mainScreen.searchScreen

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.net.RequestHelper
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.TextSearch
import ru.cysaria.new101ru.core.utils.ui.UIHelper
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.SearchCardBinding
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.mainScreen.adapters.AdapterForListOFChannelSimple
import ru.cysaria.new101ru.features.model.IChannel
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper

class SearchCard : Fragment(), FrEvent, IMsg {
    /**
     * Set in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: SearchCardBinding? = null
    private val binding: SearchCardBinding
        get() = _binding!!

    private var density = 0.0f

    /**
     * Epoch milliseconds of the last accepted state change, read and updated only by the state
     * setter; starting at 0 lets the first change through.
     */
    private var transitionDT = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchCardBinding.inflate(layoutInflater)
        density = resources.displayMetrics.density
        // Sends a message with what 73 to MainActivity's static handler each time the view is
        // created; nothing happens when that handler is null.
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 73, 0, 0))
        return binding.root
    }

    /**
     * Uses the focused view's window token, or the token of a new View when nothing has focus;
     * activity!! throws if the fragment is detached.
     */
    fun hideKeyboard() {
        (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            (activity?.currentFocus ?: View(activity!!)).windowToken,
            0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the companion's handleMessageS reach this instance.
        iMsg = this
        val mDB = context?.let { DataBase.getInstance(it) }
        binding.progressBar4.visibility = View.INVISIBLE
        // Every completion signal waits 1000 ms, then hides the progress bar and sets the "nothing
        // found" label from the latest result list. A null list leaves the label as it is, and
        // exceptions are printed, not rethrown.
        StaticValues.onFailureSuccessRequest.observe(viewLifecycleOwner) {
            Handler(Looper.getMainLooper()).postDelayed({
               try {
                   binding.progressBar4.visibility = View.INVISIBLE
                   StaticValues.arrSearchResult.let { it ->
                       val arrSearchResult: List<IChannel>? = it?.value
                       arrSearchResult?.let {
                           if (arrSearchResult.isEmpty()) {
                               binding.nothingFound.visibility = View.VISIBLE
                           } else {
                               binding.nothingFound.visibility = View.INVISIBLE
                           }
                       }
                   }
               } catch (e:Exception){
                   e.printStackTrace()
               }
            }, 1000)
        }

        StaticValues.arrTopChannelList.observe(viewLifecycleOwner) {
            // Requires at least three channels; only the first three are shown.
            if(it.size >= 3 && context != null) {
                val ch0 = it[0] as IChannel
                val ch1 = it[1] as IChannel
                val ch2 = it[2] as IChannel
                ch0.srcCover?.let { it1 -> UIHelper.imgLoadForTracks(context!!, it1, binding.cover0) }
                ch1.srcCover?.let { it1 -> UIHelper.imgLoadForTracks(context!!, it1, binding.cover2) }
                ch2.srcCover?.let { it1 -> UIHelper.imgLoadForTracks(context!!, it1, binding.cover3) }
                binding.channel.text = ch0.title
                binding.channel2.text = ch1.title
                binding.channel3.text = ch2.title
                binding.title.text = "${ch0.onAirArtist} - ${ch0.onAirTitle}"
                binding.title2.text = "${ch1.onAirArtist} - ${ch1.onAirTitle}"
                binding.title3.text = "${ch2.onAirArtist} - ${ch2.onAirTitle}"
                // Each row gets its own PlayerHelper with the channel's id, type, format and
                // quality and that row's views. A null type falls back to "channel" and a null
                // format to "AAC".
                PlayerHelper(activity, channelId = ch0.channelId, channelType = ch0.channelType?:"channel", stationFormat = ch0.stationFormat?:"AAC", quality = ch0.quality, playStopBtn = binding.clitem, cover = binding.cover0, track = binding.channel, artist = binding.title, title = ch0.title)
                PlayerHelper(activity, channelId = ch1.channelId, channelType = ch1.channelType?:"channel", stationFormat = ch1.stationFormat?:"AAC", quality = ch1.quality, playStopBtn = binding.clitem2, cover = binding.cover2, track = binding.channel2, artist = binding.title2, title = ch1.title)
                PlayerHelper(activity, channelId = ch2.channelId, channelType = ch2.channelType?:"channel", stationFormat = ch2.stationFormat?:"AAC", quality = ch2.quality, playStopBtn = binding.clitem3, cover = binding.cover3, track = binding.channel3, artist = binding.title3, title = ch2.title)
            }
        }

        // Null when the fragment has no activity, and then the results observer below does
        // nothing.
        val adapter = activity?.let { AdapterForListOFChannelSimple(it, "item_list_of_channels", StaticValues.MODE_SEARCH_RESULT) }
        val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvSearchResult.layoutManager = llm
        binding.rvSearchResult.adapter = adapter

        StaticValues.arrSearchResult.observe(viewLifecycleOwner) {
            adapter?.update(it)
        }

        // Registers the history observer once per view.
        updateSearchResult(mDB)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit while results are shown returns to CARD. CARD clears the field, which calls
            // this again, but the field already holds CARD by then, so it stops there.
            override fun afterTextChanged(p0: Editable?) {
                if (state != FormStates.CARD)
                    state = FormStates.CARD
            }
        })


        // The keyboard's search action runs the same path as the button. Other actions return
        // false and keep their default handling.
        binding.editText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearchAndShowResult(mDB)
                return@OnEditorActionListener true
            }
            false
        })


        // In CARD the button searches. In OPENCARD it works as cancel and returns to CARD, subject
        // to the 550 ms throttle.
        binding.btnSearch.setOnClickListener {
            hideKeyboard()
            if (state == FormStates.CARD) {
                doSearchAndShowResult(mDB)
            } else {
                state = FormStates.CARD
            }
        }

        binding.imgClear.setOnClickListener {
            doClearDB(mDB)
        }
    }


    /**
     * Without a context the requests are skipped, but history and state still change.
     */
    private fun doSearchAndShowResult(mDB: DataBase?) {
        context?.let {
            binding.progressBar4.visibility = View.VISIBLE
            binding.nothingFound.visibility = View.INVISIBLE
            val query = binding.editText.text.toString()
            RequestHelper.searchChannel(it, query)
            // The second request goes out 500 ms after the first with the same query.
            Handler(Looper.getMainLooper()).postDelayed(
                { RequestHelper.searchChannel2(it, query) },
                500
            )
        }
        updateOrInsertDB(mDB)
        state = FormStates.OPENCARD
    }

    /**
     * Mirrors the history texts and is rebuilt on every history emission, so a repeated query is
     * not inserted again. For example, after "rock" is stored, searching "rock" adds no row.
     */
    var historySearch = hashSetOf<String>()
    private fun updateOrInsertDB(mDB: DataBase?) {
        if (!historySearch.contains(binding.editText.text.toString())) {
            // The insert runs off the main thread; the history observer refreshes the list.
            Thread(Runnable {
                // The row gets a null id, the current field text and the current time in
                // milliseconds.
                mDB?.historyDAO()?.insert(
                    TextSearch(
                        null,
                        binding.editText.text.toString(),
                        System.currentTimeMillis()
                    )
                )
            }).start()
        }
    }

    private fun doClearDB(mDB: DataBase?) {
        // Deletes all history rows on a worker thread; the history observer shows the change.
        Thread(Runnable {
            mDB?.historyDAO()?.deleteAll()
        }).start()
    }


    private fun updateSearchResult(mDB: DataBase?) {
        // Called once from onViewCreated: the query re-emits after every insert or delete. Every
        // emission clears the container and rebuilds it from the full list.
        mDB?.historyDAO()?.getSearchAll()?.observe(viewLifecycleOwner) {
            binding.container.removeAllViews()
            historySearch.clear()
            // A null history text goes into the set as an empty string.
            it.forEach { it1 ->
                historySearch.add(it1.text ?: "")
                val vg =
                    activity?.layoutInflater?.inflate(R.layout.item_search_text, null)
                val tv = vg?.findViewById<TextView>(R.id.searchText)
                tv?.let {it2 ->
                    it2.text = it1.text
                    }
                binding.container.addView(vg)
                // Tapping a history row repeats that search with both requests, writes the text
                // into the field and opens the results, without adding to history.
                vg?.findViewById<ConstraintLayout>(R.id.clitem)?.setOnClickListener { v ->
                    context?.let {context ->
                        it1.text?.let {textST ->
                            binding.progressBar4.visibility = View.VISIBLE
                            binding.nothingFound.visibility = View.INVISIBLE
                            RequestHelper.searchChannel(context, textST)
                            Handler(Looper.getMainLooper()).postDelayed({
                                RequestHelper.searchChannel2(context, textST)
                            }, 500)
                            binding.editText.setText(textST)
                        }

                    }
                    state = FormStates.OPENCARD
                }
            }
        }
    }

    enum class FormStates {
        CARD,
        OPENCARD
    }

    // Transitions closer than 550 ms to the previous one are ignored
    var state: FormStates = FormStates.CARD
        set(value) {
            // Example: changes at 1000 ms and 1400 ms differ by 400, which is not above 550, so
            // the second one is dropped silently and onChangeState is not called.
            val curDT = Calendar.getInstance().timeInMillis
            if (curDT - transitionDT > 550) {
                transitionDT = curDT
                field = value
                onChangeState()
            }
        }


    /**
     * Clears the static reference so handleMessageS stops reaching this fragment.
     */
    override fun onDestroy() {
        iMsg = null
        super.onDestroy()
    }

    /**
     * Applies the current state to the views. CARD shows the history scroll view, hides the
     * results and the "nothing found" label, sets the button to "найти" and empties the field.
     * OPENCARD shows the results, hides the scroll view and sets the button to "отмена".
     */
    fun onChangeState() {
        when (state) {
            FormStates.CARD -> {
                binding.nothingFound.visibility = View.INVISIBLE
                binding.rvSearchResult.visibility = View.GONE
                binding.scrollView2.visibility = View.VISIBLE
                binding.tvBtnSearch.text = "найти"
                binding.editText.setText("")
            }

            FormStates.OPENCARD -> {
                binding.rvSearchResult.visibility = View.VISIBLE
                binding.scrollView2.visibility = View.GONE
                binding.tvBtnSearch.text = "отмена"
            }

        }
    }

    override fun onBackBtn(): Boolean { // возвращает сообщение нужно ли его закрывать или его спрятали => false
        when (state) {
            FormStates.CARD -> {
                return true
            }

            // Returns false even when the throttle drops the change to CARD, so the caller keeps
            // the fragment either way.
            FormStates.OPENCARD -> {
                state = FormStates.CARD
                return false
            }
        }
        return true
    }

    companion object {
        var iMsg: IMsg? = null
        /**
         * Returns a new fragment on every call.
         */
        fun getInstance(): SearchCard {
            return SearchCard()
        }

        /**
         * Forwards to the registered instance and does nothing when none is set.
         */
        fun handleMessageS(msg: Message) {
            iMsg?.let {
                it.handleMessage(msg)
            }
        }
    }

    /**
     * Messages delivered here are ignored.
     */
    override fun handleMessage(msg: Message) {
    }

    override fun notifyAboutMsg(msg: Message) {
    }


}
