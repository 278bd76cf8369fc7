package ru.cysaria.new101ru.features.mainScreen.profileScreen

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import java.net.CookieManager
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ru.cysaria.new101ru.AppTest
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.features.mainScreen.MainActivity

/** Page 3 from the app's start: web sign-in, profile with subscription and avatar, disable-ads page, sign-out. */
class ProfileTest : AppTest() {
    private lateinit var activity: MainActivity

    /** A new process before and after: the statics the profile reads start empty, as each test's app data does. */
    @Before
    @After
    fun freshProcess() {
        DataBase.destroyInstance()
        StaticValues.settingsEntity = MutableLiveData()
        AuthFrGID.stateFormIsExit = false
        AuthFrGID.stateFormIsReset = false
        AuthFrGID.isVisibleTemp = false
    }

    @Test
    fun signInShowsProfileWithSubscriptionStateAndTheDisableAdsPage() {
        openProfilePage()
        submit("demo_user", "demo123")
        assertTrue(waitFor { destination() == R.id.authProfileFr && text(R.id.tv_subs).startsWith("Отключена") })
        assertEquals("demo_user" to "demo@example.org", text(R.id.login) to text(R.id.email))
        assertEquals("1001", StaticValues.settingsEntity.value!!.userid)
        assertEquals(R.drawable.subscription_isnt_active, shadowOf(view<ImageView>(R.id.img_subs)!!.drawable).createdFromResId)
        // the stand-in's 150 px avatar as the app sizes it (115 px), not the 48 px placeholder; a network
        // load ends cross-faded (the avatar is the last layer), a load from Glide's memory cache does not
        assertTrue(waitFor {
            view<ImageView>(R.id.imgProfile)!!.drawable
                .let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it }
                .let { it is BitmapDrawable && it.bitmap.width == 115 }
        })

        view<View>(R.id.tvTurnOnSubs)!!.performClick()
        browse()
        assertEquals(R.id.authSubFr, destination())
        assertTrue(page.second.contains("<h1>Отключение рекламы</h1>"))
        activity.onBackPressed()
        assertTrue(waitFor { destination() == R.id.authProfileFr })
        activity.onBackPressed()
        assertEquals(0, activity.findViewById<ViewPager>(R.id.container)!!.currentItem)
    }

    @Test
    fun wrongPasswordStaysOnTheSignInFormSignedOut() {
        openProfilePage()
        submit("demo_user", "wrong")
        assertTrue(page.second.contains("Неверный логин или пароль"))
        waitFor(2) { false }
        assertEquals(R.id.authFrGID, destination())
        assertEquals("", StaticValues.settingsEntity.value?.token)
    }

    @Test
    fun signOutEmptiesSettingsAndFavouritesAndReturnsToTheSignInPage() {
        server.setSubscriptionUntil(1002, server.nowSeconds() + 86400)
        try {
            openProfilePage()
            submit("anna.k", "pass456")
            assertTrue(waitFor { text(R.id.tv_subs).startsWith("Подписка активна") && StaticValues.arrFavoritesChannel.isNotEmpty() })
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            assertTrue(prefs.getBoolean("subs", false))
            assertEquals(View.GONE, view<View>(R.id.tvTurnOnSubs)!!.visibility)

            view<View>(R.id.btn_exit)!!.performClick()
            browse()
            assertTrue(waitFor { destination() == R.id.authFrGID && StaticValues.settingsEntity.value?.token == "" })
            assertFalse(prefs.getBoolean("subs", true))
            assertEquals(0, StaticValues.arrFavoritesChannel.size)
            assertEquals("${server.baseUrl()}/gidLoginMobile", view<WebView>(R.id.webView)!!.url)
            assertTrue(page.second.contains("<form method=\"post\" action=\"/gidLoginMobile\">"))
        } finally {
            server.setSubscriptionUntil(1002, 1577836800)
        }
    }

    private fun openProfilePage() {
        activity = launchApp().get()
        activity.findViewById<View>(R.id.layoutGroup4)!!.performClick()
        browse()
    }

    private fun <T : View> view(id: Int): T? = activity.findViewById<View>(R.id.nav_host_fragment_auth)!!.findViewById(id)
    private fun text(id: Int) = view<TextView>(id)?.text.toString()
    private fun destination() = Navigation.findNavController(activity, R.id.nav_host_fragment_auth).currentDestination?.id

    // The browser's part, which Robolectric's WebView lacks (it loads no page and runs no script).
    private val http = OkHttpClient.Builder().cookieJar(JavaNetCookieJar(CookieManager())).build()
    private var page = "" to ""

    /** Loads every page the app asks the profile page's web view for, until it asks for none. */
    private fun browse() = waitFor {
        val web = view<WebView>(R.id.webView) ?: return@waitFor true
        val url = shadowOf(web).lastLoadedUrl?.also { ReflectionHelpers.setField(shadowOf(web), "lastUrl", null) }
        if (url != null) load(web, url)
        url == null
    }

    /** Fills in and submits the sign-in form of the page shown, as a user in a browser does. */
    private fun submit(login: String, password: String) {
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(page.second)!!.groupValues[1]
        load(view(R.id.webView)!!, HttpUrl.get(page.first).resolve(action)!!.toString(),
            FormBody.Builder().add("login", login).add("password", password).build())
        browse()
    }

    /** Fetches [url] (posting [form]), follows redirects, then gives the app's WebViewClient the page's events. */
    private fun load(web: WebView, url: String, form: FormBody? = null) {
        check(url.startsWith(server.baseUrl())) { "outside address $url" }
        val response = http.newCall(Request.Builder().url(url).apply { form?.let { post(it) } }.build()).execute()
        val at = response.request().url().toString()
        val client = shadowOf(web).webViewClient
        if (at != url) client.shouldOverrideUrlLoading(web, at)
        page = at to response.body()!!.string()
        val script = shadowOf(web).lastEvaluatedJavascriptCallback
        shadowOf(web).pushEntryToHistory(at)
        client.onPageStarted(web, at, null)
        client.onPageFinished(web, at)
        // evaluateJavascript hands back the value JSON-quoted, '<' written as \u003C, as the browser does.
        val innerHtml = page.second.substringAfter("<html>").substringBeforeLast("</html>")
        shadowOf(web).lastEvaluatedJavascriptCallback?.takeIf { it !== script }
            ?.onReceiveValue(GsonBuilder().disableHtmlEscaping().create().toJson(innerHtml).replace("<", "\\u003C"))
    }
}
