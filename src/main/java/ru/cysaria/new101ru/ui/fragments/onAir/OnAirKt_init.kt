/*
 * Hosts the on_air layout and acts as the back handler for the screens inside it. A back press
 * goes to the first child whose static backEvnt is set, in a fixed order: OnAirKt_genre,
 * ListOfChannels, OnAirKt_thematical, OnAirKt. It returns that child's result, or true when none
 * is set. Its own static iMsg is held from onCreateView until onDestroy.
 */
package ru.cysaria.new101ru.ui.fragments.onAir

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.fragments.FrEvent

class OnAirKt_init : Fragment(), FrEvent, IMsg {
    override fun handleMessage(msg: Message?) {
        when (msg?.what) {

        }
    }

    // hand the back press to the first child screen that is currently shown
    override fun onBackBtn(): Boolean {
        // Order matters: when several children are registered at once, the earlier one wins.
        val genreBackEvnt = OnAirKt_genre.backEvnt
        if (genreBackEvnt == null) {
            val channelsBackEvnt = ListOfChannels.backEvnt
            if (channelsBackEvnt == null) {
                val thematicalBackEvnt = OnAirKt_thematical.backEvnt
                if (thematicalBackEvnt == null) {
                    val onAirBackEvnt = OnAirKt.backEvnt
                    if (onAirBackEvnt == null) {
                        // True only when no child is registered.
                        return true
                    } else
                        return onAirBackEvnt.onBackBtn()
                } else {
                    return thematicalBackEvnt.onBackBtn()
                }
            } else {
                return channelsBackEvnt.onBackBtn()
            }
        } else {
            return genreBackEvnt.onBackBtn()
        }
    }

    override fun notifyAboutMsg(msg: Message?) {
    }

    companion object {
        /**
         * Returns a new instance on each call.
         */
        fun getInstance() = OnAirKt_init()
        var iMsg: IMsg? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.on_air, container, false)
        iMsg = this
        return root
    }

    override fun onDestroy() {
        iMsg = null
        super.onDestroy()
    }

}
