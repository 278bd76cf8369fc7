/*
 * Binds a radio-channel player widget (list item, bottom bar or full card) to a shared playback
 * state, and forwards play and stop requests to the player service as Message codes. A click runs
 * doPlayStop or doClickOnPlayItemPlayer. Each calls setService to copy this helper's channel
 * settings into StaticValues, then sends 62 (play) or 20 (stop) and posts a new CurrentPlay to the
 * companion currPlay LiveData. Bottom and card helpers observe currPlay and
 * StaticValues.ldTitleDO, so one click redraws the icons, covers and titles of every such widget.
 * The card player also fetches the channel's track history on a background thread and lists it as
 * rows that start a 30-second sample. The companion iMsg remembers which helper last took control,
 * and helpers compare equal by channelId alone.
 */
package ru.cysaria.new101ru

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ru.cysaria.new101ru.PlayerHelper.Companion.CurrentPlay
import ru.cysaria.new101ru.PlayerHelper.Companion.TypePlayer
import ru.cysaria.new101ru.model.IChannel
import ru.cysaria.new101ru.model.TrackDO
import ru.cysaria.new101ru.net.RequestHelper
import ru.cysaria.new101ru.room.entity.History
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.service.PlayerService
import ru.cysaria.new101ru.utils.UIHelper
import ru.cysaria.new101ru.vast.VastManager

