/*
 * Runs a login flow for a web-based account inside a WebView and turns a successful login into a
 * stored settings record and a move to the profile screen. openWeb loads either a logout form or
 * the mobile login page. When a page finishes loading, its HTML goes to parseWeb or resetAuth,
 * chosen by the page URL. parseWeb cuts the credentials out of the page and hands them to
 * setSettings, which saves them off the main thread and navigates. A polling timer and the
 * companion's shared flags (stateFormIsExit, stateFormIsReset, isVisibleTemp, iMsg) tie these
 * steps to messages sent from other screens.
 */
package ru.cysaria.new101ru.features.mainScreen.profileScreen

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.net.RequestHelper
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.SettingsEntity
import ru.cysaria.new101ru.core.utils.WebAppInterface
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.AuthWebBinding
import ru.cysaria.new101ru.features.mainScreen.favoritesScreen.Favorites

class AuthFrGID : Fragment(), FrEvent, IMsg {

    private var _binding: AuthWebBinding? = null

    /**
     * Non-null view of _binding; it throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    override fun handleMessage(msg: Message) {
        // When a token is already stored and no logout is pending, this jumps straight to the
        // profile. It then still reloads the page and starts polling if the view exists.
        if (StaticValues.settingsEntity.value != null && StaticValues.settingsEntity.value!!.token.isNotEmpty() && !stateFormIsExit) openProfile(
            StaticValues.settingsEntity.value!!.userid,
            StaticValues.settingsEntity.value!!.login
        )
        val currentView = view
        if (currentView != null) {
            openWeb(currentView)
            createTimer()
        }
    }

    private var timer: CountDownTimer? = null
    var userID = ""
    var login = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AuthWebBinding.inflate(inflater)
        // Registers this instance in the companion so other code can reach it through iMsg until
        // openProfile or onDestroy clears it.
        iMsg = this
        if (StaticValues.settingsEntity.value != null && StaticValues.settingsEntity.value!!.token.isNotEmpty() && !stateFormIsExit) openProfile(
            StaticValues.settingsEntity.value!!.userid,
            StaticValues.settingsEntity.value!!.login
        )
       return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isVisibleTemp is a shared flag, so the page only loads on view creation if something has
        // marked the screen visible beforehand.
        if (isAdded && isVisibleTemp) {
            openWeb(view)
            createTimer()
        }
    }

    override fun onPause() {
        // Nulling the timer after cancelling lets createTimer build a fresh one when the page is
        // reloaded later.
        timer?.cancel()
        timer = null
        super.onPause()
    }

    private fun createTimer() {

        // Keeps a single poller running, because handleMessage and onViewCreated can both call
        // createTimer.
        if (timer != null) return

        // Runs for 300000 ms and ticks every 2000 ms, so the WebView URL is checked about 150
        // times over five minutes.
        timer = object : CountDownTimer(300000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.v("onTick5555", "onTick")
                // Reaching the accounts page counts as logged in, and openProfile then uses the
                // userID and login left by parseWeb, or empty strings if nothing has been parsed
                // yet.
                if (binding?.webView?.url != null && binding?.webView?.url!!.contains(StaticValues.server("https://auth.gid.ru/accounts"))
                ) openProfile(userID, login)

            }

            override fun onFinish() {
                // Clears the field once the timer runs out so a later createTimer call is not
                // blocked by the guard.
                timer = null

            }
        }
        timer?.start()

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun openWeb(view: View) {
        val context = context ?: return
        DataBase.getInstance(context)
        // Exposes WebAppInterface to the page's scripts under the name MobileApp.
        binding.webView.addJavascriptInterface(WebAppInterface(context), "MobileApp")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding?.progressBar5?.visibility = View.GONE
                    // The callback gets the innerHTML as a JSON-encoded string, so line breaks
                    // arrive as backslash-n sequences, which parseWeb strips.
                    binding?.webView?.evaluateJavascript(
                        "(function() { return document.getElementsByTagName('html')[0].innerHTML; })();",
                        ValueCallback {
                            // Any exception thrown while parsing is caught and printed here, for
                            // example a substring failure when a marker is missing from the page.
                            try {
                                val pageUrl = binding.webView.url
                                if (pageUrl != null) {
                                    // The plain mobile login page means no ticket yet, so stored
                                    // credentials are wiped. The "?ticket=on" variant is excluded
                                    // here and handled by the next check instead.
                                    if (pageUrl.contains("${StaticValues.baseUrl}/gidLoginMobile") && !pageUrl.contains("${StaticValues.baseUrl}/gidLoginMobile?ticket=on")) {
                                        resetAuth((binding.root))
                                    }
                                    if (pageUrl.contains("${StaticValues.baseUrl}/gidLoginMobile?ticket=on")) {
                                        parseWeb(it, binding.webView)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })

                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    url == StaticValues.server("http://radio.example/")
                    super.onPageStarted(view, url, favicon)
                }

                @RequiresApi(Build.VERSION_CODES.M)
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                }

            }

        // useWideViewPort and setSupportZoom are set again further down, and those later values
        // (true) are the ones that take effect.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.saveFormData = true
        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // A pending logout shows the logout form first, and any other state goes straight to the
        // mobile login page.
        if (stateFormIsExit) {
            binding.webView.loadUrl(StaticValues.server("https://auth.gid.ru/cas/logout-form"))
        } else binding.webView.loadUrl("${StaticValues.baseUrl}/gidLoginMobile")
    }

    // Cuts token, login, e-mail and user id out of the array dump printed on the page
    private fun parseWeb(rawHtml: String, view: WebView) {

        // Each value starts a fixed number of characters after its marker and ends a fixed number
        // before the next marker, so this relies on the page printing the keys in the order
        // autoLoginHash, userId, login, email.
        val token = rawHtml.substring(
            rawHtml.indexOf("[autoLoginHash]") + 22,
            rawHtml.length
        ).substring(
            0,
            rawHtml.substring(rawHtml.indexOf("[autoLoginHash]") + 22, rawHtml.length)
                .indexOf("[userId]") - 3
        ).replace(
            "\\n",
            ""
        ).trim()
        val loginPart = rawHtml.substring(
            rawHtml.indexOf("[login]") + 14,
            rawHtml.length
        )
        login = loginPart
            .substring(0, loginPart.indexOf("[email]") - 3)
            .replace("\\n", "")
        val email = loginPart
            .substring(loginPart.indexOf("[email]") + 14, loginPart.indexOf(")") - 6)
            .trim()
        userID = rawHtml
            .substring(
                rawHtml.indexOf("[userId]") + 15,
                rawHtml.length
            )
            .substring(
                0,
                rawHtml
                    .substring(rawHtml.indexOf("[userId]") + 15, rawHtml.length)
                    .indexOf("[login]") - 4
            )
            .replace("\\n", "")
            .trim()

        // If the page has ended up on the auth server's login form, the mobile login page is
        // loaded again and the stored credentials are cleared.
        if (view.url != null && view.url!!.contains(StaticValues.server("https://auth.gid.ru/cas/login"), true)) {
            view.loadUrl("${StaticValues.baseUrl}/gidLoginMobile")
            resetAuth(view)
        }
        // Settings are saved only when the autoLoginHash marker is present.
        if (rawHtml.indexOf("[autoLoginHash]") != -1) setSettings(
            token, email,
            view
        )
    }

    private fun setSettings(token: String, email: String, view: WebView) {
        // Uses id 0, as resetAuth does, so a saved login and a reset both write to the same record
        // id.
        val settings = SettingsEntity(
            0,
            "ticket",
            token,
            login,
            userID,
            email
        )
        context?.let {
            val database = DataBase.getInstance(it)

            // The insert runs on a separate thread because Room rejects queries on the main thread
            // by default.
            Thread {
                database?.settingsDAO()?.insert(settings)
            }.start()
            // When the subscription status request finishes, the profile screen is notified with
            // message code 61 through its own static iMsg.
            RequestHelper.getSubscriptionStatus(it, userID) {
                AuthProfileFr.iMsg?.handleMessage(
                    Message.obtain(null, 61)
                )
            }
            openProfile(userID, login)
        }
        // Clearing both flags lets a later reset or logout run its one-time reload again.
        stateFormIsExit = false
        stateFormIsReset = false
        binding.webView.loadUrl(StaticValues.server("https://auth.gid.ru/accounts"))
    }

    private fun openProfile(id: String, login: String) {
        val controller = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_auth)
        val bundle = Bundle().apply {
            putString("userid", id)
            putString("login", login)
        }
        // Unregisters before navigating so messages sent from other screens no longer reach this
        // fragment.
        iMsg = null
        controller.navigate(R.id.navActionsToAuthProfile, bundle)
    }

    private fun resetAuth(view: View) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Marks the subscription as inactive in the default shared preferences.
        sharedPref.edit().putBoolean("subs", false).apply()

        val settings = SettingsEntity(
            0,
           "",
            "",
            "",
            "",
            ""
        )
        context?.let {
            val database = DataBase.getInstance(it)
            Thread {
                database?.settingsDAO()?.insert(settings)
            }.start()
        }
        // Clears the favorites list and tells the favorites screen, with message code 66, to
        // refresh.
        StaticValues.arrFavoritesChannel.clear()
        Favorites.iMsg?.handleMessage(Message.obtain(null, 66, 0, 0))

        // openWeb reloads the mobile login page, which finishes into resetAuth again, so this flag
        // allows only one reload until setSettings clears it.
        if (!stateFormIsReset) {
            stateFormIsReset = true
            openWeb(view)
        }
    }


    companion object {

        var iMsg: IMsg? = null
        /**
         * The companion fields are static and shared by every instance, so their values outlive a
         * single fragment.
         */
        var stateFormIsExit = false
        var stateFormIsReset = false
        var isVisibleTemp = false
        fun getInstance(): AuthFrGID {
            return AuthFrGID()
        }

    }

    override fun onDestroy() {

        iMsg = null
        super.onDestroy()
    }

    override fun onBackBtn(): Boolean {
        return true
    }

    override fun notifyAboutMsg(msg: Message) {}

}
