/*
 * Acts as the container fragment of the on-air section. It keeps one instance and its inflated
 * root view in companion fields, so a new view request returns the same hierarchy. Back presses
 * are offered to the registered genre, channel-list, thematical and OnAirKt handlers in that
 * order.
 */
package ru.cysaria.new101ru.features.mainScreen.onAirScreen

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.OnAirBinding

class OnAirKt_init : Fragment(), FrEvent, IMsg {
    private var _binding: OnAirBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and registers iMsg; later calls hand back the cached view
        // without building a binding.
        if(viewCache == null) {
            _binding = OnAirBinding.inflate(inflater)
            viewCache = binding.root
            iMsg = this
            return binding.root
        } else {
            return viewCache
        }
    }

    /**
     * Clearing fr and viewCache makes the next getInstance create a new fragment that inflates
     * fresh.
     */
    override fun onDestroy() {
        iMsg = null
        viewCache = null
        fr = null
        super.onDestroy()
    }

    /**
     * The first registered handler wins, whatever value it returns. True is returned only when
     * none of the four is registered.
     */
    override fun onBackBtn(): Boolean {
        OnAirKt_genre.backEvnt?.onBackBtn()?.let {
            return it
        }
        ListOfChannels.backEvnt?.onBackBtn()?.let {
            return it
        }
        OnAirKt_thematical.backEvnt?.onBackBtn()?.let {
            return it
        }
        OnAirKt.backEvnt?.onBackBtn()?.let {
            return it
        }
        return true;
    }

    override fun handleMessage(msg: Message?) {

    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    companion object {
        var iMsg : IMsg? = null
        var viewCache : View? = null
        var fr : OnAirKt_init? = null
        /**
         * Creates the fragment on first call, then returns that same one until onDestroy resets
         * fr.
         */
        public fun getInstance() : OnAirKt_init {
            if (fr == null) {
                fr = OnAirKt_init()
            }

            return fr!!
        }
    }
}