data class PlayerHelper(

    val ctx: Activity? = null, val type: TypePlayer = TypePlayer.ITEM_PLAYER,
    var channelId: Int = -1, var channelType: String = "channel", var stationFormat: String = "AAC",
    var quality: String? = null, var srcCover: String? = null,  var title : String? = null,
    val playStopBtn: View? = null, val cover: ImageView? = null,  val track: TextView? = null, val artist: TextView? = null,  val radioChannelName: TextView? = null,
    val trackPollContainerCard: LinearLayout? = null,
    val playerView: ViewGroup? = null, val indicator: ImageView? = null, var playerMode: Int = -1, var pos: Int = -1,
    var imgFavorite : ImageView? = null,
    val lifecycleOwner: LifecycleOwner? = ctx as? LifecycleOwner
) : IMsg {



    /**
     * The single running 30-second countdown for a history sample; the old one is cancelled before
     * a new one is made, so ticks never come from two timers.
     */
    private var cntForProgressHistoryItem : CountDownTimer? = null

    var imgPlay = R.drawable.play_bottom_player
    var imgStop = R.drawable.stop_bottom_player

    /**
     * Channel last drawn by the currPlay observers; starting at -1 makes the first emission always
     * redraw cover and titles.
     */
    private var tempChannelId = -1

    /**
     * Big cover URL last loaded on the card, so repeated title updates with the same image do not
     * reload it.
     */
    private var tempSrcCover = ""
    /**
     * Index in the history list of the sample last started, used to tell a second tap on the same
     * row from a tap on another row.
     */
    private var tempAnotherID = -1
    /**
     * Set by getAndShowHistory to the channel whose history was last requested, and reset to -1 at
     * the end of init.
     */
    var tempHistoryChannelId = -1

    /** Observes until the owner, the screen or view that shows this player, is destroyed. */
    private fun <T> observeUntilDestroy(data: LiveData<T>, observer: Observer<T>) {
        // observeForever keeps delivering even when no UI is active, so removal rests wholly on
        // the ON_DESTROY hook below; with a null lifecycleOwner the observer is never removed.
        data.observeForever(observer)
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) data.removeObserver(observer)
        })
    }


    /**
     * True while a history sample countdown runs; cleared by onFinish or by tapping the same row
     * again.
     */
    private var historyItemIsPlayed = false

    /**
     * Progress bar of the row whose sample is playing now; ticks write progress into it and
     * message 59 sets it to 12.
     */
    var progressBarForHistory : ProgressBar? = null
    /**
     * Bar of the last tapped row, hidden when another row is tapped or when doPlayStop runs.
     */
    var previousProgressBarForHistory : ProgressBar? = null

    companion object {

        /**
         * Chooses which listeners and observers init wires: list items only react to clicks, while
         * bottom and card players also follow the shared currPlay and track-title LiveData.
         */
        enum class TypePlayer{
            ITEM_PLAYER,
            BOTTOM_PLAYER,
            CARD_PLAYER

        }

        /**
         * Snapshot of what is selected for playback, posted to currPlay; init sends message 71
         * with the channel id (as a string) and type to RequestHelper and PlayerService when
         * tempChannelId differs from channelId. setupCurrPlay leaves tempChannelId at 0, so
         * channelId 5 gives 0 != 5 and the message goes out, while channelId 0 sends nothing.
         * Because init then sets tempChannelId to channelId, a copy() carries the matching value
         * and does not send again.
         */
        data class CurrentPlay(

            val srcCover: String? = null, val title: String? = null,
            val channelId: Int = -1, val channelType: String? = null,
            val stationFormat: String? = null, val quality: String? = null,
            var isPlayed: Boolean = false, val modePlayer: Int = -1, val pos: Int = -1,
            var tempChannelId : Int = 0
        ){

            /**
             * Filled by no code here; the card observer reads srcImgBig from these fields.
             */
            var titleTrack = ""
            var artist = ""
            var srcImgSmall  = ""
            var srcImgBig  =  ""


            init {
                if(tempChannelId != channelId) {
                    tempChannelId = channelId

                    val message = Message.obtain(null, 71, 0, 0)
                    val bn = Bundle()
                    bn.putString("idChannel", "" + channelId)
                    bn.putString("channelType", channelType)
                    message.data = bn

                    RequestHelper.iMsg?.handleMessage(message)

                    PlayerService.iMsg?.handleMessage(message)

                }
            }
        }

        /**
         * Helper that most recently claimed playback; compared with != through equals, so any
         * helper with the same channelId counts as the current one.
         */
        var iMsg : IMsg? = null
        var previousImsg : IMsg? = null


        @JvmField
        val currPlay = MutableLiveData<CurrentPlay>()

        var arrForNotify = ArrayList<IMsg>()

    }

    init {

        // Sets the constructor title at once; observers overwrite it later for bottom and card
        // players.
        track?.text = title

        if(cover != null && ctx != null && srcCover != null){
            UIHelper.imgLoadForTracks(ctx, srcCover!!, cover!!)
        }


        when(type){

            TypePlayer.ITEM_PLAYER -> {

                // Because equality is by channelId, a list item rebuilt for the channel already
                // held by iMsg shows stop while the service plays, and play otherwise.
                if(iMsg != this)
                    indicator?.setImageResource(imgPlay)
                else{
                    if(PlayerService.isPlaying)
                    indicator?.setImageResource(imgStop)
                    else
                    indicator?.setImageResource(imgPlay)
                }


                playerView?.setOnClickListener {
                    doClickOnPlayItemPlayer()
                }

                playStopBtn?.setOnClickListener {

                    doClickOnPlayItemPlayer()

                }


            }
            // The bottom bar mirrors whatever currPlay holds, whichever helper posted it.
            TypePlayer.BOTTOM_PLAYER -> {


                playStopBtn?.setOnClickListener {
                    doPlayStop()
                }


                // Each BOTTOM_PLAYER helper adds its own observer to the shared currPlay, removed
                // when its owner is destroyed.
                observeUntilDestroy(currPlay) {

                    try {

                        // Copies the shared selection into this helper's own fields, so a later
                        // tap on this bar's button plays or stops the channel chosen elsewhere.
                        channelId = it.channelId
                        channelType = it.channelType?: "channel"
                        stationFormat = it.stationFormat?: "AAC"
                        quality = it.quality
                        srcCover = it.srcCover
                        title = it.title

                        playerMode = it.modePlayer

                        pos = it.pos

                        if(it.isPlayed)
                            indicator?.setImageResource(imgStop)
                        else
                            indicator?.setImageResource(imgPlay)


                        // Favorite status is found by contains on a History that carries only this
                        // channelId, so it depends on how History compares entries.
                        val currHistory = History()
                        currHistory.channelId = channelId

                        if(StaticValues.arrFavoritesChannel != null) {

                            if(StaticValues.arrFavoritesChannel!!.contains(currHistory)){
                                imgFavorite?.setImageResource(R.drawable.star_selected)

                            }else{

                                imgFavorite?.setImageResource(R.drawable.star)
                            }

                        }



                        // Cover, title and artist are reset only on a channel change; a play/stop
                        // toggle on the same channel only swaps the indicator icon above.
                        if (tempChannelId != it.channelId){

                            if(cover != null && ctx != null && it.srcCover != null)
                                UIHelper.imgLoadForTracks(ctx, it.srcCover, cover)

                            track?.text = it.title

                            pos = it.pos

                            artist?.text = ""

                            tempChannelId = it.channelId

                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                observeUntilDestroy(StaticValues.ldTitleDO) {

                    try {
                        // Track updates for other channels are ignored; idChannel is a string, so
                        // channelId 5 matches only "5".
                        if(channelId.toString() == it.idChannel) {

                            artist?.text = "${it.trackTitle} - ${it.artist}"

                            val imgLoadURL = it.srvImgSmall
                            if (ctx != null && cover != null && imgLoadURL.isNotEmpty()) {

                                UIHelper.imgLoadForTracks(ctx, imgLoadURL, cover)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            // The card player follows currPlay like the bottom bar and also owns the history list
            // in trackPollContainerCard.
            TypePlayer.CARD_PLAYER -> {


                playStopBtn?.setOnClickListener {
                    doPlayStop()
                }



                observeUntilDestroy(currPlay) {

                    try {
                        channelId = it.channelId
                        channelType = it.channelType?: "channel"
                        stationFormat = it.stationFormat?: "AAC"
                        quality = it.quality
                        // Takes srcImgBig, not srcCover; setupCurrPlay fills neither srcImgBig nor
                        // the other track fields, so here they hold their defaults.
                        srcCover = it.srcImgBig
                        title = it.title

                        playerMode = it.modePlayer
                        pos = it.pos

                        if(it.isPlayed)
                            indicator?.setImageResource(imgStop)
                        else
                            indicator?.setImageResource(imgPlay)

                        // Sets pos again to the same value as above.
                        pos = it.pos


                        val currHistory = History()
                        currHistory.channelId = channelId

                        if(StaticValues.arrFavoritesChannel != null) {

                            if(StaticValues.arrFavoritesChannel!!.contains(currHistory)){
                                imgFavorite?.setImageResource(R.drawable.star_selected)

                            }else{

                                imgFavorite?.setImageResource(R.drawable.star)
                            }

                        }


                        if (tempChannelId != it.channelId) {
                            artist?.text = ""

                            if (cover != null && ctx != null && it.srcCover != null)
                                UIHelper.imgLoadForCardPlayer(ctx, it.srcCover, cover)

                            radioChannelName?.text = it.title

                            tempChannelId = it.channelId

                            // When the channel changes while the service is playing, doPlay2 sends
                            // stop (20) and then play (62), so the new channel starts, unless the
                            // new state says it plays already.
                            if(PlayerService.isPlaying && !it.isPlayed) {
                                doPlay2()
                            }

                            // The history of the new channel is fetched once per channel change;
                            // later title updates below fetch it again.
                            getAndShowHistory(it.channelId, it.channelType)


                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                // Unlike the bottom-bar observer, this one splits artist and track into two views
                // and uses the big image.
                observeUntilDestroy(StaticValues.ldTitleDO) {

                    if(channelId.toString() == it.idChannel) {

                        artist?.text = it.artist

                        track?.text = it.trackTitle


                        val imgLoadURL = it.srvImgBig
                        // Loads the big image only when it differs from the last one loaded.
                        if (ctx != null && cover != null && imgLoadURL.isNotEmpty()
                            && tempSrcCover != imgLoadURL) {


                            tempSrcCover = imgLoadURL


                            UIHelper.imgLoadForCardPlayer(ctx, imgLoadURL, cover)


                        }

                        Log.v("history5555", "getAndShowHistory")


                        // The history is fetched again on every matching title update, so the list
                        // follows newly aired tracks.
                        getAndShowHistory(channelId, channelType)
                    }
                }



            }

            else -> {

            }
        }


        tempHistoryChannelId = -1

    }


    /**
     * Builds a card helper from an IChannel. playStopBtn also serves as indicator, and
     * lifecycleOwner is passed as null, so observers added through observeUntilDestroy stay
     * registered.
     */
    constructor(ctx: Activity, type: TypePlayer = TypePlayer.CARD_PLAYER, playStopBtn: ImageView? = null, track: TextView? = null,
                artist: TextView? = null,  channel : IChannel,
                pos : Int, playerMode: Int ) : this(ctx, type, channel.channelId, channel.channelType ?: "channel",
        channel.stationFormat?: "AAC", channel.quality, channel.srcCover,  channel.title, playStopBtn, null, track, artist,
        null, null, null, playStopBtn, playerMode, pos, null)

        /**
         * Only channelId takes part in equality, replacing the data-class equals over all
         * properties; hashCode below matches it.
         */
        override fun equals(other: Any?): Boolean {

        if (other !is PlayerHelper) return false

        return channelId == other.channelId
    }


    override fun hashCode(): Int = channelId


    /**
     * Runs getHistory2 off the main thread; it is handed finishGetHistory, which rebuilds the list
     * through showHistory. When ctx is null nothing is requested.
     */
    private fun getAndShowHistory(channelId: Int, channelType: String?){

        tempHistoryChannelId = channelId

        val finishGetHistory = Runnable {
            try {

                showHistory(ctx)
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        val r = Thread {
            try {

                if(ctx != null) {

                    RequestHelper.getHistory2(ctx, channelId, (channelType?: "channel"), finishGetHistory)
                }

            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        r.start()
    }


    private fun showHistory(ctx: Activity?){

        // Posted to the main looper because the callback may arrive on the worker thread, and the
        // views may only be changed there.
        Handler(Looper.getMainLooper()).post {
            try {

                if (ctx == null) return@post
                trackPollContainerCard?.removeAllViews()

                // Reads the history list shared in StaticValues; an unchecked cast, so the list
                // must hold TrackDO entries.
                val arrOfHistory = StaticValues.arrOfHistory.value as ArrayList<TrackDO>




                for (i in arrOfHistory) {

                    val layoutInflater: LayoutInflater? = ctx.layoutInflater
                    // One row per history entry; if no inflater is available the whole rebuild
                    // stops at this row.
                    val view = layoutInflater?.inflate(R.layout.item_history_card, null) ?: return@post


                    if (view.findViewById<ImageView>(R.id.cover) != null && i.srcImg.isNotEmpty()) {
                        UIHelper.imgLoadForTracks(
                            ctx, i.srcImg,
                            view.findViewById<ImageView>(R.id.cover)
                        )
                    }


                    view.findViewById<TextView>(R.id.track).text = i.title

                    view.findViewById<TextView>(R.id.artist).text = i.artist

                    view.findViewById<TextView>(R.id.timeText).text = i.time

                    view.setOnClickListener {
                        try {

                            // Samples cannot start while an advertisement plays; the user gets a
                            // short toast instead.
                            if(StaticValues.adIsActive) {
                                Toast.makeText(
                                    ctx,
                                    "Недоступно пока играет реклама.",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }


                            previousProgressBarForHistory?.visibility  = ProgressBar.INVISIBLE

                            previousProgressBarForHistory = view.findViewById<ProgressBar>(R.id.progressBarForHistory)




                            // A second tap on the row already sampling stops it: cancel the timer,
                            // reset the bar and send stop (20). indexOf returns the first equal
                            // entry, so duplicate tracks share one index.
                            if(historyItemIsPlayed && tempAnotherID == arrOfHistory.indexOf(i)){

                                historyItemIsPlayed = false
                                progressBarForHistory?.progress  = 0


                                cntForProgressHistoryItem?.cancel()



                                previousProgressBarForHistory?.visibility  = ProgressBar.INVISIBLE

                                PlayerService.iMsg?.handleMessage(Message.obtain(null, 20, 0, 0))


                                return@setOnClickListener
                            }


                            view.findViewById<ProgressBar>(R.id.progressBarForHistory)?.visibility  = ProgressBar.VISIBLE

                            tempAnotherID = arrOfHistory.indexOf(i)

                            // 30000 ms at 50 ms steps gives 600 ticks, each sending message 100 to
                            // the service and copying StaticValues.playerProgressHistory into the
                            // bar.
                            var millisInFuture = 30000L
                            val countDownInterval = 50L

                            historyItemIsPlayed = true


                            progressBarForHistory?.progress  = 0

                            progressBarForHistory = view.findViewById<ProgressBar>(R.id.progressBarForHistory)

                            // Cancelling first stops an earlier row's timer from moving bars or
                            // sending stop later.
                            cntForProgressHistoryItem?.cancel()



                            cntForProgressHistoryItem = object : CountDownTimer(millisInFuture, countDownInterval) {
                                override fun onTick(millisUntilFinished: Long) {


                                    try {


                                        PlayerService.iMsg!!.handleMessage(Message.obtain(null, 100, 0, 0))

                                        progressBarForHistory?.progress  = StaticValues.playerProgressHistory.toInt()



                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun onFinish() {

                                    historyItemIsPlayed = false
                                    progressBarForHistory?.visibility  = ProgressBar.INVISIBLE

                                    // When the 30 s run out, stop (20) is sent unless the main stream has started since.
                                    if (currPlay.value?.isPlayed != true)
                                        PlayerService.iMsg?.handleMessage(Message.obtain(null, 20, 0, 0))

                                }
                            }.start()

                            progressBarForHistory = view.findViewById<ProgressBar>(R.id.progressBarForHistory)




                            // Start order: note the index in PlayerService.anotherId, build
                            // message 16 with the index and the sample URL, post isPlayed false on
                            // the shared state through message 61, then send 16 to the service.
                            UIHelper.effectSelectItemLong(it)



                            PlayerService.anotherId = arrOfHistory.indexOf(i)

                            val anotherIdBn = Bundle()

                            anotherIdBn.putInt("ANOTHER_Id", arrOfHistory.indexOf(i))
                            anotherIdBn.putString("Sample", i.sample)

                            val msg = Message.obtain(null, 16, 0, 0)
                            msg.data = anotherIdBn


                            handleMessage(Message.obtain(null, 61, 0, 0))

                            PlayerService.iMsg?.handleMessage(msg)

                        } catch (e: Exception) {
                            e.printStackTrace()

                        }
                    }

                    trackPollContainerCard?.addView(view)


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


   /**
    * Acts only when this item's channel differs, by channelId, from the one held in iMsg; tapping
    * the current channel again only refreshes StaticValues via setService.
    */
   private fun doClickOnPlayItemPlayer(){


       if(StaticValues.adIsActive) {
           Toast.makeText(ctx, "Недоступно пока играет реклама.", Toast.LENGTH_SHORT).show()
           return
       }

        setService()

        if (iMsg != this) {

            // previousImsg keeps the former controller.
            previousImsg = iMsg
            iMsg = this



            setupCurrPlay(true)


            // A pre-roll ad runs only when nothing plays, none has been shown yet and ad options
            // are loaded.
            if(!PlayerService.isPlaying && !StaticValues.adIsShown && StaticValues.adDataOb != null && StaticValues.adDataOb?.options != null)
                VastManager.runPreRollAd(ctx)




            PlayerService.iMsg?.handleMessage(Message.obtain(null, 62, 0, 0))
        }
    }





    /**
     * Toggles playback: it stops when the service plays and the shared state says played, and
     * plays otherwise, including when currPlay has no value yet. It claims iMsg before the ad
     * check, so a blocked tap still makes this helper current.
     */
    fun doPlayStop(){

        iMsg = this

        previousProgressBarForHistory?.visibility  = ProgressBar.INVISIBLE

       if(StaticValues.adIsActive) {
           Toast.makeText(ctx, "Недоступно пока играет реклама.", Toast.LENGTH_SHORT).show()
           return
       }

        setService()



        // Read before setupCurrPlay posts a new state; postValue applies later, so value still
        // holds the old selection.
        val currentPlay = currPlay.value



        if (PlayerService.isPlaying && currentPlay != null && currentPlay.isPlayed){
            PlayerService.iMsg?.handleMessage(Message.obtain(null, 20, 0, 0))
            indicator?.setImageResource(imgPlay)
            setupCurrPlay(false)

        } else {

            PlayerService.iMsg?.handleMessage(Message.obtain(null, 62, 0, 0))
            indicator?.setImageResource(imgStop)

            setupCurrPlay(true)

        }

        Log.v("vast5555", "PlayerHelper doPlayStop PlayerService.isPlaying: ${PlayerService.isPlaying};  StaticValues.adIsShown: ${StaticValues.adIsShown};  StaticValues.adDataOb: ${StaticValues.adDataOb}")

        if (!PlayerService.isPlaying && !StaticValues.adIsShown && StaticValues.adDataOb != null && StaticValues.adDataOb?.options != null)
            VastManager.runPreRollAd(ctx)



    }

    /**
     * Restart used by the card player when the channel changes during playback: stop (20), then
     * play (62), with currPlay posted first as stopped and then as played.
     */
    fun doPlay2(){

        setService()

        PlayerService.iMsg?.handleMessage(Message.obtain(null, 20, 0, 0))
        indicator?.setImageResource(imgPlay)
        setupCurrPlay(false)

        PlayerService.iMsg?.handleMessage(Message.obtain(null, 62, 0, 0))
        indicator?.setImageResource(imgStop)

        setupCurrPlay(true)

    }

    /**
     * postValue hands the new state to the main thread later, so observers see it after this
     * returns. The same fields go to shared preferences, each key in its own edit and apply.
     */
    private fun setupCurrPlay(isPlayedArg: Boolean){
        currPlay.postValue(CurrentPlay(srcCover, title, channelId, channelType, stationFormat, quality, isPlayedArg, playerMode, pos))


        if(ctx != null){


            val pref =  ctx.getSharedPreferences("vellavio.ru.101", Context.MODE_PRIVATE)


            pref.edit().putInt("channelId", channelId).apply()
            pref.edit().putString("channelType", channelType).apply()
            pref.edit().putString("stationFormat", stationFormat).apply()
            pref.edit().putString("quality", quality).apply()
            pref.edit().putString("srcCover", srcCover).apply()

            pref.edit().putString("title", title).apply()
            pref.edit().putInt("modePlayer", playerMode).apply()
            pref.edit().putBoolean("isPlayed", isPlayedArg).apply()
            pref.edit().putInt("pos", pos).apply()
        }

    }


    /**
     * Publishes this helper's channel into StaticValues before any play command, so the service
     * reads the right station; playerMode 11 forces the type "personal".
     */
    private fun setService(){

        StaticValues.channelId = channelId
        StaticValues.channelType = if(playerMode == 11) "personal" else channelType
        StaticValues.stationFormat = stationFormat

        try {
            // a missing quality leaves the current value untouched
            quality?.let { StaticValues.quality = it.toInt() }

        } catch (e: Throwable){
            // A quality that is not an integer, such as "hq", falls back to 64; "128" gives 128.
            StaticValues.quality = 64
        }

    }



    /**
     * Handles the commands this helper gets as an IMsg: 61 marks the shared state as not played,
     * 63 shows the play icon, 59 sets the history bar to 12.
     */
    override fun handleMessage(msg: Message?) {
        when (msg?.what) {
            61 -> {


                // A copy keeps tempChannelId equal to channelId, so posting it does not send
                // message 71 again; if currPlay has no value, null is posted.
                currPlay.postValue((currPlay.value?.copy())?.apply {
                    isPlayed = false
                })


            }

            63 -> {
                indicator?.setImageResource(imgPlay)

            }

            59 -> {
                progressBarForHistory?.progress = 12

            }

        }
    }

    override fun notifyAboutMsg(msg: Message?) {



    }



}
