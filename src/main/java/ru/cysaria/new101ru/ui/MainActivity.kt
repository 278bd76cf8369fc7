/*
 * Hosts the app's main screen: a five-page tab pager with a bottom menu, plus a sliding-up player
 * panel holding a small bottom player and a large card player. onCreate measures the screen and
 * navigation bar, starts PlayerService and wires the pager, panel and keyboard listeners, then
 * calls initBottomNavMenu, initSettings, initPlayers and requestPowerSafeMode in that order.
 * Shared state lives in StaticValues LiveData and lists, and other screens reach this activity
 * through the static iMsg and numeric Message codes. Database writes and network calls for
 * favorites run on plain threads and post UI changes back through a main-looper Handler.
 */
package ru.cysaria.new101ru.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager

import com.google.android.material.snackbar.Snackbar
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.cysaria.new101ru.NotificationHelper
import ru.cysaria.new101ru.PlayerHelper
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.net.RequestHelper
import ru.cysaria.new101ru.room.DataBase
import ru.cysaria.new101ru.room.entity.History
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.service.PlayerService
import ru.cysaria.new101ru.ui.fragments.FrEvent
import ru.cysaria.new101ru.ui.fragments.SearchCard
import ru.cysaria.new101ru.ui.fragments.authorization.AuthFr
import ru.cysaria.new101ru.ui.fragments.authorization.AuthProfileFr
import ru.cysaria.new101ru.ui.fragments.authorization.Auth_init
import ru.cysaria.new101ru.ui.fragments.favorites.Favorites
import ru.cysaria.new101ru.ui.fragments.onAir.OnAirKt_init
import ru.cysaria.new101ru.ui.fragments.personal.Personal_init
import ru.cysaria.new101ru.utils.UIHelper

class MainActivity : AppCompatActivity(), IMsg {

    enum class FormOperation { INITIAL, OPEN_MENU, CLOSED_MENU, PLAYER_OPEN, PLAYER_CLOSE, PLAYER_OPEN2, PLAYER_CLOSE2, FAST_CLOSED_MENU, FAST_PLAYER_CLOSE2, ASSISTANCE_OPEN, ASSISTANCE_CLOSE }


    /**
     * Kept by the activity for other code to read or set; the methods shown here do not read them,
     * except cntBackPressed, which onBackPressed uses to require a second back press before
     * exiting.
     */
    var isMenuOpen:Boolean = false
    var isPlayer2Open:Boolean = false
    var cntBackPressed:Int = 0

    /**
     * The setter drops any change arriving within 150 ms of the last accepted one. For example, a
     * change at t=1000 is stored, one at t=1100 is dropped (gap 100), and one at t=1200 is stored.
     * Because transitionDT starts at 0, the first change always passes. Each accepted change then
     * calls onChangeState, which reads the new value from state.
     */
    var state: FormOperation = FormOperation.INITIAL
        get() = field
        set(value) {
            // ignore state changes that come faster than 150 ms after the previous one
            if (Calendar.getInstance().timeInMillis - transitionDT > 150L) {
                transitionDT = Calendar.getInstance().timeInMillis
                field = value
                onChangeState()
            }
        }

    private var playerHelperCard: PlayerHelper? = null
    private var bottomPlayer: PlayerHelper? = null
    /**
     * Request code passed to requestPermissions by checkPermission for the record-audio
     * permission.
     */
    private val PERMISSIONS_REQUEST_RECORD_AUDIO: Int = 111
    /**
     * Index into StaticValues.arrQueue; -1 makes the ldTitleDO observer in initPlayers stop before
     * matching a channel.
     */
    private var curTrack: Int = -1
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null
    /**
     * Time in milliseconds of the last accepted state change, used by the 150 ms throttle in the
     * state setter.
     */
    private var transitionDT: Long = 0L


    private var requestHelperInstance: RequestHelper? = null
    var mAudioManager: AudioManager? = null

    /**
     * Process-wide values other classes read without a reference to the activity; iMsg is how
     * other screens send Message codes to handleMessage.
     */
    companion object {
        var iMsg: IMsg? = null
        var isExist:Boolean = false
        var hasNavBar:Boolean = false
        var timeLeftPoll:Int = 0
        var progressPoll:Int = 0
        var durationPoll:Int = 0
        /**
         * heightScreen is first set to the longer side of the real display and later replaced in
         * onCreate by the height from getSize.
         */
        var heightScreen:Int = 0
        var widthScreen:Int = 0
    }


