/*
 * Auth entry screen that inflates AuthInitBinding, keeps itself in the static iMsg while alive,
 * and forwards back presses to the subscription screen.
 */
package ru.cysaria.new101ru.features.mainScreen.profileScreen

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.AuthInitBinding

class Auth_init : Fragment(), FrEvent, IMsg {

    private var _binding: AuthInitBinding? = null


    private val binding get() = _binding!!


    override fun onBackBtn(): Boolean {
        // Uses AuthSubFr's answer when that screen is registered, for example false after it pops
        // itself; with no live AuthSubFr the result is true.
        return AuthSubFr.backEvnt?.onBackBtn() ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = AuthInitBinding.inflate(inflater)

        iMsg = this

        return binding.root


    }

    override fun onDestroy() {
        // Cleared on destroy so the static field does not keep a destroyed fragment.
        iMsg = null
        super.onDestroy()
    }


    override fun handleMessage(msg: Message?) {


    }

    override fun notifyAboutMsg(msg: Message?) {


    }


    companion object {

        fun getInstance() = Auth_init()

        var iMsg: IMsg? = null
    }


}
