/*
 * Hosts the radio app's main screen: a five-page ViewPager with a custom bottom menu, a sliding-up
 * player card, and a compact bottom player. onCreate wires insets, screen metrics, the pager, and
 * the panel listeners, starts PlayerService after a delay, then loads likes and favorites and
 * builds the two PlayerHelper instances. Other components reach the activity through the static
 * iMsg reference and integer message codes handled in handleMessage, which drive track skipping,
 * exit, reloads, banners, and the interstitial ad flow. Shared playback and list state lives in
 * StaticValues and PlayerHelper.currPlay, which this class reads and updates from both the UI
 * thread and worker threads.
 */
package ru.cysaria.new101ru.features.mainScreen

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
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
import android.preference.PreferenceManager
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
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

import io.appmetrica.analytics.AppMetrica
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.net.RequestHelper
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.History
import ru.cysaria.new101ru.core.utils.ui.UIHelper
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.ActivityMainBinding
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer.ShowPreRoll
import ru.cysaria.new101ru.features.ad.vast.presenter.banner.BannerActivity
import ru.cysaria.new101ru.features.mainScreen.favoritesScreen.Favorites
import ru.cysaria.new101ru.features.mainScreen.onAirScreen.OnAirKt_init
import ru.cysaria.new101ru.features.mainScreen.personal.Personal_init
import ru.cysaria.new101ru.features.mainScreen.profileScreen.AuthFrGID
import ru.cysaria.new101ru.features.mainScreen.profileScreen.Auth_init
import ru.cysaria.new101ru.features.mainScreen.searchScreen.SearchCard
import ru.cysaria.new101ru.features.model.IChannel
import ru.cysaria.new101ru.features.player.data.PlayerService
import ru.cysaria.new101ru.features.player.domain.interactors.player2.StopPlayer2Interact
import ru.cysaria.new101ru.features.player.presenters.PlayerHelper
import ru.cysaria.new101ru.features.pushNotifications.NotificationHelper

class MainActivity : AppCompatActivity(), IMsg {

    /**
     * Each assignment is throttled by wall-clock time, so changes that follow each other quickly
     * are dropped. For example, a set at 10 000 ms is accepted, and a set at 10 100 ms is ignored
     * because 100 is not greater than 150. Because transitionDT starts at 0, the first assignment
     * always passes.
     */
    var state: FormOperation = FormOperation.INITIAL
        set(value) {
            if (Calendar.getInstance().timeInMillis - transitionDT > 150) {
                transitionDT = Calendar.getInstance().timeInMillis
                field = value
                onChangeState()
            }
        }
    /**
     * Timestamp in milliseconds of the last accepted state change; only the state setter reads and
     * writes it.
     */
    private var transitionDT: Long = 0
    private fun onChangeState() {

    }

    /**
     * Holds only INITIAL, so state can currently take no other value.
     */
    enum class FormOperation { INITIAL }

    /**
     * Static members shared across the process, so they outlive any single activity instance and
     * are visible to fragments, services, and helpers.
     */
    companion object {
        /**
         * Set to true in onCreate and to false in onDestroy, so other code can check whether a
         * main activity is alive.
         */
        var isExist = false
        /**
         * Computed in onCreate from the real and usable display heights and the hardware keys,
         * then kept current by the system UI visibility listener.
         */
        var hasNavBar : Boolean = false

        /**
         * Width of the usable display in pixels, taken from the default display metrics in
         * onCreate.
         */
        var widthScreen:Int  = 0
        var heightScreen:Int  = 0

        /**
         * Message sink that other components use to post codes to handleMessage; it points at the
         * newest MainActivity and is cleared in onDestroy.
         */
        var iMsg: IMsg? = null

        /**
         * Message code that starts loading an interstitial ad and shows it as soon as it loads.
         */
        const val MSG_SHOW_FULL_SCREEN_YANDEX_AD = 10000111
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {

        /**
         * Inflates fragment_main without attaching it; the adapter falls back to this page only
         * for positions outside 0 to 4.
         */
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.fragment_main, container, false)
        }

