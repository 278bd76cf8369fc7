/*
 * Shows the signed-in user's profile: login, email, subscription state and a profile image fetched
 * over the network. The screen is filled from StaticValues.settingsEntity, both by a LiveData
 * observer tied to the view's lifecycle and by handleMessage when code 61 arrives. onCreateView
 * publishes the instance through the companion's iMsg and backEvnt so other code can reach it.
 * iMsg is cleared in onDestroy and also just before navigating to the subscription page. The exit
 * button sets AuthFr.stateFormIsExit and then pops the auth navigation host's back stack.
 */
package ru.cysaria.new101ru.ui.fragments.authorization

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.net.RequestHelper
import ru.cysaria.new101ru.room.DataBase
import ru.cysaria.new101ru.room.entity.SettingsEntity
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.fragments.FrEvent
import ru.cysaria.new101ru.utils.UIHelper

class AuthProfileFr : Fragment(), FrEvent, IMsg {

    /**
     * Root view from onCreateView; initUI reaches every widget through it with safe calls, so
     * before inflation nothing is updated.
     */
    var viewFr: View? = null

    /**
     * Only code 61 is handled, redrawing from the current settings value; a null message, a null
     * value or any other code does nothing, and unlike the observer this path does not check the
     * token.
     */
    override fun handleMessage(msg: Message?) {
        when(msg?.what){
            61 -> {
                StaticValues.settingsEntity.value?.let {
                    initUI(it)
                }
            }
        }
    }

    companion object{
        /**
         * Static handle to the live instance: set in onCreateView, cleared in onDestroy and when
         * the user leaves for the subscription page.
         */
        var iMsg: IMsg? = null
         var backEvnt: FrEvent?=null
        fun getInstance(): AuthProfileFr {
            return AuthProfileFr()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewFr = inflater.inflate(R.layout.auth_profile, container, false)
        iMsg = this
        backEvnt = this
Log.v("auth5555", "3-2")
        try{
            // Bound to viewLifecycleOwner so the observer is dropped with the view; an entity with
            // an empty token is skipped, leaving the layout's defaults in place.
            StaticValues.settingsEntity.observe(viewLifecycleOwner){ sE ->
                        if(sE.token.isNotEmpty()) {
                            initUI(sE)
                        }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

viewFr?.findViewById<Button>(R.id.btn_exit)?.setOnClickListener {
            // The flag is set before popping so it is already in place when the previous screen
            // resumes.
            AuthFr.stateFormIsExit = true
            Navigation.findNavController(lifecycleActivity as Activity, R.id.nav_host_fragment_auth).popBackStack()
        }
        return viewFr
    }

    private fun initUI(sE: SettingsEntity){
        try {
            viewFr?.findViewById<TextView>(R.id.login)?.text = sE.login
            viewFr?.findViewById<TextView>(R.id.email)?.text = sE.email
            // Both branches show StaticValues.subscriptionActiveUntil, as an end date when active
            // and in brackets when off.
            if(StaticValues.subscriptionIsActive) {
                viewFr?.findViewById<ImageView>(R.id.img_subs)?.setImageResource(R.drawable.subscription_is_active)
                viewFr?.findViewById<TextView>(R.id.tv_subs)?.text =
                    "Подписка активна \n   до ${StaticValues.subscriptionActiveUntil}"
                viewFr?.findViewById<TextView>(R.id.tvTurnOnSubs)?.visibility = View.GONE
            }else{
                viewFr?.findViewById<ImageView>(R.id.img_subs)?.setImageResource(R.drawable.subscription_isnt_active)
                viewFr?.findViewById<TextView>(R.id.tv_subs)?.text =
                    "Отключена (${StaticValues.subscriptionActiveUntil})"

                viewFr?.findViewById<TextView>(R.id.tvTurnOnSubs)?.visibility = View.VISIBLE
                viewFr?.findViewById<TextView>(R.id.tvTurnOnSubs)?.setOnClickListener {
                    val controller = Navigation.findNavController(lifecycleActivity as Activity, R.id.nav_host_fragment_auth)
                    // Cleared before navigating so messages sent through AuthProfileFr.iMsg stop
                    // reaching this screen.
                    iMsg = null
                    controller.navigate(R.id.navActionsToAuthSub, null)
                }
            }

            // With no context, for example once detached, the profile image request is not made.
            context?.let { ctx ->
                val r = Runnable {
                    Handler(Looper.getMainLooper()).post {
                        StaticValues.adProfileImg?.let { adProfileImg ->
                            try {
                                // Only the first result is used; an empty list or a null first
                                // entry leaves the image as it was.
                                if (adProfileImg.result.size > 0)
                                    adProfileImg.result[0]?.let { img ->
                                        val imgAddr = "https://radio.example${img.path}"
                                        UIHelper.imgLoadForTracks(ctx,
                                            imgAddr,
                                            view?.findViewById<ImageView>(R.id.imgProfile))
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                RequestHelper.getProfileImg(ctx, sE.userid, r)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes a settings row with id 0 and blank strings on a new thread, keeping database work off
     * the main thread; a null database skips the insert.
     */
    private fun resetAuth(mDB: DataBase?){

        val settingsEntity = SettingsEntity(0,"","","","", "")
        Thread {
            mDB?.settingsDAO()?.insert(settingsEntity)
        }.start()
    }

    override fun onDestroy() {
        // Only iMsg is cleared; backEvnt keeps pointing at this instance.
        iMsg = null
        super.onDestroy()
    }

    override fun notifyAboutMsg(msg: Message?) {
    }

    override fun onBackBtn(): Boolean {
        // Always reports true without doing anything.
        return true
    }

}
