/*
 * Hosts a WebView login page, reads account fields out of the loaded page's HTML, stores them in
 * the settings database and navigates to the profile screen. onCreateView registers the fragment
 * as the static message receiver, skips straight to the profile when a token is already stored,
 * and then calls openWeb. openWeb configures the WebView and, after each page load, parses the
 * page text, saves a SettingsEntity on a worker thread, requests subscription status and opens the
 * profile. resetAuth wipes the stored account and reloads the page, and the companion flags
 * coordinate these steps across instances.
 */
package ru.cysaria.new101ru.ui.fragments.authorization

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.net.RequestHelper
import ru.cysaria.new101ru.room.DataBase
import ru.cysaria.new101ru.room.entity.SettingsEntity
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.fragments.FrEvent
import ru.cysaria.new101ru.ui.fragments.favorites.Favorites
import ru.cysaria.new101ru.utils.WebAppInterface

class AuthFr : Fragment(), FrEvent, IMsg {

    /**
     * The message content is ignored. Each call only re-reads the stored settings and opens the
     * profile when a token exists and the exit flag is clear.
     */
    override fun handleMessage(msg: Message) {
        val entity = StaticValues.settingsEntity.value
        if (entity != null) {
            if (entity.token.isNotEmpty() && !stateFormIsExit) {
                openProfile(entity.userid, entity.login)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.auth_web, container, false)
        // Published as the static receiver so other screens can reach this instance. openProfile
        // and onDestroy clear it again.
        iMsg = this

        val entity = StaticValues.settingsEntity.value
        if(entity != null){
            // Navigation is requested here, but openWeb still runs afterwards and loads the login
            // page.
            if (entity.token.isNotEmpty() && !stateFormIsExit) {
                openProfile(entity.userid, entity.login)
            }
        }

        openWeb(view)

        return view
    }

    /**
     * resetAuth can call this again, which installs a fresh client and reloads the start page.
     */
    private fun openWeb(view: View){
        context?.let {
            val db = DataBase.getInstance(it)
            view.findViewById<WebView>(R.id.webView).addJavascriptInterface(WebAppInterface(it), "MobileApp")
            view.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            view.findViewById<WebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true
            view.findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.v("auth5555", "-10")
                    this@AuthFr.view?.findViewById<ProgressBar>(R.id.progressBar5)?.visibility = View.GONE
                    // The callback receives the page HTML JSON-encoded, so line breaks arrive as a
                    // literal backslash followed by n. That is why the later replace calls remove
                    // the two-character sequence "\\n".
                    view?.findViewById<WebView>(R.id.webView)?.evaluateJavascript("(function() { return document.getElementsByTagName('html')[0].innerHTML; })();") { html ->
                        try {
                            Log.v("auth5555", "-9")
                            val currentURL = view.findViewById<WebView>(R.id.webView).url
                            if (currentURL != null) {
                                // This check matches any URL that contains the prefix, query
                                // included. The exact-match check below can also fire for the same
                                // page, so resetAuth may run twice. stateFormIsReset limits the
                                // reload to one.
                                if (currentURL.contains("https://pass.media/cas/login")) {
                                    Log.v("auth5555", "-9-1")
                                    resetAuth(db, view)
                                }
                                if (currentURL.contains("https://101.ru/casLoginMobile")) {

                                }
                            }

                            if(view.findViewById<WebView>(R.id.webView).url == "https://pass.media/cas/login"){
                                view.findViewById<WebView>(R.id.webView).loadUrl("https://101.ru/casLoginMobile")
                                Log.v("auth5555", "-5")
                                resetAuth(db, view)
                            }

                            // Values are read at fixed offsets after each key in the page text
                            val l = html.indexOf("[id]")
                            // Each value sits at a fixed distance from its key. For example,
                            // "[id]" at index 100 yields html[111, 133). A missing key gives -1,
                            // so the start becomes 10, and any out-of-range substring throws into
                            // the catch below.
                            val id = html.substring(l + 11, l + 11 + 22)
                            Log.v("auth5555", "-8")

                            // For example, the key at 500 gives a start of 522, and the hash is
                            // html[522, 554).
                            val hashStart = html.indexOf("[autoLoginHash]") + 22
                            val autoLoginHash = html.substring(hashStart, hashStart + 32)

                            // The nick ends 3 characters before "[email]", and the mail runs from
                            // 14 past "[email]" to 6 before "[redirect]". For example, with
                            // emailIndex 40, nick = loginPart[0, 37).
                            val loginPart = html.substring(html.indexOf("[login]") + 14, html.length)
                            val emailIndex = loginPart.indexOf("[email]")
                            val redirectIndex = loginPart.indexOf("[redirect]")
                            var nick = loginPart.substring(0, emailIndex - 3)
                            nick = nick.replace("\\n", "")

                            val mail = loginPart.substring(emailIndex + 14, redirectIndex - 6)
                            Log.v("auth5555", "-7")

                            // The user ID is the text starting 15 past "[userId]" and ending 4
                            // characters before the next "[login]", with escaped line breaks
                            // removed.
                            var userID = html.substring(html.indexOf("[userId]") + 15, html.length)
                            userID = userID.substring(0, userID.indexOf("[login]") - 4)
                            userID = userID.replace("\\n", "")

                            Log.v("auth5555", "-6")
                            Log.v("auth5555", "-4")
                            // Saving and navigation happen only when "[id]" was found. Any earlier
                            // substring failure has already skipped this block through the catch.
                            if (l != -1) {
                                Log.v("auth5555", "1")

                                val entity = SettingsEntity(0, id, autoLoginHash, nick, userID, mail)

                                // The insert runs off the main thread because Room rejects queries
                                // on the main thread by default.
                                val thread = Thread {
                                    db?.settingsDAO()?.insert(entity)
                                }
                                thread.start()

                                // When the status call completes, message 61 goes to
                                // AuthProfileFr's receiver, and only if one is registered.
                                RequestHelper.getSubscriptionStatus(it, userID) {
                                    AuthProfileFr.iMsg?.handleMessage(Message.obtain(null, 61))
                                }

                                Log.v("auth5555", "2")

                                // The profile opens unless the exit flag is set. After that, both
                                // flags return to false, so the next reset can reload again.
                                if (!stateFormIsExit) {
                                    Log.v("auth5555", "3")
                                    openProfile(userID, nick)
                                }
                                stateFormIsExit = false
                                stateFormIsReset = false

                                Log.v("auth5555", "4")

                                // Loading another page fires onPageFinished again, so the parse
                                // runs on that page too. Any parse failure there ends in the
                                // catch.
                                view.findViewById<WebView>(R.id.webView).loadUrl("https://pass.media/accounts/edit")

                                Log.v("auth5555", "5")
                            }
                        } catch (e: Exception) {
                            Log.v("auth5555", "err")
                            e.printStackTrace()
                        }
                    }
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    Log.v("5555url", "onPageStarted " + view?.findViewById<WebView>(R.id.webView)?.url + " - " + url)
                    if (url == "http://101.ru/") {
                    }

                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    Log.v("5555url", "onPageCommitVisible " + view?.findViewById<WebView>(R.id.webView)?.url + " - " + url)
                    super.onPageCommitVisible(view, url)
                }
            }

            // Settings are applied after the client is set. useWideViewPort and supportZoom are
            // each assigned twice, and the later value, true, takes effect.
            view.findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
            view.findViewById<WebView>(R.id.webView).settings.setAppCacheEnabled(true)
            view.findViewById<WebView>(R.id.webView).settings.saveFormData = true
            view.findViewById<WebView>(R.id.webView).settings.useWideViewPort = false
            view.findViewById<WebView>(R.id.webView).settings.supportZoom = false
            view.findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
            view.findViewById<WebView>(R.id.webView).settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            view.findViewById<WebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_DEFAULT
            view.findViewById<WebView>(R.id.webView).settings.allowContentAccess = true

            view.findViewById<WebView>(R.id.webView).settings.supportMultipleWindows = true
            view.findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
            view.findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
            view.findViewById<WebView>(R.id.webView).settings.displayZoomControls = false
            view.findViewById<WebView>(R.id.webView).settings.supportZoom = true

            // Mixed-content mode is set only on API 21 and above.
            if (Build.VERSION.SDK_INT >= 21) view.findViewById<WebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            view.findViewById<WebView>(R.id.webView).loadUrl("https://101.ru/casLoginMobile")
        }
    }

    private fun openProfile(userID: String, login: String){
        // The NavController comes from the host activity's auth nav host. The cast throws if the
        // fragment is not attached.
        val navController = Navigation.findNavController(getLifecycleActivity() as FragmentActivity, R.id.nav_host_fragment_auth)
        val bundle = Bundle()
        bundle.putString("userid", userID)
        bundle.putString("login", login)
        Log.v("auth5555", "3-1")
        // The receiver is dropped before navigating, so later messages sent through AuthFr.iMsg
        // are ignored rather than triggering a second navigation.
        AuthFr.iMsg = null
        navController.navigate(R.id.navActionsToAuthProfile, bundle)
    }

    override fun notifyAboutMsg(msg: Message) {

    }

    /**
     * Clears the static reference so messages no longer reach this instance once it is destroyed.
     */
    override fun onDestroy() {
        AuthFr.iMsg = null
        super.onDestroy()
    }

    override fun onBackBtn(): Boolean {
        return true
    }

    /**
     * Sets the "subs" preference to false, writes an entity with every string empty, empties the
     * shared favorites list and sends message 66 to Favorites. handleMessage and onCreateView only
     * act on a non-empty token, so the empty entity does not lead them to open the profile.
     */
    private fun resetAuth(db: DataBase?, view: View){
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val ed = pref.edit()
        ed.putBoolean("subs", false)
        ed.apply()
        val entity = SettingsEntity(0, "", "", "", "", "")

        val thread = Thread {
            db?.settingsDAO()?.insert(entity)
        }
        thread.start()

        StaticValues.arrFavoritesChannel.clear()
        Favorites.iMsg?.handleMessage(Message.obtain(null, 66, 0, 0))

        // The reload runs only once per reset cycle. A successful parse clears the flag again.
        if(!stateFormIsReset){
            stateFormIsReset = true
            openWeb(view)
        }
    }

    /**
     * These values are static, so they are shared by every AuthFr instance and outlive any single
     * fragment. This class only ever sets stateFormIsExit to false.
     */
    companion object{
        var iMsg: IMsg? = null
        var stateFormIsExit = false
        var stateFormIsReset = false

        fun getInstance(): AuthFr = AuthFr()
    }
}