        companion object {
            /**
             * The fragment argument representing the section number for a
             * fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                // Stores the section number in the fragment arguments so it survives recreation
                // with the fragment.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * Room database handle from DataBase.getInstance; used for the like, history, and favorites
     * DAOs.
     */
    private var mDB: DataBase? = null
    private var requestHelperInstance: RequestHelper? = null

    var frEvent: FrEvent? = null
    var frEvent1: FrEvent? = null
    var frEvent2: FrEvent? = null
    var frEvent3: FrEvent? = null
    var frEvent4: FrEvent? = null

    /**
     * Supplies the five pages; created in onCreate and set on binding.container.
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    /**
     * The order matters here: binding must be inflated before any listener touches it, and
     * initPlayers must run before the pager can call playPrevious or playForward, because those
     * depend on playerHelperCard.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; the insets listener below pads the content
        // back into the visible area.
        window.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the content root by the system bar insets. For example, a 63 px status bar and a
        // 126 px navigation bar become top and bottom padding. The insets are returned unconsumed
        // so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val sysBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(sysBarsInsets.left, sysBarsInsets.top, sysBarsInsets.right, sysBarsInsets.bottom)
            insets
        }

        binding.mainContent2.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            //r will be populated with the coordinates of your view that area still visible.
            binding.mainContent2.getWindowVisibleDisplayFrame(r)

            val heightDiff = binding.mainContent2.rootView.height - (r.bottom - r.top)
        }

        // Registers this instance globally before any other component can post to it.
        isExist = true
        iMsg = this

        mDB = DataBase.getInstance(this)
        requestHelperInstance = RequestHelper.getInstance(this)

        // AudioManager from the system service; it is public and not used elsewhere in this class.
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        StaticValues.density  = resources.displayMetrics.density

        // Restores the time of the last shown interstitial, which showAd saves under AD_TIMEOUT;
        // the value is 0 when no ad has been shown yet.
        with(PreferenceManager.getDefaultSharedPreferences( this )) {
            VastConfig.tempDT = getLong( "AD_TIMEOUT", 0 )
        }

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        widthScreen = displayMetrics.widthPixels

        // This local shadows the activity's windowManager property, but both refer to the default
        // display.
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        // Takes the longer side of the physical display, so 1080x2400 and 2400x1080 both give
        // 2400. This value is later replaced by the usable height at the heightScreen assignment
        // further down.
        if (size.y > size.x) {
            heightScreen = size.y
        }
        else {
            heightScreen = size.x
        }
        // With ADJUST_RESIZE, the window shrinks when the soft keyboard opens instead of panning
        // the content.
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        supportActionBar?.elevation = 0f

        NotificationHelper.requestNotificationPermission(this)

        // Starts PlayerService one second after creation, without auto-start. From API 26 on, a
        // service started from here must be started with startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Handler(Looper.getMainLooper()).postDelayed({
                startForegroundService(
                    Intent(this, PlayerService::class.java).putExtra("isAutoStart", false)
                )
            }, 1000)
        else
            Handler(Looper.getMainLooper()).postDelayed({
                startService(
                    Intent(this, PlayerService::class.java).putExtra("isAutoStart", false)
                )
            }, 1000)

        // FragmentPagerAdapter keeps fragments in supportFragmentManager, so pages restored after
        // recreation are reattached there instead of being created again.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        binding.container.adapter = mSectionsPagerAdapter
        binding.container.currentItem = 0

        // With five pages and a limit of 5, every page stays created once the pager is laid out,
        // so the frEvent fields are normally all set.
        binding.container.offscreenPageLimit = 5

        // Keeps the bottom menu in sync with swipes as well as taps; taps in initBottomNavMenu
        // only change currentItem and rely on this listener for highlighting.
        binding.container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each branch first resets all five icons and labels with clearChoiceForBottomMenu,
            // then highlights the selected one in #F99D1C, clears the AuthFrGID flags, and hides
            // the keyboard.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    AppMetrica.reportEvent("clickIconOnChannelMenuAndroid", "{\"name\":\"1\"}")

                    clearChoiceForBottomMenu()
                    binding.tv1.setTextColor(Color.parseColor("#F99D1C"))
                    binding.imgNavMenuOnAir.setImageResource(R.drawable.group1_selected)
                    // The collapsed player panel is 130 dp tall on page 0. For example, at density
                    // 2.75 that is 357.5, truncated to 357 px. Other pages do not reset this
                    // height.
                    binding.slidingLayout.panelHeight = (130 * this@MainActivity.resources.displayMetrics.density).toInt()
                    AuthFrGID.stateFormIsExit = false
                    AuthFrGID.isVisibleTemp = false
                    hideKeyboard()
                }
                else
                if (position == 1) {
                    // Page 1 highlights the second icon and label.
                    AppMetrica.reportEvent("clickIconOnRadioMenuAndroid", "{\"name\":\"1\"}")

                    clearChoiceForBottomMenu()
                    binding.imgNavMenuComedy.setImageResource(R.drawable.group2_selected)
                    binding.tv2.setTextColor(Color.parseColor("#F99D1C"))
                    AuthFrGID.stateFormIsExit = false
                    AuthFrGID.isVisibleTemp = false
                    hideKeyboard()
                }
                else
                if (position == 2) {
                    // Page 2 highlights the third icon and label and sends message 66 to the
                    // Favorites screen.
                    AppMetrica.reportEvent("clickIconOnFavoritesMenuAndroid", "{\"name\":\"1\"}")

                    clearChoiceForBottomMenu()
                    binding.imgNavMenuSearch.setImageResource(R.drawable.group3_selected)
                    binding.tv3.setTextColor(Color.parseColor("#F99D1C"))
                    // Uses the same code 66 that updateBtnFavorites posts after changing the
                    // favorites list.
                    Favorites.iMsg?.handleMessage(Message.obtain(null, 66, 0, 0))
                    AuthFrGID.stateFormIsExit = false
                    AuthFrGID.isVisibleTemp = false
                    hideKeyboard()
                }
                else
                if (position == 3) {
                    // Page 3 highlights the fourth icon and label.
                    AppMetrica.reportEvent("clickIconOnProfileMenuAndroid", "{\"name\":\"1\"}")

                    clearChoiceForBottomMenu()
                    binding.imgGroup4.setImageResource(R.drawable.group4_selected)
                    binding.tv4.setTextColor(Color.parseColor("#F99D1C"))
                    // Page 3 is the only page that sets isVisibleTemp to true and posts an empty
                    // Message to AuthFrGID.
                    AuthFrGID.iMsg?.handleMessage(Message())
                    AuthFrGID.isVisibleTemp = true
                    hideKeyboard()
                }
                else
                if (position == 4) {
                    // Page 4 highlights the fifth icon and label; it reports no AppMetrica event.
                    clearChoiceForBottomMenu()
                    binding.imgGroup5.setImageResource(R.drawable.group5_selected)
                    binding.tv5.setTextColor(Color.parseColor("#F99D1C"))
                    AuthFrGID.isVisibleTemp = false
                    AuthFrGID.stateFormIsExit = false
                    hideKeyboard()
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Devices without a hardware back key but with a home key are treated as having an
        // on-screen navigation bar.
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        val hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)

        // getRealSize includes system decorations and getSize excludes them, so a difference
        // between the two heights indicates a visible bar.
        val realSize = Point(0, 0)
        val screenSize = Point(0, 0)
        windowManager.defaultDisplay.getRealSize(realSize)
        windowManager.defaultDisplay.getSize(screenSize)

        // Overrides the earlier real-size value, so from here heightScreen is the usable height,
        // not the physical one.
        heightScreen = screenSize.y

        // For example, a real height of 2400 and a usable height of 2280 mean a navigation bar is
        // present.
        hasNavBar = realSize.y != screenSize.y

        if (!hasBackKey  &&  hasHomeKey)
            hasNavBar = true

        // A visibility of 0 means the system bars are shown. The flag is only updated when the two
        // heights captured above differ, so devices without a bar keep their initial value.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (realSize.y != screenSize.y)
                hasNavBar = visibility == 0
        }

        // Sets up the menu taps, fetches remote data, loads likes, and builds the players;
        // initPlayers also installs the player button listeners.
        initBottomNavMenu()
        RequestHelper.requestData(this)
        initSettings()
        initPlayers()

        // Cross-fades the mini preview and the full player card as the panel slides, where
        // slideOffset is 0 when collapsed and 1 when expanded.
        binding.slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                // The bottom menu hides as soon as the panel leaves the collapsed position, using
                // a 0.02 tolerance.
                if (slideOffset > 0.02)
                    binding.layerOfBottomMenu.visibility = View.GONE
                else
                    binding.layerOfBottomMenu.visibility = View.VISIBLE

                // Above 0.8 the preview is hidden entirely. The event is reported when the preview
                // was already GONE from an earlier callback.
                if (slideOffset > .8) {
                    if (binding.playerPreview.visibility == View.GONE)
                        AppMetrica.reportEvent("clickOnChannelMenuCardAndroid", "{\"name\":\"1\"}")

                    binding.playerPreview.visibility = View.GONE
                }
                else
                    binding.playerPreview.visibility = View.VISIBLE

                // Near the collapsed end, the card scroll resets to the top, so reopening the card
                // starts from the beginning.
                if (slideOffset < .3)
                    binding.scrollViewCard.scrollTo(0,0)

                // The alphas are complementary. For example, at offset 0.25 the card is 0.25
                // opaque and the preview is 0.75.
                binding.rootPlayer.alpha = slideOffset
                binding.playerPreview.alpha = 1 - slideOffset
            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?
            ) {
            }
        })

    }
    var mAudioManager: AudioManager? = null

    /**
     * Hides the soft keyboard using the focused view's window token; the pager calls it on every
     * page change.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Observes the like table and copies each channel's value into StaticValues.hmLikes by channel
     * id. Entries are overwritten on change but never removed when rows disappear.
     */
    private fun initSettings()  {
        mDB?.likeDAO()?.getAll()?.observe(this, { list ->

            for (l in list) {
                StaticValues.hmLikes[l.idChannel] = l.like
            }

        })

    }

    private val PERMISSIONS_REQUEST_RECORD_AUDIO = 111

    /**
     * Resets all five bottom menu icons to their unselected drawables and all labels to #333333;
     * each page branch calls it before highlighting its own item.
     */
    fun clearChoiceForBottomMenu() {
        binding.imgNavMenuOnAir.setImageResource(R.drawable.group1)
        binding.imgNavMenuComedy.setImageResource(R.drawable.group2)
        binding.imgNavMenuSearch.setImageResource(R.drawable.group3)
        binding.imgGroup4.setImageResource(R.drawable.group4)
        binding.imgGroup5.setImageResource(R.drawable.group5)

        binding.tv1.setTextColor(Color.parseColor("#333333"))
        binding.tv2.setTextColor(Color.parseColor("#333333"))
        binding.tv3.setTextColor(Color.parseColor("#333333"))
        binding.tv4.setTextColor(Color.parseColor("#333333"))
        binding.tv5.setTextColor(Color.parseColor("#333333"))
    }

    /**
     * Maps the five bottom menu areas to pager indexes 0 to 4; the page change listener does the
     * highlighting.
     */
    private fun initBottomNavMenu() {

        binding.player.setOnClickListener {

            binding.container.currentItem = 0
        }

        binding.layoutPersonal.setOnClickListener {

            binding.container.currentItem = 1
        }

        binding.layoutFavorites.setOnClickListener {

            binding.container.currentItem = 2
        }

        binding.layoutGroup4.setOnClickListener {

            binding.container.currentItem = 3
        }

        binding.layoutGroup5.setOnClickListener {

            binding.container.currentItem = 4
        }
    }




    /**
     * Opens the store listing for this package through the market scheme, and falls back to the
     * web listing when any exception is thrown.
     */
    private fun rateApp() {
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        try {
            startActivity(goToMarket)
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Dispatches on msg.what; a null message or an unknown code does nothing.
     */
    override fun handleMessage(msg: Message?) {

        when (msg?.what) {

            // Codes 103 and 104 skip to the previous or next item in the current queue.
            103 -> {
                playPrevious()
            }

            104 -> {
                playForward()
            }

            // Finishes the activity and removes its task from recents.
            60 -> {
                finishAndRemoveTask()
            }

            // Reloads likes into StaticValues.hmLikes.
            61 -> {

                initSettings()

            }

            // Sent when loading finishes: the loader overlay is hidden, then the battery
            // optimization and Bluetooth prompts follow.
            62 -> {
                binding.loader.visibility = View.GONE

                requestPowerSafeMode()
                requestBlueTooth()
            }

            // Opens the full-screen VAST banner activity.
            200 -> {
                startActivity(Intent(this, BannerActivity::class.java))
            }

            MSG_SHOW_FULL_SCREEN_YANDEX_AD -> {

                // Posts to the main looper, so the ad loader is always created on the UI thread
                // even when the message comes from elsewhere.
                Handler(Looper.getMainLooper()).post {

                    val interstitialAdLoader = InterstitialAdLoader(this)

                    // Showing is chained to loading: onAdLoaded stores the ad and calls showAd at
                    // once, and a failure is only logged.
                    interstitialAdLoader.setAdLoadListener(object : InterstitialAdLoadListener {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            this@MainActivity.interstitialAd = ad


                            Log.v("yandex5555", "loaded")
                            this@MainActivity.showAd()
                        }

                        override fun onAdFailedToLoad(error: AdRequestError) {
                            Log.v("yandex5555", error.description)
                        }
                    })
                    Log.v("yandex5555", "listener is set")
                    // The loader is stored on the activity before loadInterstitialAd, which reads
                    // it from this field.
                    this@MainActivity.interstitialAdLoader = interstitialAdLoader
                    loadInterstitialAd()

                }

            }
        }
    }

    override fun notifyAboutMsg(msg: Message?) {
    }

    /**
     * Asks for BLUETOOTH_CONNECT with request code 2, only on API 31 or higher and only while the
     * permission is denied.
     */
    private fun requestBlueTooth() {

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_DENIED
            && Build.VERSION.SDK_INT >= 31
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 2
            )
        }


    }

