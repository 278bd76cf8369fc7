/*
 * Runs a search screen that switches between a card view and a results list. The card view shows
 * the first three top channels, each wired to a PlayerHelper, and the saved search history as
 * tappable rows. The results list is a RecyclerView fed by the shared search-result LiveData.
 * Every visibility change goes through the state setter and onChangeState. A search from the
 * button or from a history row calls RequestHelper.searchChannel and opens the list; editing the
 * text or pressing back returns to the cards.
 */
package ru.cysaria.new101ru.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.adapters.AdapterForListOFChannelSimple
import ru.cysaria.new101ru.net.RequestHelper
import ru.cysaria.new101ru.room.DataBase
import ru.cysaria.new101ru.room.entity.TextSearch
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.MainActivity
import ru.cysaria.new101ru.utils.UIHelper

class SearchCard() : Fragment(), FrEvent, IMsg {
    /**
     * Holds every history text seen so far, so the button does not insert a duplicate row. Only
     * the history observer adds to it and nothing removes from it; a null text is stored as "".
     */
    var historySearch = hashSetOf<String>()
    /**
     * Time in milliseconds of the last state change that the setter accepted.
     */
    private var transitionDT : Long = 0
    enum class FormStates { CARD, OPENCARD}
    /**
     * An assignment within 550 ms of the last accepted one is dropped without effect. For example,
     * changes at t=1000 and t=1400 leave only the first, and a change at t=1600 is accepted again.
     * A value equal to the current one still re-runs onChangeState. Because onChangeState uses
     * requireView, state must be set only while the view exists.
     */
    var state: FormStates = FormStates.CARD
        set(value) {
            if (Calendar.getInstance().timeInMillis - transitionDT > 550) {
                transitionDT = Calendar.getInstance().timeInMillis
                field = value
                onChangeState()
            }
        }
    private var density: Float = 0F

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.search_card, container, false)
        density = resources.displayMetrics.density
        // Sends message code 73 to the activity's handler each time the view is inflated; if no
        // handler is registered, nothing is sent.
        MainActivity.iMsg?.handleMessage(Message.obtain(null, 73, 0, 0))
        return view
    }
    fun hideKeyboard() {
        val imm = lifecycleActivity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new View built on the activity supplies the window token
        // instead.
        imm.hideSoftInputFromWindow((lifecycleActivity?.currentFocus ?: View(lifecycleActivity)).windowToken, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the companion's handleMessageS reach this instance until onDestroy clears it.
        iMsg = this

        StaticValues.arrTopChannelList.observe(viewLifecycleOwner) {
            // Only the first three entries are shown; a list of fewer than three leaves the cards
            // as they were.
            if (it.size >= 3) {
                context?.let { act ->
                    val item1 = it[0]
                    val item2 = it[1]
                    val item3 = it[2]

                    item1.srcCover?.let {
                        UIHelper.imgLoadForTracks(act, it, requireView().findViewById(R.id.cover0))
                    }
                    item2.srcCover?.let {
                        UIHelper.imgLoadForTracks(act, it, requireView().findViewById(R.id.cover2))
                    }
                    item3.srcCover?.let {
                        UIHelper.imgLoadForTracks(act, it, requireView().findViewById(R.id.cover3))
                    }

                    requireView().findViewById<TextView>(R.id.channel).text = item1.title
                    requireView().findViewById<TextView>(R.id.channel2).text = item2.title
                    requireView().findViewById<TextView>(R.id.channel3).text = item3.title
                    requireView().findViewById<TextView>(R.id.title).text = item1.onAirArtist+" - "+item1.onAirTitle
                    requireView().findViewById<TextView>(R.id.title2).text = item2.onAirArtist+" - "+item2.onAirTitle
                    requireView().findViewById<TextView>(R.id.title3).text = item3.onAirArtist+" - "+item3.onAirTitle
                    // Binds playback to the first card, using "channel" when channelType is null
                    // and "AAC" when stationFormat is null. Each emission of the list builds three
                    // new PlayerHelper objects.
                    PlayerHelper(lifecycleActivity as Activity, streamId = item1.channelId, streamType = item1.channelType ?: "channel",
                        encoding = item1.stationFormat ?: "AAC", quality = item1.quality, layoutItem = requireView().findViewById(R.id.clitem),
                        cover = requireView().findViewById(R.id.cover0), title1 = requireView().findViewById(R.id.channel),
                        title2 = requireView().findViewById(R.id.title), text = item1.title
                    )
                    PlayerHelper(lifecycleActivity as Activity, streamId = item2.channelId, streamType = item2.channelType ?: "channel",
                        encoding = item2.stationFormat ?: "AAC", quality = item2.quality, layoutItem = requireView().findViewById(R.id.clitem2),
                        cover = requireView().findViewById(R.id.cover2), title1 = requireView().findViewById(R.id.channel2),
                        title2 = requireView().findViewById(R.id.title2), text = item2.title
                    )
                    PlayerHelper(lifecycleActivity as Activity, streamId = item3.channelId, streamType = item3.channelType ?: "channel",
                        encoding = item3.stationFormat ?: "AAC", quality = item3.quality, layoutItem = requireView().findViewById(R.id.clitem3),
                        cover = requireView().findViewById(R.id.cover3), title1 = requireView().findViewById(R.id.channel3),
                        title2 = requireView().findViewById(R.id.title3), text = item3.title
                    )
                }
            }
        }

        // Null when the fragment has no context, which turns every history read and write below
        // into a no-op.
        val db = context?.let { DataBase.getInstance(it) }


        requireView().findViewById<EditText>(R.id.editText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Stops a loop: switching to CARD clears the text, which calls afterTextChanged
                // again, but state is then already CARD.
                if (state != FormStates.CARD) {
                    state = FormStates.CARD
                }
            }
        })
        // Stays null without an activity; the result observer then updates nothing.
        val adapterChannel = lifecycleActivity?.let { AdapterForListOFChannelSimple(lifecycleActivity as Activity,R.layout.item_list_of_channels, 16) }
        // Создаем менеджер компоновки
        val layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // Устанавливаем для списка элементов менеджер компоновки
        requireView().findViewById<RecyclerView>(R.id.rvSearchResult).layoutManager = layoutManager
        // Устанавливаем адаптер
        requireView().findViewById<RecyclerView>(R.id.rvSearchResult).adapter = adapterChannel




        // Each emission of the shared search result replaces the list contents.
        StaticValues.arrSearchResult.observe(viewLifecycleOwner) {
            adapterChannel?.update(it)
        }
        // Starts observing the history so the card view shows it as soon as the view is built.
        updateSearchResult(db)
        requireView().findViewById<Button>(R.id.btnSearch).setOnClickListener {
            hideKeyboard()
            // The button searches in CARD and acts as cancel in OPENCARD.
            if (state == FormStates.CARD) {
                context?.let {
                    RequestHelper.searchChannel(it, requireView().findViewById<EditText>(R.id.editText)?.text.toString())
                }
                // Only text not yet in historySearch is stored. The insert runs on a worker
                // thread, and the refresh is posted back to the UI thread because it touches
                // views.
                if (!historySearch.contains(requireView().findViewById<EditText>(R.id.editText)?.text.toString())) {
                    Thread {
                        db?.historyDAO()?.insert(TextSearch(text = this.view?.findViewById<EditText>(R.id.editText)?.text.toString(),
                            timestamp = System.currentTimeMillis()))
                        lifecycleActivity?.runOnUiThread {
                            updateSearchResult(db)
                        }
                    }.start()
                }
                // The switch to the list is subject to the 550 ms window in the setter, so it can
                // be dropped right after another state change.
                state = FormStates.OPENCARD
            } else {
                state = FormStates.CARD
            }
        }
    }

    /**
     * Each time the DAO's history LiveData emits, the container is emptied and rebuilt with one
     * inflated row per stored search. A tap on a row repeats that search, copies its text into the
     * edit field and opens the result list.
     */
    private fun updateSearchResult(db: DataBase?) {
        db?.historyDAO()?.getSearchAll()?.observe(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(R.id.container).removeAllViews()
            for (i in it) {
                historySearch.add(i.text ?: "")
                val item = lifecycleActivity?.layoutInflater?.inflate(R.layout.item_search_text, null)
                item?.findViewById<TextView>(R.id.searchText)?.text = i.text
                requireView().findViewById<LinearLayout>(R.id.container).addView(item)
                item?.findViewById<ConstraintLayout>(ru.vellavio.ru101.R.id.clitem)?.setOnClickListener {
                    i.text?.let { it1 ->
                        context?.let {
                            RequestHelper.searchChannel(it, it1)
                            requireView().findViewById<EditText>(R.id.editText).setText(it1)
                        }
                    }
                    state = FormStates.OPENCARD
                }
            }
        }
    }

    override fun notifyAboutMsg(msg: Message?) {

    }
    companion object {
        /**
         * Returns a new fragment on every call.
         */
        fun getInstance(): SearchCard = SearchCard()
        var iMsg: IMsg? = null
        /**
         * Does nothing when no instance is registered.
         */
        fun handleMessageS(msg: Message) {
            iMsg?.handleMessage(msg)
        }

    }

    override fun handleMessage(msg: Message?) {
        when (msg?.what) {
        }
    }

    override fun onDestroy() {
        // Drops the static reference so handleMessageS stops reaching a destroyed fragment.
        iMsg = null
        super.onDestroy()
    }
    /**
     * In CARD the list is hidden, the card scroll view is shown, the button label is set and the
     * query is cleared. In OPENCARD the reverse happens, and the query text is kept.
     */
    fun onChangeState() {
        when (state) {
            FormStates.CARD -> {
                requireView().findViewById<RecyclerView>(R.id.rvSearchResult).visibility = View.GONE
                requireView().findViewById<ScrollView>(R.id.scrollView2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvBtnSearch).text = "найти"
                requireView().findViewById<EditText>(R.id.editText).setText("")
            }
            FormStates.OPENCARD -> {
                requireView().findViewById<RecyclerView>(R.id.rvSearchResult).visibility = View.VISIBLE
                requireView().findViewById<ScrollView>(R.id.scrollView2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvBtnSearch).text = "отмена"
            }
        }
    }

    /**
     * In CARD it returns true and changes nothing. In OPENCARD it asks for CARD and returns false,
     * even if the 550 ms window drops the change and the state stays OPENCARD.
     */
    override fun onBackBtn(): Boolean {
        return when (state) {
            FormStates.CARD -> true
            FormStates.OPENCARD -> {
                state = FormStates.CARD
                false
            }
        }
    }
}
