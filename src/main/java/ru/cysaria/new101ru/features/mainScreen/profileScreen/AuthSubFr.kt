/*
 * Opens the site's /ads_disable page in a WebView with JavaScript enabled and a WebAppInterface
 * exposed to the page as MobileApp. onCreateView registers the instance in the companion's iMsg
 * and backEvnt, which Auth_init uses to forward back presses here; onDestroy clears both. A back
 * press empties the shared channel list and pops the auth navigation stack.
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
import java.util.ArrayList
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.utils.WebAppInterface
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.AuthWebBinding

class AuthSubFr : Fragment(), FrEvent , IMsg{

    private var _binding: AuthWebBinding? = null

    private val binding get() = _binding!!


    /**
     * Returns false after popping; a failure during the pop is only logged and still returns
     * false.
     */
    override fun onBackBtn(): Boolean {
        try {
            // Replaces the shared channel list with a fresh empty ArrayList before leaving.
            StaticValues.arrListOfChannels.value = ArrayList()
            Navigation.findNavController(
                activity as Activity,
                R.id.nav_host_fragment_auth
            ).popBackStack()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = AuthWebBinding.inflate(inflater)
        iMsg = this
        backEvnt = this
        val view = binding.root

        openWeb(view)

        return binding.root
    }

    private fun openWeb(view: View) {
        context?.let { context ->

            DataBase.getInstance(context)

            // Page scripts can call the @JavascriptInterface methods of WebAppInterface through
            // the name MobileApp, so this name must match what the loaded page uses.
            binding.webView.addJavascriptInterface(
                WebAppInterface(context),
                "MobileApp"
            )

            binding.webView.settings.javaScriptEnabled = true


            // Lets scripts call window.open without a user gesture.
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true



            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hides the spinner on every finished page load.
                    binding.progressBar5.visibility = View.GONE

                    binding.webView.evaluateJavascript("(function() { return document.getElementsByTagName('html')[0].innerHTML; })();")
                    { }
                    super.onPageFinished(view, url)
                }


                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

                    if (url == StaticValues.server("http://radio.example/")) {


                    }

                    super.onPageStarted(view, url, favicon)
                }


                override fun onPageCommitVisible(view: WebView?, url: String?) {

                    super.onPageCommitVisible(view, url)
                }

            }
            // Later writes win here: useWideViewPort ends true, and zoom ends enabled with
            // built-in pinch zoom but no on-screen controls.
            binding.let {
                binding.webView.settings.loadWithOverviewMode = true
                binding.webView.settings.saveFormData = true
                binding.webView.settings.useWideViewPort = false
                binding.webView.settings.setSupportZoom(false)
                binding.webView.settings.domStorageEnabled = true
                binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                binding.webView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)

                binding.webView.settings.allowContentAccess = true
                binding.webView.settings.setSupportMultipleWindows(true)

                binding.webView.settings.useWideViewPort = true

                binding.webView.settings.setBuiltInZoomControls(true)
                binding.webView.settings.setDisplayZoomControls(false)
                binding.webView.settings.setSupportZoom(true)


                // Compatibility mode lets the WebView load some insecure subresources on a secure
                // page instead of blocking all of them.
                binding.webView.settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            }


            // Loading starts only after setup, so the client and settings above apply to this
            // first request.
            binding.webView.loadUrl("${StaticValues.baseUrl}/ads_disable")

        }

    }

    override fun onDestroy() {
        iMsg = null
        // Clearing backEvnt makes Auth_init fall back to returning true on back once this screen
        // is gone.
        backEvnt = null
        super.onDestroy()
    }

    override fun handleMessage(msg: Message?) {

    }

    override fun notifyAboutMsg(msg: Message?) {
    }


    companion object {

        fun getInstance() = AuthSubFr()

        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null

        var stateFormIsReset = false
        var stateFormIsExit = false

    }


}