    /**
     * The most recently loaded interstitial; onAdDismissed sets it back to null.
     */
    var interstitialAd: InterstitialAd? = null
    var interstitialAdLoader: InterstitialAdLoader? = null
    /**
     * Requests an ad from the stored loader; if no loader has been stored, the safe call skips the
     * request.
     */
    private fun loadInterstitialAd() {
        val adRequestConfiguration = AdRequestConfiguration.Builder("YOUR_AD_UNIT_ID").build()
        interstitialAdLoader?.loadAd(adRequestConfiguration)
        Log.v("yandex5555", "loadInterstitialAd()")
    }

    /**
     * Shows the stored interstitial, if any, with a listener that saves the show time and releases
     * the ad on dismissal.
     */
    internal fun showAd() {
        // This flag is set even when no ad is stored and nothing is shown.
        ShowPreRoll.yandexAdIsEmpty = false

        interstitialAd?.let {

            val eventListener = object : InterstitialAdEventListener {
                // Records the show time both in VastConfig.tempDT and in preferences under
                // AD_TIMEOUT, so onCreate restores it after the process restarts.
                override fun onAdShown() {

                    VastConfig.tempDT = Calendar.getInstance().timeInMillis

                    with(PreferenceManager.getDefaultSharedPreferences(this@MainActivity).edit()) {
                        putLong("AD_TIMEOUT", VastConfig.tempDT)
                        apply()
                    }

                }

                override fun onAdFailedToShow(adError: AdError) {

                }

                // Detaches the listener and drops the ad, so a dismissed ad is not shown again.
                override fun onAdDismissed() {

                    interstitialAd?.setAdEventListener(null)
                    interstitialAd = null
                }

                override fun onAdClicked() {
                }

                override fun onAdImpression(impressionData: ImpressionData?) {

                }
            }
            // The listener must be set before show() so that onAdShown is received.
            it.setAdEventListener(eventListener)
            it.show(this@MainActivity)
            Log.v("yandex5555", "show(this@MainActivity)")

        }
    }