    private var mDB: DataBase? = null

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @SuppressLint("InvalidWakeLockTag", "WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbar)


        Log.v("test5555","test1")
        CoroutineScope(Dispatchers.IO).launch {
            Log.v("test5555","test2")
            delay(10000)
            Log.v("test5555","test3")
        }
        Log.v("test5555","test4")

        // hide the player panel while the soft keyboard takes the screen
        val r = Rect()
        // Runs on every layout pass. keypadHeight is the root view height minus the visible frame.
        // For example, 2000 - 1200 = 800, which is over 400, so the keyboard is taken as shown and
        // the panel collapses to height 0. Otherwise the panel goes back to 130 dp, which is 390
        // px at density 3. The 500 ms delay lets the resize finish before the panel changes.
        main_content2.viewTreeObserver.addOnGlobalLayoutListener {
            main_content2.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = main_content2.rootView.height
            val keypadHeight = screenHeight - (r.bottom - r.top)

            if (keypadHeight > 400) {
                Handler(Looper.getMainLooper()).postDelayed({

                    sliding_layout.panelHeight = (0 * resources.displayMetrics.density).toInt()
                }, 500)

            }else {
                Handler(Looper.getMainLooper()).postDelayed({
                    sliding_layout.panelHeight = (130 * resources.displayMetrics.density).toInt()
                }, 500)

            }
        }


        // Registers this instance in the static fields so fragments and services can check that it
        // exists and send it messages.
        isExist = true
        iMsg = this
        mDB = DataBase.getInstance(this)
        requestHelperInstance = RequestHelper.getInstance(this)
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        StaticValues.density = resources.displayMetrics.density

        // widthScreen comes from the window's display metrics, which may exclude system
        // decorations.
        val dm = DisplayMetrics()
        (windowManager.defaultDisplay)?.getMetrics(dm)
        widthScreen = dm.widthPixels

        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val display = wm!!.defaultDisplay

        // Whichever side of the real display is longer becomes heightScreen, so the value does not
        // depend on orientation. A 1080x2340 display gives 2340 in either portrait or landscape.
        val p = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealSize(p);
        }
        else {
            display.getSize(p)
        }
        if (p.y > p.x) {
            heightScreen = p.y
            val width = p.x
        }else {
            heightScreen = p.x
            val width = p.y
        }

