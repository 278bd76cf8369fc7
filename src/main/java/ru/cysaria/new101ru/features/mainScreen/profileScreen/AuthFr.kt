/*
 * Runs the profile tab's web sign-in: a WebView loads the mobile sign-in page, and after each page
 * load the rendered markup is scanned for account fields. When the fields parse, they are stored
 * as a SettingsEntity on a background thread, the subscription status is requested and the
 * fragment navigates to the profile destination. Reaching the pass.media login page instead wipes
 * the stored account and reloads the sign-in page. The companion flags are shared by every
 * instance and steer these branches, and the companion iMsg lets other screens ask this fragment
 * to recheck the stored login.
 */
package ru.cysaria.new101ru.features.mainScreen.profileScreen

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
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

class AuthFr: Fragment(), FrEvent, IMsg{
    companion object{
        fun getInstance() = AuthFr()
        /**
         * While true, neither a stored token nor a fresh parse navigates to the profile; this
         * class only ever clears it, after a successful parse.
         */
        var stateFormIsExit = false
        /**
         * Set by resetAuth before it reloads the sign-in page, so a second reset in the same round
         * does not reload again.
         */
        var stateFormIsReset = false
        /**
         * Points at the live instance and is cleared on navigation and destroy, so callers must
         * use a safe call.
         */
        var iMsg: IMsg? = null
    }
    private var _binding : AuthWebBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding =  AuthWebBinding.inflate(inflater)
        iMsg = this
        val subscription = StaticValues.settingsEntity.value
        // A stored non-empty token counts as signed in, so this navigates straight to the profile;
        // the WebView is still set up below either way.
        if (subscription != null && subscription.token.isNotEmpty() && !stateFormIsExit)
            openProfile(subscription.userid, subscription.login)
        openWeb(binding.root)
        return binding.root
    }

    private fun openWeb(view: View){
        val ctx = context ?: return
        val mDB : DataBase? = DataBase.getInstance(ctx)
        // Exposes WebAppInterface to page scripts as MobileApp, which depends on JavaScript being
        // enabled on the next line.
        binding.webView.addJavascriptInterface(WebAppInterface(ctx), "MobileApp")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (url == "http://101.ru/")
                {
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar5?.visibility = View.GONE

                // Reads the page markup and extracts the account fields printed on it
                binding.webView?.evaluateJavascript(
                    "(function() { return document.getElementsByTagName('html')[0].innerHTML; })();"
                ) {
                    // evaluateJavascript returns a JSON-encoded string, so newlines arrive as a
                    // backslash followed by n, which is why fields strip that sequence. A missing
                    // marker that pushes an index out of range throws into the catch below.
                    try {
                        // On an exact match the next branch also runs resetAuth, but
                        // stateFormIsReset lets only the first call reload.
                        if (binding.webView.url?.contains("https://pass.media/cas/login") == true) {
                            resetAuth(mDB, binding.root)
                        }
                        if (binding.webView.url?.contains("https://101.ru/casLoginMobile") == true) {
                        }
                        if (binding.webView.url == "https://pass.media/cas/login"){
                            binding.webView.loadUrl("https://101.ru/casLoginMobile")
                            resetAuth(mDB, binding.root)
                        }
                        // Fields are cut at fixed offsets from their markers: with "[id]" at 100,
                        // userid is characters 111 until 133; the token is 32 characters starting
                        // 22 past "[autoLoginHash]".
                        val idIndex = it.indexOf("[id]")
                        val userid = it.substring(idIndex + 11, idIndex + 33)
                        val tokenIndex = it.indexOf("[autoLoginHash]")
                        val token = it.substring(tokenIndex + 22, tokenIndex + 54)
                        val loginIndex = it.indexOf("[login]")
                        val userData = it.substring(loginIndex + 14, it.length)
                        // userData starts 14 past "[login]"; with "[email]" at 40 and "[redirect]"
                        // at 90 in it, login is 0 until 37 and email is 54 until 84.
                        val emailIndex = userData.indexOf("[email]")
                        val idIndexUser = userData.indexOf("[redirect]")
                        val login = userData.substring(0, emailIndex - 3).replace("\\n", "")
                        val email = userData.substring(emailIndex + 14, idIndexUser - 6)
                        val idIndexId = it.indexOf("[userId]")
                        // id starts 15 past "[userId]" and ends 4 characters before the next
                        // "[login]" after that point.
                        val id = it.substring(idIndexId + 15, it.length)
                            .substring(0, it.substring(idIndexId + 15, it.length).indexOf("[login]") - 4).replace("\\n", "")
                        // Only idIndex is tested: when "[id]" is absent and the substrings above
                        // did not throw, nothing is saved or navigated.
                        if (idIndex != -1){
                            val settings = SettingsEntity(0, userid, token, login, id, email)
                            // Room rejects main-thread queries by default, so the insert runs on
                            // its own thread while the parse continues.
                            Thread {
                                mDB?.settingsDAO()?.insert(settings)
                            }.start()
                            // Message 61 goes to AuthProfileFr's listener, if one is registered,
                            // once the status request completes.
                            RequestHelper.getSubscriptionStatus(ctx, id){
                                AuthProfileFr.iMsg?.handleMessage(Message.obtain(null, 61))
                            }
                            // Both flags are cleared right after, so the next successful parse
                            // navigates even if this one did not.
                            if (!stateFormIsExit) openProfile(id, login)
                            stateFormIsExit = false
                            stateFormIsReset = false
                            // This load fires onPageFinished again, repeating the parse on the new
                            // page.
                            binding.webView.loadUrl("https://pass.media/accounts/edit")
                        }
                    }
                    catch (e: Exception){
                        e.printStackTrace()
                    }
                }

                super.onPageFinished(view, url)
            }
        }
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

        // Every call, including the one from resetAuth, restarts at the mobile sign-in page.
        binding.webView.loadUrl("https://101.ru/casLoginMobile")
    }

    private fun openProfile(userID : String, login : String) {
        val navController =
            Navigation.findNavController(activity as Activity, R.id.nav_host_fragment_auth)
        val args = Bundle()
        args.putString("userid", userID)
        args.putString("login", login)
        // Dropping iMsg first stops messages reaching this fragment once the profile is shown.
        iMsg = null
        navController.navigate(R.id.navActionsToAuthProfile, args)
    }

    private fun resetAuth(mDB : DataBase?, view: View){
        // Clears the stored subscription flag, stores an entity with every text field empty,
        // empties the favorite channels and notifies the favorites screen with message 66.
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val ed = sharedPrefs.edit()
        ed.putBoolean("subs", false)
        ed.apply()
        val settings = SettingsEntity(0, "", "", "", "", "")
        Thread {
            mDB?.settingsDAO()?.insert(settings)
        }.start()
        StaticValues.arrFavoritesChannel.clear()
        Favorites.iMsg?.handleMessage(Message.obtain(null, 66, 0, 0))
        if (!stateFormIsReset){
            stateFormIsReset = true
            openWeb(view)
        }
    }

    override fun onBackBtn(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Clears the static holder, so other screens no longer reach a destroyed fragment.
        iMsg = null
        super.onDestroy()
    }

    override fun handleMessage(msg: Message) {
        // The message content is ignored; any message only rechecks the stored token and the exit
        // flag.
        val subscription = StaticValues.settingsEntity.value
        if (subscription != null && subscription.token.isNotEmpty() && !stateFormIsExit)
            openProfile(subscription.userid, subscription.login)
    }

    override fun notifyAboutMsg(msg: Message) {}
}
