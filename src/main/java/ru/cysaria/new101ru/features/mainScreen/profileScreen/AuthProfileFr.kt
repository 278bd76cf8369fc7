/*
 * Shows the signed-in user's profile (login, email, subscription state and picture) from the
 * shared StaticValues.settingsEntity LiveData. Two observers run on each emission. One fills the
 * views. The other, when the token is non-empty, requests favorites and, on a background thread,
 * the subscription status, whose callback posts message 61 back through the static iMsg so
 * handleMessage redraws. The instance registers itself in the companion's iMsg and backEvnt, and
 * clears iMsg in onDestroy or when opening the subscription screen.
 */
package ru.cysaria.new101ru.features.mainScreen.profileScreen

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.net.RequestHelper
import ru.cysaria.new101ru.core.room.DataBase
import ru.cysaria.new101ru.core.room.entity.SettingsEntity
import ru.cysaria.new101ru.core.utils.ui.UIHelper
import ru.cysaria.new101ru.core.utils.ui.fragments.FrEvent
import ru.cysaria.new101ru.databinding.AuthProfileBinding
import ru.cysaria.new101ru.features.model.profileImg.ResultProfileImg

class AuthProfileFr : Fragment(), FrEvent, IMsg {

    private var _binding: AuthProfileBinding? = null
    var viewFr: View? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun handleMessage(msg: Message?) {
        msg?.let {
            when (msg.what) {
                // 61 is posted once the subscription status has been fetched
                61 -> {
                    // Redraws from the current settings, so the subscription branch reads
                    // StaticValues again after the status request has finished.
                    StaticValues.settingsEntity.value?.let {
                        initUI(it)
                    }
                }
                else -> {}

            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = AuthProfileBinding.inflate(inflater)
        // Registering here lets the status callback below reach this instance through the
        // companion field.
        iMsg = this
        backEvnt = this

        // fill profile info (if was auth)
        try {
            StaticValues.settingsEntity.observe(viewLifecycleOwner) {
                if (it.token.length > 0) {
                    initUI(it)
                }
            }

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }


        binding.btnExit.setOnClickListener {
            // Sets the exit flag on AuthFrGID, sends its listener an empty Message, then pops the
            // auth navigation stack back from this screen.
            AuthFrGID.stateFormIsExit = true
            AuthFrGID.iMsg?.handleMessage(Message())
            Navigation.findNavController(
                activity as Activity,
                R.id.nav_host_fragment_auth
            ).popBackStack()
        }

        // Runs alongside the observer above, so one emission both draws the UI and starts the
        // network requests.
        StaticValues.settingsEntity.observe(viewLifecycleOwner) {

            try {
                if (it.token.length > 0) {
                    RequestHelper.getFavorites(
                        requireContext(), it
                    )

                    // Only the status request goes to a new thread; getFavorites is called
                    // directly on the main thread, where LiveData delivers observers.
                    val thread = Thread {
                        RequestHelper.getSubscriptionStatus(requireContext(), it.userid) {
                            iMsg?.handleMessage(Message.obtain(null, 61))
                        }
                    }
                    thread.start()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return binding.root

    }


    /**
     * Each call fills the text fields, picks a subscription branch and requests the profile image
     * again, so the observer and message 61 each start an image request.
     */
    private fun initUI(it: SettingsEntity) {
        try {
            binding.login.text = it.login
            binding.email.text = it.email



            // Active shows the until-date with the active icon and hides the prompt; inactive
            // shows the date in parentheses, shows the prompt and makes it open the subscription
            // screen.
            if (StaticValues.subscriptionIsActive) {
                binding.imgSubs.setImageResource(R.drawable.subscription_is_active)
                binding.tvSubs.text =
                    "Подписка активна \n   до ${StaticValues.subscriptionActiveUntil}"

                binding.tvTurnOnSubs.visibility = View.GONE

            } else {
                binding.imgSubs.setImageResource(R.drawable.subscription_isnt_active)
                binding.tvSubs.text =
                    "Отключена (${StaticValues.subscriptionActiveUntil})"
                binding?.let {
                    binding.tvTurnOnSubs?.let {
                        binding.tvTurnOnSubs?.visibility = View.VISIBLE
                    }
                }


                binding.let {
                    binding.tvTurnOnSubs?.let {
                        binding.tvTurnOnSubs?.setOnClickListener {

                            val anvController = Navigation.findNavController(
                                activity as Activity,
                                R.id.nav_host_fragment_auth
                            )
                            // Cleared before navigating so a late message 61 no longer reaches
                            // this fragment while the subscription screen is shown.
                            iMsg = null
                            anvController.navigate(
                                R.id.navActionsToAuthSub,
                                null
                            )
                        }
                    }
                }

            }

            context?.let { context ->
                val action = Runnable {
                    val handler = Handler(Looper.getMainLooper())

                    handler.post {
                        StaticValues.adProfileImg?.let { adProfileImg ->

                            try {
                                // Uses only the first result; an empty list or a null first entry
                                // leaves the current image.
                                if (adProfileImg.result.size > 0 && adProfileImg.result[0] != null) {

                                    var img = adProfileImg.result[0] as ResultProfileImg
                                    // The path is appended as is, so baseUrl "B" and path "/p.jpg"
                                    // give "B/p.jpg".
                                    val url = "${StaticValues.baseUrl}${img.path}"
                                    UIHelper.imgLoadForTracks(
                                        context,
                                        url, binding.imgProfile
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }

                        }
                    }
                }
                RequestHelper.getProfileImg(context, it.userid, action)
            }

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }


    }

    /**
     * Writes a SettingsEntity with id 0 and every text field empty on a new thread; a null
     * database skips the write.
     */
    private fun resetAuth(mDB: DataBase?) {
        val settingsEntity = SettingsEntity(
            id = 0,
            login = "",
            email = "",
            token = "",
            userid = "",
            ticket = "",

            )

        Thread {
            mDB?.settingsDAO()?.insert(settingsEntity)

        }.start()

    }

    override fun onDestroy() {
        iMsg = null
        super.onDestroy()
    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    override fun onBackBtn(): Boolean {
        return true
    }


    companion object {

        fun getInstance() = AuthProfileFr()

        /**
         * Static handle to the live instance; null after onDestroy or after leaving for the
         * subscription screen.
         */
        var iMsg: IMsg? = null
        var backEvnt: FrEvent? = null
    }


}