        // On API 21+ the activity draws behind transparent status and navigation bars.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.parseColor("#00000000"))
            window.setNavigationBarColor(android.graphics.Color.parseColor("#00000000"))
        }
        // Adjust-resize makes the layout shrink when the keyboard opens, and that change is what
        // the global layout listener above detects.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.supportActionBar?.elevation = 0f
        NotificationHelper.createNotificationChannel(this)

        // On API 26+ startForegroundService is required to start the service from here, and it
        // obliges PlayerService to call startForeground promptly. The isAutoStart extra is false
        // for this launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(
                Intent(this, PlayerService::class.java).putExtra(
                    "isAutoStart",
                    false
                )
            )
        } else {
            startService(
                Intent(this, PlayerService::class.java).putExtra(
                    "isAutoStart",
                    false
                )
            )
        }


        // offscreenPageLimit 5 covers the other four pages, so all five tab fragments stay alive
        // once they are created.
        mSectionsPagerAdapter = supportFragmentManager?.let { SectionsPagerAdapter(it) }
        container.adapter = mSectionsPagerAdapter
        container.currentItem = 0
        container.offscreenPageLimit = 5

        container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            // Each branch first resets every tab to the unselected look, then highlights the
            // selected tab. Only page 0 restores the 130 dp panel height, and page 2 tells
            // Favorites, with what 66, to refresh. Page 3 sends AuthFr an empty Message and leaves
            // its stateFormIsExit unchanged, while every other page clears that flag.
            override fun onPageSelected(position: Int) {

                when(position) {
                    0 -> {
                        clearChoiceForBottomMenu()
                        tv1.setTextColor(Color.parseColor("#F99D1C"))
                        imgNavMenuOnAir.setImageResource(R.drawable.group1_selected)
                        sliding_layout.panelHeight = (130 * resources.displayMetrics.density).toInt()
                        AuthFr.stateFormIsExit = false

                    }
                    1 -> {
                        clearChoiceForBottomMenu()
                        tv2.setTextColor(Color.parseColor("#F99D1C"))
                        imgNavMenuComedy.setImageResource(R.drawable.group2_selected)
                        AuthFr.stateFormIsExit = false

                    }
                    2 -> {
                        clearChoiceForBottomMenu()
                        imgNavMenuSearch.setImageResource(R.drawable.group3_selected)
                        tv3.setTextColor(Color.parseColor("#F99D1C"))
                        Favorites.iMsg?.handleMessage(Message.obtain(null,66, 0, 0))
                        AuthFr.stateFormIsExit = false

                    }
                    3 -> {
                        clearChoiceForBottomMenu()
                        imgGroup4.setImageResource(R.drawable.group4_selected)
                        tv4.setTextColor(Color.parseColor("#F99D1C"))
                        AuthFr.iMsg?.handleMessage(Message())

                    }

                    4 -> {
                        clearChoiceForBottomMenu()
                        imgGroup5.setImageResource(R.drawable.group5_selected)
                        tv5.setTextColor(Color.parseColor("#F99D1C"))
                        AuthFr.stateFormIsExit = false

                    }
                }


            }

        })

        // The navigation bar is taken as present when the real display height differs from the
        // usable height. It is also taken as present when the device reports no hardware back key
        // but does report a home key.
        val hasSoftwareKeys = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        val haskey2 = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
        val realDisplayMetrics: Point = Point(0, 0)
        val displayMetrics = Point(0, 0)
        wm!!.defaultDisplay.getRealSize(realDisplayMetrics)
        wm!!.defaultDisplay.getSize(displayMetrics)
        // heightScreen is overwritten here with the usable height, which excludes any navigation
        // bar.
        heightScreen = displayMetrics.y
        hasNavBar = if (realDisplayMetrics.y != displayMetrics.y) {
            true
        }else false
        if (!hasSoftwareKeys && haskey2) {
            hasNavBar = true
        }
        // The visibility listener updates hasNavBar only when the real and usable heights differed
        // at creation time. In that case the bar counts as present while the system UI is visible.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((realDisplayMetrics.y != displayMetrics.y)) {
                hasNavBar = (visibility == View.VISIBLE)
            }
        }

        initBottomNavMenu()

        RequestHelper.requestData(this)

        initSettings()

        initPlayers()

        requestPowerSafeMode();

        sliding_layout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?
            ) {
                Log.v("slider5555","state changed")
            }

            // slideOffset goes from 0 (collapsed) to 1 (expanded). At 0.5, for example, the bottom
            // menu is gone (0.5 > 0.02), the preview stays (0.5 ≤ 0.8), the card keeps its scroll
            // (0.5 ≥ 0.3), and both the full player and the preview sit at alpha 0.5, so the two
            // cross-fade.
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                Log.v("slider5555",slideOffset.toString())
                if (slideOffset > 0.02) {
                    layerOfBottomMenu.visibility = View.GONE
                }else {
                    layerOfBottomMenu.visibility = View.VISIBLE
                }

                if (slideOffset > 0.8) {
                    player_preview.visibility = View.GONE
                }else {
                    player_preview.visibility = View.VISIBLE
                }

                if (slideOffset < 0.3) {
                    scrollViewCard.scrollTo(0,0)
                }

                rootPlayer.alpha = slideOffset
                player_preview.alpha = 1 - slideOffset

            }
        })

    }




    /**
     * Loads the single settings row, and when it holds a non-empty token it fetches favorites and
     * subscription status. Afterwards AuthProfileFr is told, with what 61, to refresh. Every call
     * adds new observers tied to this activity's lifecycle.
     */
    private fun initSettings() {
        val dataBase = DataBase.getInstance(this)
        dataBase?.settingsDAO()?.getAll()?.observe(this, Observer {
            // Only the first row is used; an empty table leaves settingsEntity untouched.
            if (it.isNotEmpty()) StaticValues.settingsEntity.postValue(it[0])
        })

        StaticValues.settingsEntity.observe(this, Observer {
            if (it.token.length > 0) {
                RequestHelper.getFavorites(this, it)

                // The subscription request runs on its own thread; the callback sends the Message
                // to AuthProfileFr from that thread.
                Thread {
                    RequestHelper.getSubscriptionStatus(this.baseContext, it.userid) {
                        AuthProfileFr.iMsg?.handleMessage(Message.obtain(null, 61))
                    }
                }.start()
            }
        })

        // Likes are cached by channel id in hmLikes; a later row with the same id overwrites an
        // earlier one.
        dataBase?.likeDAO()?.getAll()?.observe(this, Observer {
            it.forEach() { item ->
                StaticValues.hmLikes.put(item.idChannel, item.like)

            }
        })
    }



    /**
     * Puts all five bottom tabs in their unselected icon and text colour, so onPageSelected can
     * then highlight just one.
     */
    fun clearChoiceForBottomMenu() {

        imgNavMenuOnAir.setImageResource(R.drawable.group1)
        imgNavMenuComedy.setImageResource(R.drawable.group2)
        imgNavMenuSearch.setImageResource(R.drawable.group3)
        imgGroup4.setImageResource(R.drawable.group4)
        imgGroup5.setImageResource(R.drawable.group5)

        tv1.setTextColor(Color.parseColor("#333333"))
        tv2.setTextColor(Color.parseColor("#333333"))
        tv3.setTextColor(Color.parseColor("#333333"))
        tv4.setTextColor(Color.parseColor("#333333"))
        tv5.setTextColor(Color.parseColor("#333333"))

    }

    /**
     * Each bottom-menu area switches the pager to its index, which then triggers onPageSelected to
     * update the highlight.
     */
    private fun initBottomNavMenu() {


        player.setOnClickListener {

            container.currentItem = 0

        }

        layoutPersonal.setOnClickListener {

            container.currentItem = 1

        }

        layoutFavorites.setOnClickListener {

            container.currentItem = 2

        }

        layoutGroup4.setOnClickListener {

            container.currentItem = 3

        }

        layoutGroup5.setOnClickListener {
            container.currentItem = 4
        }

    }

    /**
     * Tries the store app's market URI first; if starting it throws, the same package page is
     * opened over http instead.
     */
    private fun rateApp() {
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun playAnotherNext() {

    }



    override fun notifyAboutMsg(msg: Message?) {

    }

    var frEvent:FrEvent? = null
    var frEvent1:FrEvent? = null
    var frEvent2:FrEvent? = null
    var frEvent3:FrEvent? = null
    var frEvent4:FrEvent? = null


    private fun onChangeState() {

    }

    /**
     * An expanded player panel absorbs the first back press. Otherwise every tab fragment must
     * return true from onBackBtn. A null reference or any false stops handling there, since the
     * checks are nested. Off the first tab, back goes to tab 0.
     */
    override fun onBackPressed() {

        if (sliding_layout.panelState.name == "EXPANDED") {
            sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            return
        }

        // every tab fragment has to let the back press through first
        if (frEvent?.onBackBtn() == true) if (frEvent1?.onBackBtn() == true) if (frEvent2?.onBackBtn() == true) if (frEvent3?.onBackBtn() == true) if (frEvent4?.onBackBtn() == true) {

            if (container.currentItem != 0) {
                container.currentItem = 0
                cntBackPressed = 0
                return
            }

            // The first press raises the counter to 1 and shows a toast asking for another press.
            // The second press makes it 2, resets it and finishes the activity.
            if (++cntBackPressed > 1) {
                cntBackPressed = 0
                super.onBackPressed()
            } else  Toast.makeText(this, "для выхода еще раз нажмите назад", Toast.LENGTH_SHORT).show()


        }


    }

    /**
     * iMsg is cleared only if it still points to this instance, so a newer activity that
     * registered itself is not unregistered. Stopping PlayerService here ends playback along with
     * the activity.
     */
    override fun onDestroy(){
        isExist = false
        if (iMsg === this) iMsg = null
        stopService(Intent(this, PlayerService::class.java))
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        //обработчик кнопок меню

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        return when (item.itemId) {
            // The settings item is consumed without any action; other items go to the default
            // handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * Builds the five main tabs and records each one in the matching frEvent field, which
     * onBackPressed relies on. getItem casts with as, so a page that does not implement FrEvent
     * throws there.
     */
    inner class SectionsPagerAdapter(fm:FragmentManager): FragmentPagerAdapter(fm) {

        //Адаптер для главных табов

        override fun getItem(position: Int): Fragment {
            when(position) {
                0 -> {
                    val res = OnAirKt_init.getInstance()
                    this@MainActivity.frEvent = res as FrEvent
                    return res
                }
                1 -> {
                    val res = Personal_init.getInstance()
                    this@MainActivity.frEvent1 = res as FrEvent
                    return res
                }
                2 -> {
                    val res = Favorites.getInstance()
                    this@MainActivity.frEvent2 = res as FrEvent
                    return res
                }
                3 -> {
                    val res = Auth_init.getInstance()
                    this@MainActivity.frEvent3 = res as FrEvent
                    return res
                }
                4 -> {
                    val res = SearchCard.getInstance()
                    this@MainActivity.frEvent4 = res as FrEvent
                    return res
                }
            }

            // Reached only for a position outside 0..4, which getCount's value of 5 does not
            // request.
            return PlaceholderFragment.newInstance(position + 1)

        }

        /**
         * On restore the FragmentManager returns existing fragments without calling getItem. Doing
         * the assignment here keeps the frEvent references pointing at live fragments, with a safe
         * cast that yields null rather than throwing.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Restored fragments skip getItem, so the tab references are taken from here too.
            val res = super.instantiateItem(container, position)
            when (position) {
                0 -> this@MainActivity.frEvent = res as? FrEvent
                1 -> this@MainActivity.frEvent1 = res as? FrEvent
                2 -> this@MainActivity.frEvent2 = res as? FrEvent
                3 -> this@MainActivity.frEvent3 = res as? FrEvent
                4 -> this@MainActivity.frEvent4 = res as? FrEvent
            }
            return res
        }

        override fun getCount(): Int {
            return 5
        }
    }


    /**
     * Fallback page that inflates fragment_main. Its section number is stored in arguments, but
     * onCreateView does not read it.
     */
    class PlaceholderFragment : Fragment() {


        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.fragment_main, container, false)
        }

        companion object {


            private const val ARG_SECTION_NUMBER = "section_number"


            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * what 60 closes the activity and removes its task, 18 calls playAnotherNext, and 61 runs
     * initSettings again. A null message or any other code is ignored.
     */
    override fun handleMessage(msg: Message?) {
        when(msg?.what) {
            60 -> this.finishAndRemoveTask()
            18 -> { playAnotherNext() }
            61 -> initSettings()

        }

    }

    private fun initPlayers() {

        // Each new title resets both like buttons. The rest runs only when there is a queue,
        // curTrack is set and within range, and the channel at curTrack has the same id as the
        // update.
        StaticValues.ldTitleDO.observe(this, Observer {

            imgLikeIt.setImageResource(R.drawable.finger_up)
            imgDontLikeit.setImageResource(R.drawable.finger_down)

            val lst = StaticValues.arrQueue.value
            if (lst == null) return@Observer
            if (this.curTrack == -1) return@Observer

            val channel =  if (lst.size > this.curTrack) lst[this.curTrack] else null
            if ((channel == null) || (channel.channelId.toString() != it.idChannel)) return@Observer

            val timer = Observable.intervalRange(it.leftTime, it.duration, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
        })

        // History rows are read on a background thread and replace the in-memory favorites list,
        // which updateBtnFavorites later toggles against.
        Thread {
            mDB?.historyDAO()?.getAll()?.let {
                StaticValues.arrFavoritesChannel.clear()
                StaticValues.arrFavoritesChannel.addAll(it)
            }
        }.start()


        // The card player drives the expanded panel's views; bottomPlayer drives the collapsed
        // bar. Each PlayerHelper receives the views it updates.
        playerHelperCard = PlayerHelper(this,
            PlayerHelper.Companion.TypePlayer.CARD_PLAYER,
            imageViewMenu = playBtnOnPlayerCard, imageViewImage = bigCoverCard,
            tvNameChannel = card_trackCard, tvArtistName = card_artistCard, tvWhatListened = textView2Card,
            tvContainerOfNecessaryMedia = trackPollContainerCard, pollContainer = null,
            imgBtnPlay = playBtnOnPlayerCard, imageViewFavorite = btn_favorite_card2)

        playerHelperCard!!.imgPlay = R.drawable.play_img
        playerHelperCard?.imgStop = R.drawable.stop_img

        bottomPlayer = PlayerHelper(this,
            PlayerHelper.Companion.TypePlayer.BOTTOM_PLAYER,
            imageViewMenu = playPauseButton, imageViewImage = cover,
            tvNameChannel = track, tvArtistName = artist,
            pollContainer = playerLayout, imgBtnPlay = playPauseButton,
            imageViewFavorite = btn_favorite)


        btn_layout_favorite.setOnClickListener {
            updateBtnFavorites()
        }

        btn_favorite_card2.setOnClickListener {
            updateBtnFavorites()
        }


        btnCloseForm.setOnClickListener {
            sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        // Ignored while an ad is active. The queue is refreshed for the card player's mode, then
        // the previous entry is posted as the current track. At pos 0 the index would be -1, so
        // nothing happens.
        imgPrev.setOnClickListener {
            if (StaticValues.adIsActive) return@setOnClickListener

            imgLikeIt.setImageResource(R.drawable.finger_up)
            imgDontLikeit.setImageResource(R.drawable.finger_down)
            UIHelper.effectSelectItemLong(it)
            playerHelperCard?.let { player->
                getQueue(player.playerMode)
                StaticValues.arrQueue.value?.let { arrQueue ->
                    if ((player.pos - 1) >= 0 && (arrQueue.size > (player.pos - 1))) {

                        val channel = arrQueue[player.pos - 1]
                        PlayerHelper.currPlay.postValue(
                            PlayerHelper.Companion.CurrentPlay(channel.srcCover,
                                channel.title,
                                channel.channelId,
                                channel.channelType,
                                channel.stationFormat,
                                channel.quality,
                                pos = player.pos - 1))

                    }
                }
            }
        }

        // Same as the previous button but one step forward. With 5 entries and pos 4, index 5 is
        // not below the size, so nothing happens.
        imgForward.setOnClickListener {
            if (StaticValues.adIsActive) return@setOnClickListener

            imgLikeIt.setImageResource(R.drawable.finger_up)
            imgDontLikeit.setImageResource(R.drawable.finger_down)
            UIHelper.effectSelectItemLong(it)
            playerHelperCard?.let { player->
                getQueue(player.playerMode)
                StaticValues.arrQueue.value?.let { arrQueue ->
                    if ((player.pos + 1) > 0 && (arrQueue.size > (player.pos + 1))) {

                        val channel = arrQueue[player.pos + 1]
                        PlayerHelper.currPlay.postValue(
                            PlayerHelper.Companion.CurrentPlay(channel.srcCover,
                                channel.title,
                                channel.channelId,
                                channel.channelType,
                                channel.stationFormat,
                                channel.quality,
                                pos = player.pos + 1))

                    }
                }
            }
        }

        // The like and dislike buttons only swap images, and they exclude each other: filling one
        // resets the other to its outline.
        imgDontLikeit.setOnClickListener {
            UIHelper.effectSelectItemLong(it)
            imgDontLikeit.setImageResource(R.drawable.unlikefull)
            imgLikeIt.setImageResource(R.drawable.finger_up)
        }

        imgLikeIt.setOnClickListener {
            UIHelper.effectSelectItemLong(it)
            imgLikeIt.setImageResource(R.drawable.likefull)
            imgDontLikeit.setImageResource(R.drawable.finger_down)
        }

        imgShare.setOnClickListener {
            share(textView2Card.text.toString())
        }


        this.handleMessage(Message.obtain(null, 35, 0, 0))

    }


    /**
     * Sends the channel name in a plain-text share chooser. If starting the chooser throws, a
     * toast says the function is not available on this device.
     */
    fun share(nameOfChannel:String) {

        try {
            val sendIntent = Intent();
            sendIntent.action = Intent.ACTION_SEND;
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Я слушаю канал $nameOfChannel на radio.example! Присоединяйся! http://radio.example/apps");
            sendIntent.type = "text/plain";
            startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch (exc:Exception) {
            application?.let { Toast.makeText(it, "На вашем устройстве не доступна эта функция", Toast.LENGTH_SHORT).show() }
        }

    }

    /**
     * Points arrQueue at the list that matches the player mode. Modes 9, 10 and 11 all use
     * arrListOfChannels. Any other mode leaves arrQueue as it was. Because it assigns
     * LiveData.value, it must run on the main thread, as it does from the click listeners.
     */
    private fun getQueue(modePlayer:Int) {


        when(modePlayer) {
            8 -> {
                StaticValues.arrQueue.value = StaticValues.arrTopChannelList.value
            }
            9 -> {
                StaticValues.arrQueue.value = StaticValues.arrListOfChannels.value
            }
            10 -> {
                StaticValues.arrQueue.value = StaticValues.arrListOfChannels.value
            }
            11 -> {
                StaticValues.arrQueue.value = StaticValues.arrListOfChannels.value
            }
            14 -> {
                StaticValues.arrQueue.value = StaticValues.arrOfFavorites.value
            }
            15 -> {
                StaticValues.arrQueue.value = StaticValues.arrBrandings.value
            }
            16 -> {
                StaticValues.arrQueue.value = StaticValues.arrSearchResult.value
            }
            17 -> {
                StaticValues.arrQueue.value = StaticValues.arrSelection
            }
            18 -> {
                StaticValues.arrQueue.value = StaticValues.arrFavoritesChannel
            }
        }
    }

    /**
     * Toggles the playing channel in favorites. The History is built from currPlay, with channelId
     * 0 when nothing is playing. The lookup relies on History's equals to find a matching entry in
     * the list. Database and network calls run on a new thread, and icon updates are posted to the
     * main thread.
     */
    private fun updateBtnFavorites() {


        val history = History()
        history.channelId = PlayerHelper.currPlay.value?.channelId ?: 0
        history.channelType = PlayerHelper.currPlay.value?.channelType
        history.stationFormat = PlayerHelper.currPlay.value?.stationFormat
        history.quality = PlayerHelper.currPlay.value?.quality
        history.cntListeners = 0
        history.onAirArtist = ""
        history.onAirTitle = ""
        history.title = PlayerHelper.currPlay.value?.title
        history.srcCover = PlayerHelper.currPlay.value?.srcCover

        Thread {

            StaticValues.arrFavoritesChannel?.let { arr ->

                if (arr.contains(history)) {


                    // Removal updates the database, then the server if a token exists, then the
                    // in-memory list. For the server call, a missing channelType is sent as
                    // "channel".
                    mDB?.historyDAO()?.delete(history)
                    (StaticValues.settingsEntity.value)?.let {
                        if (it.token.length > 0)
                        {
                            RequestHelper.removeFavorites(this, history.channelId.toString(),
                                history.channelType ?: "channel", it)
                        }
                    }
                    arr.remove(history)
                    Handler(Looper.getMainLooper()).post {
                        btn_favorite_card2.setImageResource(R.drawable.star)
                        btn_favorite.setImageResource(R.drawable.star)
                    }

                }else {

                    // position is 1-based and appends to the end: with 3 favorites the new entry
                    // gets 4.
                    history.position = arr.size + 1

                    mDB?.historyDAO()?.insert(history)

                    (StaticValues.settingsEntity.value)?.let {
                        if (it.token.length > 0)
                        {
                            RequestHelper.addFavorites(this, history.channelId.toString(),
                                history.channelType ?: "channel", it)

                        }

                    }
                    arr.add(history)
                    Handler(Looper.getMainLooper()).post {
                        btn_favorite_card2.setImageResource(R.drawable.star_selected)
                        btn_favorite.setImageResource(R.drawable.star_selected)
                    }

                }

                // Sent after either branch so the Favorites screen, with what 66, reloads the
                // changed list.
                Handler(Looper.getMainLooper()).post {
                    Favorites.iMsg?.handleMessage(Message.obtain(null,66, 0, 0))
                }
            }

        }.start()
    }


    /**
     * Does nothing if record-audio is already granted. Otherwise it shows an indefinite snackbar
     * whose OK action asks for the permission when the system advises a rationale, and asks right
     * away when it does not.
     */
    private fun checkPermission(root: View) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                Snackbar.make(root, R.string.permission_record_audio_rationale, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSIONS_REQUEST_RECORD_AUDIO)
                }.show()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSIONS_REQUEST_RECORD_AUDIO)
            }
        }
    }



    /**
     * Only on API 23+ and only if the app is not already exempt: opens the system dialog asking to
     * ignore battery optimizations for this package, with request code 1703. Failures are printed
     * and do not stop the activity.
     */
    fun requestPowerSafeMode() {
        try {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                    try {
                        @SuppressLint("BatteryLife") val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        intent.data = Uri.parse("package:$packageName")
                        startActivityForResult(intent, 1703)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
