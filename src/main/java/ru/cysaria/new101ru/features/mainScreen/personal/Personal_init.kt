/*
 * Host fragment for the personal section. It inflates its layout and registers itself as the
 * message target. Back presses go to whichever inner personal fragment is registered in its
 * companion object.
 */
package ru.cysaria.new101ru.features.mainScreen.personal

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.PersonalInitBinding

class Personal_init : Fragment(), FrEvent, IMsg {
    companion object {
        var iMsg: IMsg? = null
        fun getInstance() = Personal_init()
    }

    private var _binding: PersonalInitBinding? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PersonalInitBinding.inflate(inflater)
        // Registered in onCreateView, earlier than the inner fragments, which register in
        // onViewCreated.
        iMsg = this
        return binding.root
    }

    override fun handleMessage(msg: Message?) {

    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    override fun onDestroy() {
        iMsg = null
        super.onDestroy()
    }

    override fun onBackBtn(): Boolean {
        // Elvis only falls through on null, meaning no instance is registered. If the list screen
        // is live, its false is returned and PersonalKt is not asked. If neither is live, the
        // result is true.
        return ListOfPersonalChannels.backEvnt?.onBackBtn()?:
            PersonalKt.backEvnt?.onBackBtn()?:
                true
    }
}