    /**
     * Only logs the change; the activity relies on the default handling for its views.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        Log.v("conf555", "changed")
    }

    /**
     * Fetches the FCM registration token asynchronously; on failure it logs a warning and returns,
     * otherwise it logs the token.
     */
    private fun getFcmToken() {
        val TAG = "permission5555"

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val fcmToken = task.result

                // Log
                Log.d(TAG, "FCM Token: $fcmToken" )
            })
    }

    /**
     * Moves playback one entry back in the queue for the card player's mode. It is blocked with a
     * toast while VastConfig.adIsActive is true, and it resets both like buttons first.
     */
    fun playPrevious() {

        if (VastConfig.adIsActive) {
            Toast.makeText(
                this,
                "Недоступно пока играет реклама.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        binding.imgLikeIt.setImageResource(R.drawable.finger_up)
        binding.imgDontLikeit.setImageResource(R.drawable.finger_down)

        // Does nothing until initPlayers has created playerHelperCard.
        playerHelperCard?.let {

            // Refreshes StaticValues.arrQueue from the list that matches the player mode before
            // indexing into it.
            getQueue(it.playerMode)

            // For example, at pos 3 the track at index 2 is posted. At pos 0 the method returns,
            // so the queue does not wrap around.
            StaticValues.arrQueue.value?.let { list ->

                if (it.pos - 1 < 0)
                    return
                else {

                    // The size check covers a queue that shrank after pos was recorded.
                    if (list.size > it.pos - 1) {
                        val track = list[it.pos - 1]
                        PlayerHelper.currPlay.postValue(PlayerHelper.Companion.CurrentPlay(track.srcCover, track.title, track.channelId, track.channelType, track.stationFormat, track.quality, pos = it.pos - 1))
                    }
                }
            }
        }
    }

    /**
     * Mirrors playPrevious, moving one entry forward. For example, with 5 entries and pos 4, index
     * 5 is not below 5, so nothing plays and the last entry does not wrap.
     */
    fun playForward() {

        if (VastConfig.adIsActive) {
            Toast.makeText(
                this,
                "Недоступно пока играет реклама.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        binding.imgLikeIt.setImageResource(R.drawable.finger_up)
        binding.imgDontLikeit.setImageResource(R.drawable.finger_down)

        playerHelperCard?.let {

            getQueue(it.playerMode)

            StaticValues.arrQueue.value?.let { list ->

                if (it.pos + 1 > 0) {

                    // Only posts when pos + 1 is a valid index in the refreshed queue.
                    if (list.size > it.pos + 1) {

                        val track = list[it.pos + 1]
                        PlayerHelper.currPlay.postValue(PlayerHelper.Companion.CurrentPlay(track.srcCover, track.title, track.channelId, track.channelType, track.stationFormat, track.quality, pos = it.pos + 1))
                    }
                }
            }
        }
    }

    /**
     * Wires the player card and bottom player to shared state, loads saved favorites, and installs
     * every player card button listener.
     */
    private fun initPlayers() {

        // On each title update, the like buttons are reset. The observer then looks up the current
        // track from curTrack, where -1 or an index past the queue end means no track.
        StaticValues.ldTitleDO.observe(this, { tdo ->

            binding.imgLikeIt.setImageResource(R.drawable.finger_up)
            binding.imgDontLikeit.setImageResource(R.drawable.finger_down)

            // A null queue value skips the lookup entirely.
            StaticValues.arrQueue.value?.let { list ->

                val currentPlayingChannel: IChannel? = if (list.size > curTrack && curTrack != -1) list[curTrack] else null

                if (currentPlayingChannel != null && (currentPlayingChannel.channelId.toString() == tdo.idChannel || VastConfig.adIsActive)) {

                    Observable.intervalRange( tdo.leftTime.toLong(), tdo.duration.toLong(), 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())

                }
            }

        })

        // load the saved favorite channels from the database in the background
        Thread {
            // The history DAO call runs on a plain thread, so the Room query stays off the main
            // thread. The result replaces the favorites list, sorted by the stored position.
            val data = mDB?.historyDAO()?.getAll()
            data?.let {
                StaticValues.arrFavoritesChannel.clear()
                StaticValues.arrFavoritesChannel.addAll(it.sortedBy { h -> h.position })
            }

        }.start()

        // The card player drives the expanded panel views; its play and stop icons are replaced
        // right after construction.
        playerHelperCard =
            PlayerHelper(
                this,
                PlayerHelper.Companion.TypePlayer.CARD_PLAYER,
                playStopBtn = binding.playBtnOnPlayerCard,
                indicator = binding.playBtnOnPlayerCard,
                cover = binding.bigCoverCard,
                track = binding.cardTrackCard,
                artist = binding.cardArtistCard,
                radioChannelName = binding.textView2Card,
                trackPollContainerCard = binding.trackPollContainerCard,
                playerView = null,
                imgFavorite = binding.btnFavoriteCard2
            )

        playerHelperCard?.imgPlay = R.drawable.play_img
        playerHelperCard?.imgStop = R.drawable.stop_img

        // The bottom player shows the compact row and, unlike the card player, gets a player
        // layout view.
        bottomPlayer = PlayerHelper(this, PlayerHelper.Companion.TypePlayer.BOTTOM_PLAYER,
            playStopBtn = binding.playPauseButton,
            indicator = binding.playPauseButton,
            playerView = binding.playerLayout,
            cover = binding.cover,
            track = binding.track,
            artist = binding.artist,
            imgFavorite = binding.btnFavorite
        )

        // Both favorite buttons share updateBtnFavorites, so the star on the card and the star on
        // the bottom player toggle together.
        binding.btnLayoutFavorite.setOnClickListener() {
            updateBtnFavorites()
        }

        binding.btnFavoriteCard2.setOnClickListener() {
            updateBtnFavorites()
        }

        // Collapses the sliding panel, which fires the slide listener and brings the preview and
        // bottom menu back.
        binding.btnCloseForm.setOnClickListener {

            binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        // The previous and forward buttons call the same methods as messages 103 and 104, then
        // play a press effect.
        binding.imgPrev.setOnClickListener() { v ->
            playPrevious()

            UIHelper.effectSelectItemLong(v)
        }

        binding.imgForward.setOnClickListener() { v ->

            playForward()

            UIHelper.effectSelectItemLong(v)
        }

        // The like and dislike icons are mutually exclusive and only change locally here. Both
        // reset on track changes and skips.
        binding.imgDontLikeit.setOnClickListener { v ->

            UIHelper.effectSelectItemLong(v)

            binding.imgDontLikeit.setImageResource(R.drawable.unlikefull)
            binding.imgLikeIt.setImageResource(R.drawable.finger_up)
        }

        binding.imgLikeIt.setOnClickListener { v ->

            UIHelper.effectSelectItemLong(v)

            binding.imgLikeIt.setImageResource(R.drawable.likefull)
            binding.imgDontLikeit.setImageResource(R.drawable.finger_down)
        }

        // Shares the channel name currently shown on the card.
        binding.imgShare.setOnClickListener {v ->
            share(binding.textView2Card.text.toString())
        }

        handleMessage(Message.obtain(null, 35, 0, 0))
        
    }

    /**
     * Sends plain text with the channel name through a chooser; if starting the chooser throws, a
     * short toast is shown with the application context.
     */
    private fun share(nameOfChannel:String) {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Я слушаю канал $nameOfChannel на radio.example! Присоединяйся! https://radio.example/apps")
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch(e: Exception){
            application?.let { Toast.makeText(it, "На вашем устройстве не доступна эта функция",
                Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Index of the current track in StaticValues.arrQueue, where -1 means none.
     */
    private var curTrack: Int = -1

    /**
     * Creates the five screens and records each one in its frEvent field so onBackPressed can
     * query them. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Called only when the FragmentManager has no fragment for the position yet.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            if (position == 0) {
                Log.v("start5555", "5-init")
                return OnAirKt_init.getInstance().apply { frEvent = this }
            }

            if (position == 1) {
                return Personal_init.getInstance().apply { frEvent1 = this }
            }

            if (position == 2) {
                return Favorites.getInstance().apply { frEvent2 = this }
            }

            if (position == 3) {
                return Auth_init.getInstance().apply { frEvent3 = this }
            }

            if (position == 4) {
                return SearchCard.getInstance().apply { frEvent4 = this }
            }

            // Reached only for positions outside 0 to 4, which getCount never exposes.
            return PlaceholderFragment.newInstance(position + 1)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Restored pages skip getItem, so the frEvent fields are set here too.
            val page = super.instantiateItem(container, position)
            when (position) {
                0 -> frEvent = page as? FrEvent
                1 -> frEvent1 = page as? FrEvent
                2 -> frEvent2 = page as? FrEvent
                3 -> frEvent3 = page as? FrEvent
                4 -> frEvent4 = page as? FrEvent
            }
            return page
        }

        /**
         * Fixed at five, matching the bottom menu entries and the frEvent fields.
         */
        override fun getCount(): Int {
            return 5
        }
    }



    /**
     * Counts back presses on page 0. It resets to 0 when the pager jumps back to page 0 and after
     * exiting.
     */
    var cntBackPressed: Int = 0

    /**
     * Handles back in order: an expanded panel collapses first. Otherwise all five pages are
     * consulted, and only when every one is set and returns true from onBackBtn does the pager
     * act.
     */
    override fun onBackPressed() {

        // Compares the state by its enum name, so only EXPANDED is collapsed; other states fall
        // through to the page checks.
        if (binding.slidingLayout.panelState.name == "EXPANDED")
            binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        else
            if (frEvent?.onBackBtn() == true
                && frEvent1?.onBackBtn() == true
                && frEvent2?.onBackBtn() == true
                && frEvent3?.onBackBtn() == true
                && frEvent4?.onBackBtn() == true
            ) {
                // From any other page, back returns to page 0 instead of exiting.
                if (binding.container.currentItem != 0) {
                    binding.container.currentItem = 0
                    cntBackPressed = 0
                } else {
                    // Exiting takes two presses on page 0: the first press makes the count 1 and
                    // shows a toast, and the second makes it 2, which is above 1, so the activity
                    // closes.
                    cntBackPressed++
                    if (cntBackPressed > 1) //means click back btn 2 times
                    {
                        cntBackPressed = 0
                        super.onBackPressed()
                    } else
                        Toast.makeText(
                            this,
                            "для выхода еще раз нажмите назад",
                            Toast.LENGTH_SHORT
                        ).show()
                }

            }
    }

    /**
     * Points StaticValues.arrQueue at the list for the given player mode number. Unknown modes
     * leave the queue unchanged, so skipping then uses whatever queue was set before.
     */
    private fun getQueue(modePlayer: Int) =
        when (modePlayer) {

            // Modes 8 through 16 copy the current LiveData value of their list, which may be null.
            8 -> StaticValues.arrQueue.value = StaticValues.arrTopChannelList.value

            9, 10, 11 -> {
                StaticValues.arrQueue.value = StaticValues.arrListOfChannels.value
            }

            14 ->
                StaticValues.arrQueue.value = StaticValues.arrOfFavorites.value

            15 -> StaticValues.arrQueue.value = StaticValues.arrBrandings.value

            16 -> StaticValues.arrQueue.value = StaticValues.arrSearchResult.value

            // Modes 17 and 18 assign the StaticValues collections themselves rather than a
            // LiveData value.
            17 -> StaticValues.arrQueue.value = StaticValues.arrSelection

            18 -> StaticValues.arrQueue.value = StaticValues.arrFavoritesChannel

            else -> {

            }
        }

    /**
     * Toggles the currently playing channel in favorites. It adds the channel when the favorites
     * list does not contain an equal History and removes it otherwise, then updates the database,
     * the server when a token exists, both stars, and the Favorites screen.
     */
    private fun updateBtnFavorites() {

        // Builds the entry from PlayerHelper.currPlay; with nothing playing, channelId falls back
        // to 0 and the other fields to null.
        val item = History().apply {
            channelId =  PlayerHelper.currPlay.value?.channelId ?: 0
            channelType = PlayerHelper.currPlay.value?.channelType
            stationFormat = PlayerHelper.currPlay.value?.stationFormat
            quality = PlayerHelper.currPlay.value?.quality
            cntListeners = 0
            onAirArtist = ""
            onAirTitle = ""
            title = PlayerHelper.currPlay.value?.title
            srcCover = PlayerHelper.currPlay.value?.srcCover
        }

        // Runs on a plain thread because the DAO calls and the RequestHelper calls happen inline;
        // every view change is posted back to the main looper.
        Thread{

            StaticValues.arrFavoritesChannel?.let {

                // Whether to add or remove depends on how History defines equality for contains
                // and remove.
                if (it.contains(item)) { //means remove favorites

                    mDB?.historyDAO()?.delete(item)

                    // Only signed-in users, meaning a non-empty token, are synced with the server;
                    // the local database changes either way.
                    StaticValues.settingsEntity.value?.let {
                        if (it.token.isNotEmpty()) {
                            RequestHelper.removeFavorites(
                                this@MainActivity,
                                item?.channelId.toString() ?: "0",
                                item?.channelType ?: "channel",
                                it
                            )
                        }
                    }

                    // The in-memory list is updated after the database, so the next toggle sees
                    // the new state.
                    it.remove(item)

                    // Views may only be touched on the UI thread, so the star updates are posted
                    // to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        binding.btnFavoriteCard2.setImageResource(R.drawable.star)
                        binding.btnFavorite.setImageResource(R.drawable.star)
                    }
                }
                else { //means add favorites

                    AppMetrica.reportEvent("ClickAddChannelToFavoritesAndroid", "{\"channelID\":\"${item.channelId}\"}")

                    // New entries go to the end. For example, with 3 saved favorites the new one
                    // gets position 4, which matches the sort order initPlayers uses when it loads
                    // them.
                    item.position = it.size + 1

                    mDB?.historyDAO()?.insert(item)

                    StaticValues.settingsEntity.value?.let {
                        if (it.token.isNotEmpty()) {

                            RequestHelper.addFavorites(
                                this@MainActivity,
                                item?.channelId.toString() ?: "0",
                                item?.channelType ?: "channel",
                                it)
                        }
                    }

                    it.add(item)

                    Handler(Looper.getMainLooper()).post {
                        binding.btnFavoriteCard2.setImageResource(R.drawable.star_selected)
                        binding.btnFavorite.setImageResource(R.drawable.star_selected)
                    }
                }

                // Code 66 asks the Favorites screen to refresh, as the pager also does when page 2
                // is selected.
                Handler(Looper.getMainLooper()).post { Favorites.iMsg?.handleMessage(Message.obtain(null, 66, 0, 0)) }

            }

        }.start()

    }

    /**
     * The two PlayerHelper instances are created in initPlayers and are null before it runs.
     */
    private var bottomPlayer: PlayerHelper? = null
    private var playerHelperCard: PlayerHelper? = null

    /**
     * Stops playback and the service together with the activity, so audio does not continue after
     * the main screen is destroyed.
     */
    override fun onDestroy() {
        isExist = false
        // Clears the global sink only if it still points here, so a newer MainActivity that
        // already registered itself keeps its reference.
        if (iMsg === this) iMsg = null

        StopPlayer2Interact.invoke()

        val b = Intent(this, PlayerService::class.java)
        this.stopService(b)

        super.onDestroy()
    }

    /**
     * Returning true makes the menu_main options menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * action_settings is consumed without any action; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Set in onCreate before anything reads it; any access before that throws.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Asks for RECORD_AUDIO with request code 111 when it is not granted, and shows an indefinite
     * Snackbar with the rationale first if the system recommends an explanation.
     */
    private fun checkPermission(root: View) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECORD_AUDIO)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                Snackbar.make(root, R.string.permission_record_audio_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok) {
                        // Request permission
                        ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            PERMISSIONS_REQUEST_RECORD_AUDIO)
                    }.show()

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    PERMISSIONS_REQUEST_RECORD_AUDIO)
            }
        }
    }

    /**
     * Offers to exempt the app from battery optimization when it is not already exempt and the
     * user has not opted out.
     */
    fun requestPowerSafeMode(){
        try {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            val isIgnoringBatteryOptimizations =
                pm.isIgnoringBatteryOptimizations(packageName)
            // The opt-out flag is stored under optimize and defaults to true, so the dialog
            // appears until the user picks the neutral button.
            val sharedPrefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(baseContext)
            val optimizeWasDeclinedInThePast =
                sharedPrefs.getBoolean("optimize", true)
            // Both conditions are required: an exempt app, or a user who chose not to be asked,
            // sees nothing.
            if (!isIgnoringBatteryOptimizations && optimizeWasDeclinedInThePast) {
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder.setTitle("")
                dialogBuilder.setMessage("Отключить оптимизацию батареи для приложения? Это нужно для беспрерывной работы приложения.")
                dialogBuilder.setPositiveButton(
                    android.R.string.yes
                ) { dialog, which ->
                    try {
                        val intent =
                            Intent()
                        intent.action =
                            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        intent.data =
                            Uri.parse("package:" + this@MainActivity.packageName)
                        startActivityForResult(
                            intent,
                            1703
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                dialogBuilder.setNegativeButton(
                    android.R.string.no
                ) { dialog, which -> }
                // Writes optimize as false, which stops every later call from showing the dialog.
                // The yes button opens the system exemption request with request code 1703, and
                // the no button only closes the dialog.
                dialogBuilder.setNeutralButton("больше не спрашивать") { dialog, which ->
                    val prefs =
                        androidx.preference.PreferenceManager.getDefaultSharedPreferences(baseContext)
                    val editor = prefs.edit()
                    editor.putBoolean("optimize", false)
                    editor.apply()
                }
                dialogBuilder.show()
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
