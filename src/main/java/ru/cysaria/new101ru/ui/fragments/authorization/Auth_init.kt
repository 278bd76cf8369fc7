/*
 * Shows the first authorization layout and publishes itself through the companion's iMsg while it
 * exists. Back presses go to AuthSubFr's registered instance when there is one; otherwise it
 * reports true.
 */
package ru.cysaria.new101ru.ui.fragments.authorization

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.fragments.FrEvent

class Auth_init : Fragment(), FrEvent, IMsg {

    companion object{
        var iMsg: IMsg? = null
        fun getInstance(): Auth_init {
            return Auth_init()
        }
    }
    override fun onBackBtn(): Boolean {
        // With an AuthSubFr registered, that screen clears the channel list, pops the auth host
        // and returns false; with none registered the result is true.
        return AuthSubFr.backEvnt?.onBackBtn()?:true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.auth_init, container, false)
        iMsg = this
        return v
    }

    override fun onDestroy() {
        iMsg = null
        super.onDestroy()
    }

    override fun notifyAboutMsg(msg: Message?) {
    }

    override fun handleMessage(msg: Message?) {
        when(msg?.what){

        }
    }
}
