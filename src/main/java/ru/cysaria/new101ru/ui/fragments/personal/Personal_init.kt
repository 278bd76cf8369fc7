/*
 * Shows the personal_init layout and, while alive, publishes itself through the companion iMsg
 * slot so other code can reach it as an IMsg. The slot is filled when the view is inflated and
 * cleared only in onDestroy, so it outlives view teardown. Back presses go to
 * ListOfPersonalChannels.backEvnt first, then PersonalKt.backEvnt, and count as handled when
 * neither is set. Both message callbacks ignore their input.
 */
package ru.cysaria.new101ru.ui.fragments.personal

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.ui.fragments.FrEvent

class Personal_init: Fragment(), FrEvent,
    IMsg {

    override fun notifyAboutMsg(msg: Message?) {

    }

    companion object {
      var iMsg: IMsg?=null
        fun getInstance():Personal_init {
            return Personal_init()
        }
    }


    /**
     * Only one handler is asked: if ListOfPersonalChannels.backEvnt is set, PersonalKt.backEvnt is
     * never consulted, even when the first returns false.
     */
    override fun onBackBtn(): Boolean {
        if (ListOfPersonalChannels.backEvnt != null)
            return ListOfPersonalChannels.backEvnt!!.onBackBtn()
        else if (PersonalKt.backEvnt!=null)
            return PersonalKt.backEvnt!!.onBackBtn()
        else return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.personal_init, container, false)
        // Set here rather than in onCreate, so iMsg stays null until a view exists; a recreated
        // view simply reassigns the same instance.
        iMsg = this
        return v
    }

    override fun onDestroy() {
        iMsg=null
        super.onDestroy()
    }

    override fun handleMessage(msg: Message?) {
        when(msg?.what){
        }
    }
}
