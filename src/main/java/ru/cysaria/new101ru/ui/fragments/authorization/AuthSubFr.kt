/*
 * Hosts a WebView that loads a page of the site with JavaScript on and a WebAppInterface exposed
 * to the page as "MobileApp". openWeb runs from onCreateView, so the page starts loading as soon
 * as the view is created. Like the other auth screens, the fragment publishes itself through the
 * companion's iMsg and backEvnt; Auth_init forwards its back presses to backEvnt. onBackBtn
 * empties the shared channel list and pops the auth navigation host. onDestroy clears backEvnt
 * only while it still refers to this instance, so a newer instance's registration survives.
 */
package ru.cysaria.new101ru.ui.fragments.authorization

import android.app.Activity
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
import androidx.navigation.Navigation

import java.util.ArrayList

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.room.DataBase
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.fragments.FrEvent
import ru.cysaria.new101ru.utils.WebAppInterface

class AuthSubFr : Fragment(), FrEvent, IMsg {

    companion object{
        var iMsg: IMsg? = null
        /**
         * Read by Auth_init.onBackBtn; null once this instance is destroyed, which makes Auth_init
         * fall back to true.
         */
        var backEvnt: FrEvent?=null
        fun getInstance(): AuthSubFr {
            return AuthSubFr()
        }
        var stateFormIsReset: Boolean = false
        var stateFormIsExit: Boolean = false
    }
    override fun onBackBtn(): Boolean {
        // The channel list is replaced with a new empty ArrayList before popping; success and
        // exception both return false.
        return try{
            StaticValues.arrListOfChannels.value = ArrayList()
            Navigation.findNavController(lifecycleActivity as Activity, R.id.nav_host_fragment_auth).popBackStack()
            false
        } catch (e: Exception){
            e.printStackTrace()
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.auth_web, container, false)
        // Registered here and released in onDestroy.
        iMsg = this
        backEvnt = this
        openWeb(v)
        return v
    }

    private fun openWeb(v: View){

        // Without a context the WebView is left unconfigured and no page is loaded.
        context?.let { ctx ->
            DataBase.getInstance(ctx)
                // Registered before loadUrl so the first page already sees the "MobileApp" object,
                // since an added interface only appears on pages loaded afterwards.
                v.findViewById<WebView>(R.id.webView).addJavascriptInterface(WebAppInterface(ctx), "MobileApp")


                v.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
                v.findViewById<WebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true

                // Setting a client keeps link navigation inside this WebView instead of handing it
                // to an external browser.
                v.findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            Log.v("auth5555", "-10")
                            // Runs after every page load, not only the first.
                            view?.findViewById<ProgressBar>(R.id.progressBar5)?.visibility = View.GONE

                                view?.findViewById<WebView>(R.id.webView)?.evaluateJavascript("(function() { return document.getElementsByTagName('html')[0].innerHTML; })();"){
                                }
                            super.onPageFinished(view, url)
                        }

                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            Log.v("5555url", "onPageStarted ${view?.findViewById<WebView>(R.id.webView)?.url} - $url")
                            if (url == "http://radio.example/"){
                            }
                            super.onPageStarted(view, url, favicon)
                        }
                        override fun onPageCommitVisible(view: WebView?, url: String?) {
                            Log.v("5555url", "onPageCommitVisible ${view?.findViewById<WebView>(R.id.webView)?.url} - $url")
                            super.onPageCommitVisible(view, url)
                        }


                    }
                // Several settings are assigned twice below and the later call wins:
                // useWideViewPort ends true and zoom support ends enabled.
                v.findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
                v.findViewById<WebView>(R.id.webView).settings.setAppCacheEnabled(true)
                v.findViewById<WebView>(R.id.webView).settings.saveFormData = true
                v.findViewById<WebView>(R.id.webView).settings.useWideViewPort = false
                v.findViewById<WebView>(R.id.webView).settings.setSupportZoom(false)
                v.findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
                v.findViewById<WebView>(R.id.webView).settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                v.findViewById<WebView>(R.id.webView).settings.setCacheMode(WebSettings.LOAD_DEFAULT)
                v.findViewById<WebView>(R.id.webView).settings.allowContentAccess = true
                v.findViewById<WebView>(R.id.webView).settings.setSupportMultipleWindows(true)
                v.findViewById<WebView>(R.id.webView).settings.useWideViewPort = true

                // Pinch zoom works while the on-screen zoom buttons stay hidden.
                v.findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
                v.findViewById<WebView>(R.id.webView).settings.displayZoomControls = false
                v.findViewById<WebView>(R.id.webView).settings.setSupportZoom(true)
                // Mixed content mode exists only from Lollipop; compatibility mode lets a secure
                // page load some insecure sub-resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v.findViewById<WebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }

                // Called last so the client, interface and all settings apply to the first load.
                v.findViewById<WebView>(R.id.webView).loadUrl("https://radio.example/ads_disable")

        }
    }

    override fun onDestroy() {
        iMsg = null
        // Identity check: if a newer AuthSubFr has already registered, its reference is kept.
        if (backEvnt === this) backEvnt = null
        super.onDestroy()
    }

    override fun notifyAboutMsg(msg: Message?) {
    }

    override fun handleMessage(msg: Message?) {
        }
}
