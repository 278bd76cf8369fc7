/*
 * Binds one set of player views (a list item, the bottom bar or a full card) to the app's single
 * radio stream and keeps them in step through the shared currPlay LiveData. Clicks go through
 * doPlayStop or doClickOnPlayItemPlayer, which copy this helper's channel into StaticValues with
 * setService, start or stop the player interactors and publish the new state with setupCurrPlay.
 * Bottom and card helpers observe currPlay and the title feed, take on whichever channel was
 * published, and refresh cover, titles, favourite star and icon. Card helpers also fetch the
 * channel's recent tracks on a background thread and build rows on the main thread; a click on a
 * row plays a short sample with a 30-second progress timer. Helpers compare equal by channelId
 * alone, and that equality decides whether a helper counts as the one now playing.
 */
package ru.cysaria.new101ru.features.player.presenters

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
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
import io.appmetrica.analytics.AppMetrica
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.core.StaticValues
import ru.cysaria.new101ru.core.net.RequestHelper
import ru.cysaria.new101ru.core.room.entity.History
import ru.cysaria.new101ru.core.utils.ui.UIHelper
import ru.cysaria.new101ru.databinding.ItemHistoryCardBinding
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.events.VASTOnPlayPauseBtnIsClickedInteract
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer.ShowPreRoll
import ru.cysaria.new101ru.features.model.IChannel
import ru.cysaria.new101ru.features.model.TrackDO
import ru.cysaria.new101ru.features.player.data.PlayerService
import ru.cysaria.new101ru.features.player.domain.interactors.StartGettingTitles
import ru.cysaria.new101ru.features.player.domain.interactors.player1.GetProgressPlayer1
import ru.cysaria.new101ru.features.player.domain.interactors.player1.StartPlayer1FromApi
import ru.cysaria.new101ru.features.player.domain.interactors.player1.StartPlayer1FromURL
import ru.cysaria.new101ru.features.player.domain.interactors.player1.StopPlayer1

/**
 * Every view is optional and each use is null-checked, so one class serves all three layouts.
 * lifecycleOwner falls back to ctx when the activity is a LifecycleOwner, and it bounds how long
 * LiveData observers stay registered.
 */
data class PlayerHelper(
    val ctx: Activity?=null,
    val type:TypePlayer = TypePlayer.ITEM_PLAYER,
    var channelId:Int = -1,
    var channelType:String = "channel",
    var stationFormat:String = "AAC",
    var quality:String? = null,
    var srcCover:String? = null,
    var title:String? = null,
    val playStopBtn:View? =null,
    val cover:ImageView? =null,
    val track:TextView? =null,
    val artist:TextView? =null,
    val radioChannelName:TextView?=null,
    val trackPollContainerCard:LinearLayout?=null,
    val playerView:ViewGroup? = null,
    val indicator:ImageView? = null,
    var playerMode:Int = -1,
    var pos:Int = -1,
    var imgFavorite:ImageView?=null,
    val lifecycleOwner:LifecycleOwner? = ctx as? LifecycleOwner,
):IMsg {
    /**
     * Bar of the last clicked history row; the next row click or doPlayStop hides it.
     */
    var previousProgressBarForHistory:ProgressBar?=null
    var progressBarForHistory:ProgressBar?=null
    /**
     * Drives the sample's progress bar. It is cancelled before each new sample, so only one timer
     * runs per helper.
     */
    private var cntForProgressHistoryItem: CountDownTimer? = null
    /**
     * Together with tempAnotherID, this tells whether a row click should stop the sample already
     * playing from that row or start a new one.
     */
    private var historyItemIsPlayed = false
    private var tempAnotherID = -1
    private var tempChannelId = -1
    /**
     * Last big cover loaded by the card's title observer, so repeated title updates for the same
     * image don't load it again.
     */
    private var tempSrcCover = ""
    /**
     * Drawable ids for the indicator; they are public vars, so a caller can swap the icons before
     * clicks arrive.
     */
    var imgPlay = R.drawable.play_bottom_player
    var imgStop = R.drawable.stop_bottom_player

    /**
     * Builds a helper from an IChannel, defaulting a null channelType to "channel" and a null
     * stationFormat to "AAC". The play/stop button also serves as the indicator, and type defaults
     * to CARD_PLAYER, unlike the primary constructor.
     */
    constructor(
        ctx: Activity,
        type: TypePlayer = TypePlayer.CARD_PLAYER,
        playStopBtn: ImageView? = null,
        track: TextView? = null,
        artist: TextView? = null,
        channel: IChannel,
        pos: Int,
        playerMode: Int
    ) : this(
        ctx,
        type,
        channel.channelId,
        channel.channelType ?: "channel",
        channel.stationFormat ?: "AAC",
        channel.quality,
        channel.srcCover,
        channel.title,
        playStopBtn,
        track = track,
        artist = artist,
        indicator = playStopBtn,
        playerMode = playerMode,
        pos = pos
    )

    companion object {
        // Helper that last took playback. The ITEM_PLAYER branch and doClickOnPlayItemPlayer
        // compare against it with equals, so any helper with the same channelId counts as current.
        var iMsg:IMsg?=null
        var previousImsg:IMsg?=null
        var arrForNotify = ArrayList<IMsg>()
        @JvmField
        val currPlay = MutableLiveData<CurrentPlay>()

        enum class TypePlayer{
            ITEM_PLAYER,
            BOTTOM_PLAYER,
            CARD_PLAYER
        }

        // tempChannelId is a constructor parameter, so copy() carries it over; the body fields
        // below are not copied and start empty.
        data class CurrentPlay(
            val srcCover:String? = null,
            val title:String? = null,
            val channelId:Int = -1,
            val channelType:String?=null,
            val stationFormat:String?=null,
            val quality:String?=null,
            var isPlayed:Boolean = false,
            val modePlayer:Int = -1,
            val pos:Int = -1,
            var tempChannelId:Int = 0
        ){
            var titleTrack = ""
            var artist = ""
            var srcImgSmall = ""
            var srcImgBig = ""
            /**
             * Example: CurrentPlay(channelId = 5) starts with tempChannelId 0, so title polling
             * restarts and tempChannelId becomes 5. A copy() of it passes 5 and skips the restart.
             * setupCurrPlay builds a fresh object each time, so it restarts polling for any
             * channel id other than 0.
             */
            init {
                // a new channel restarts the title polling
                if(this.tempChannelId!=channelId){
                    this.tempChannelId = channelId
                    StaticValues.channelId = channelId
                    StaticValues.channelType = channelType?:"channel"
                    StartGettingTitles.invoke()
                }

            }
        }
    }
    /**
     * Setup shared by all types: shows the initial title and cover, then wires clicks and
     * observers according to type.
     */
    init {
        track?.text = title
        if(cover!=null
            && ctx!=null
            && srcCover!=null){
            UIHelper.imgLoadForTracks(ctx,srcCover!!,cover)
        }

         when(type){
            TypePlayer.BOTTOM_PLAYER -> {
                playStopBtn?.setOnClickListener {
                    doPlayStop()
                }

                // Copies the published state into this helper's fields, so a later click on the
                // bottom bar acts on whatever channel another helper started.
                observeUntilDestroy(currPlay) {
                    try{
                        channelId = it.channelId
                        channelType = it.channelType?:"channel"
                        stationFormat = it.stationFormat?:"AAC"
                        quality = it.quality
                        srcCover = it.srcCover
                        title = it.title
                        playerMode = it.modePlayer
                        pos = it.pos

                        if(it.isPlayed){
                            indicator?.setImageResource(imgStop)
                        }else{
                            indicator?.setImageResource(imgPlay)
                        }

                        // A History that carries only channelId is built to test membership in the
                        // favourites list.
                        val history = History()
                        history.channelId = channelId

                        // When the favourites list is null, the star keeps whatever image it had.
                        StaticValues.arrFavoritesChannel?.let { arr->
                            if(arr.contains(history)){
                                imgFavorite?.setImageResource(R.drawable.star_selected)
                            }else{
                                imgFavorite?.setImageResource(R.drawable.star)
                            }
                        }

                        // Cover, title and artist are reset only on a channel change, so play/stop
                        // posts for the same channel leave the loaded titles in place.
                        if(tempChannelId!=it.channelId) {
                            if (cover != null
                                && ctx != null
                                && it.srcCover != null
                            ) {
                                UIHelper.imgLoadForTracks(ctx, it.srcCover, cover)
                            }
                            track?.text = it.title
                            pos = it.pos
                            artist?.text = ""
                            tempChannelId = it.channelId

                        }

                    }catch (ex:java.lang.Exception){
                        ex.printStackTrace()
                    }
                }

                observeUntilDestroy(StaticValues.ldTitleDO) {
                    try{
                        // Title updates are matched by comparing the channel id as a string. While
                        // an ad is active, every update is shown whatever its channel.
                        if(channelId.toString() == it.idChannel || VastConfig.adIsActive) {
                            artist?.text = it.trackTitle +" "+it.artist
                            val srvImgSmall = it.srvImgSmall
                            if (ctx != null
                                && cover != null
                                && srvImgSmall.isNotEmpty()
                            ) {
                                UIHelper.imgLoadForTracks(ctx, srvImgSmall, cover)
                            }
                        }

                    }catch (ex:java.lang.Exception){
                        ex.printStackTrace()
                    }
                }
            }
            // The icon shows stop only if this helper equals the current iMsg and the service
            // reports playing. List items observe nothing and get their state only here.
            TypePlayer.ITEM_PLAYER -> {
                if(iMsg!=this){
                   indicator?.setImageResource(imgPlay)
                }else{
                    if(PlayerService.isPlaying){
                        indicator?.setImageResource(imgStop)
                    }else{
                        indicator?.setImageResource(imgPlay)
                    }
                }

                playerView?.setOnClickListener {
                    doClickOnPlayItemPlayer()
                }
                playStopBtn?.setOnClickListener {
                    doClickOnPlayItemPlayer()
                }
            }
             TypePlayer.CARD_PLAYER -> {
                 playStopBtn?.setOnClickListener {
                     doPlayStop()
                 }

                 // Same state copy as the bottom player, except that the cover field takes
                 // srcImgBig, and a channel change also loads the channel's history.
                 observeUntilDestroy(currPlay) {
                     try{
                         channelId = it.channelId
                         channelType = it.channelType?:"channel"
                         stationFormat = it.stationFormat?:"AAC"
                         quality = it.quality
                         srcCover = it.srcImgBig
                         title = it.title
                         playerMode = it.modePlayer

                         if(it.isPlayed){
                             indicator?.setImageResource(imgStop)
                         }else{
                             indicator?.setImageResource(imgPlay)
                         }

                         pos = it.pos
                         val history = History()
                         history.channelId = channelId

                         StaticValues.arrFavoritesChannel?.let { arr->
                             if(arr.contains(history)){
                                 imgFavorite?.setImageResource(R.drawable.star_selected)
                             }else{
                                 imgFavorite?.setImageResource(R.drawable.star)
                             }
                         }

                         // tempChannelId starts at -1, so the first post always counts as a
                         // channel change.
                         if(tempChannelId!=it.channelId) {
                             artist?.text = ""
                             if (cover != null
                                 && ctx != null
                                 && it.srcCover != null
                             ) {
                                 UIHelper.imgLoadForCardPlayer(ctx, it.srcCover, cover)
                             }
                             radioChannelName?.text=it.title
                             tempChannelId = it.channelId
                             // Switching channels while audio plays restarts the stream on the new
                             // channel through doPlay2, unless the new state says it plays already.
                             if(PlayerService.isPlaying && !it.isPlayed){
                                 doPlay2()
                             }
                             getAndShowHistory(it.channelId,it.channelType)
                         }
                     }catch (ex:java.lang.Exception){
                         ex.printStackTrace()
                     }
                 }

                 observeUntilDestroy(StaticValues.ldTitleDO) {
                        // Unlike the bottom player, artist and track go to separate views, and
                        // every matching title update also reloads the history list.
                        if(channelId.toString() == it.idChannel || VastConfig.adIsActive) {
                            artist?.text = it.artist
                            track?.text = it.trackTitle
                            val srvImgBig = it.srvImgBig
                            if (ctx != null
                                && cover != null
                                && srvImgBig.isNotEmpty()
                                && tempSrcCover != srvImgBig
                            ) {
                                tempSrcCover = srvImgBig
                                UIHelper.imgLoadForCardPlayer(ctx, srvImgBig, cover)
                            }
                            getAndShowHistory(channelId,channelType)
                        }
                 }
             }
        }

    }

    /**
     * Observes until the owner, the screen or view that shows this player, is destroyed; before
     * that it keeps observing while the screen is stopped, so a skip from the lock screen still plays.
     */
    private fun <T> observeUntilDestroy(data: LiveData<T>, observer: Observer<T>) {
        data.observeForever(observer)
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) data.removeObserver(observer)
        })
    }

    var tempHistoryChannelId:Int = -1
    private fun getAndShowHistory(
        channelId: Int,
        channelType: String?
    ) {
        // Records the requested channel. The fetch runs off the main thread and gets runnable as
        // the callback that rebuilds the rows.
        tempHistoryChannelId = channelId
        val runnable = Runnable {
            try {
                showHistory(ctx)
            }catch (ex:java.lang.Exception){
                ex.printStackTrace()
            }
        }
        // Exceptions thrown by the request are caught and printed here, so the thread ends
        // quietly.
        Thread{
            try {
                ctx?.let { RequestHelper.getHistory2(it,channelId, channelType ?: "channel", runnable) }
            }catch (ex:java.lang.Exception){
                ex.printStackTrace()
            }
        }.start()

    }

    private fun showHistory(ctx: Activity?) {
        // Posted to the main looper because it is reached from the background request thread and
        // it touches views.
        Handler(Looper.getMainLooper()).post {
            try {
                ctx?.let {
                    // All rows are removed first, so each call rebuilds the list from scratch.
                    trackPollContainerCard?.removeAllViews()
                    // Reads the shared history list. If its value is null or not an ArrayList, the
                    // cast throws and the outer catch skips the whole rebuild.
                    val list = StaticValues.arrOfHistory.value as ArrayList<TrackDO>
                    list.forEach {tdo->
                            val binding =
                                ItemHistoryCardBinding.inflate(ctx.layoutInflater)

                        if (binding.cover != null) {
                            if (tdo.srcImg.isNotEmpty()) {
                                UIHelper.imgLoadForTracks(ctx, tdo.srcImg, binding.cover)
                            }
                        }
                        binding.track.text = tdo.title
                        binding.artist.text = tdo.artist
                        binding.timeText.text = tdo.time
                        binding.root.setOnClickListener {
                            try {
                                // Rows without a sample URL ignore clicks.
                                if (tdo.sample.isNullOrEmpty()) {
                                    return@setOnClickListener
                                }
                                // While an ad is active, a toast is shown and the click is
                                // ignored.
                                if (VastConfig.adIsActive) {
                                    Toast.makeText(
                                        ctx,
                                        "Недоступно пока играет реклама.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                previousProgressBarForHistory?.visibility = View.INVISIBLE
                                previousProgressBarForHistory = binding.progressBarForHistory

                                Log.v("another5555", "tempAnotherID=$tempAnotherID")

                                // a second click on the playing item stops it
                                if (historyItemIsPlayed && tempAnotherID == list.indexOf(tdo)) {
                                    progressBarForHistory?.progress = 0
                                    cntForProgressHistoryItem?.cancel()
                                    previousProgressBarForHistory?.visibility = View.INVISIBLE
                                    StopPlayer1.invoke()
                                    historyItemIsPlayed = false

                                } else {
                                    binding.progressBarForHistory?.visibility = View.VISIBLE
                                    // The row position comes from indexOf; the same position also
                                    // goes to PlayerService.anotherId below.
                                    tempAnotherID = list.indexOf(tdo)
                                    historyItemIsPlayed = true
                                    progressBarForHistory?.progress = 0
                                    progressBarForHistory = binding.progressBarForHistory
                                    cntForProgressHistoryItem?.cancel()
                                    // Runs for 30000 ms and ticks every 50 ms, about 600 updates.
                                    // It stops the sample when the time runs out, even if playback
                                    // has not ended, unless the main stream has started since.
                                    cntForProgressHistoryItem = object : CountDownTimer(30000, 50) {
                                        override fun onTick(millisUntilFinished: Long) {
                                            try {
                                                GetProgressPlayer1.invoke()
                                                progressBarForHistory?.progress = StaticValues.playerProgressHistory.toInt()
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }
                                        }

                                        override fun onFinish() {
                                            historyItemIsPlayed = false
                                            progressBarForHistory?.visibility = View.INVISIBLE
                                            if (currPlay.value?.isPlayed != true)
                                                StopPlayer1.invoke()
                                        }
                                    }.start()
                                    progressBarForHistory = binding.progressBarForHistory
                                    UIHelper.effectSelectItemLong(it)
                                    PlayerService.anotherId = list.indexOf(tdo)
                                    // The sample plays through StartPlayer1FromURL with the second
                                    // argument 1. The local message 61 then posts a copy of
                                    // currPlay with isPlayed false, so the bottom and card
                                    // indicators switch to the play icon.
                                    StartPlayer1FromURL.invoke(tdo.sample, 1)
                                    handleMessage(Message.obtain(null, 61, 0, 0))
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                        }

                        trackPollContainerCard?.addView(binding.root)
                    }
                }
            }catch (ex:java.lang.Exception){
                ex.printStackTrace()
            }
        }
    }


    /**
     * Acts only when this item is not already current, so clicking the current item does nothing.
     * Any other item becomes iMsg, keeps the previous one in previousImsg, publishes a playing
     * state and starts the stream.
     */
    private fun doClickOnPlayItemPlayer() {
        AppMetrica.reportEvent("clickIconOnPlayMenuAndroid", "{\"name\":\"${1}\"}" )
        // setService runs before the start call, so StaticValues holds this item's channel by
        // then.
        setService()
        if(iMsg!=this){
            previousImsg = iMsg
            iMsg = this
            setupCurrPlay(true)
            StartPlayer1FromApi.invoke()
            ShowPreRoll.invoke(ctx) {
            }
        }

    }

    /**
     * iMsg is set before anything else, so even the ad branch leaves this helper as current.
     */
    fun doPlayStop() {
        iMsg = this
        previousProgressBarForHistory?.visibility = View.INVISIBLE
        if(VastConfig.adIsActive){
            ctx?.let {
                VASTOnPlayPauseBtnIsClickedInteract.invoke(it)
            }
            return
        }
        // The pre-roll is requested only when nothing is playing yet.
        if(!PlayerService.isPlaying){
            ShowPreRoll.invoke(ctx) {
            }
        }
        setService()
        // Stops only when the service is playing and the shared state also reports played; if
        // either is false, the stream is started instead.
        if(PlayerService.isPlaying && currPlay.value?.isPlayed==true){
            stopPlayer()
        }else{
            AppMetrica.reportEvent("clickIconOnPlayMenuAndroid", "{\"name\":\"${1}\"}" )

            StartPlayer1FromApi.invoke()
            indicator?.setImageResource(imgStop)
            setupCurrPlay(true)
        }

    }

    private fun stopPlayer() {
        AppMetrica.reportEvent("clickIconOnStopMenuAndroid", "{\"name\":\"${1}\"}" )

        StopPlayer1.invoke()
        indicator?.setImageResource(imgPlay)
        setupCurrPlay(false)
    }

    /**
     * Restarts the stream on this helper's channel. Message 503 goes to the service's own handler,
     * then the state is published as stopped and at once as playing. Because postValue keeps only
     * the latest pending value, observers may see just the playing state if both posts land before
     * the main thread runs. The card observer's doPlay2 call is skipped for a state that is
     * already played, which keeps this restart from repeating.
     */
    fun doPlay2() {
        setService()

        PlayerService.iMsg?.handleMessage(Message.obtain(null, 503, 0, 0))

        indicator?.setImageResource(imgPlay)
        setupCurrPlay(false)

        StartPlayer1FromApi.invoke()
        indicator?.setImageResource(imgStop)
        setupCurrPlay(true)
    }

    /**
     * Publishes with postValue, so it can be called from any thread, then saves the same nine
     * values to the shared preferences "vellavio.ru.101", each with its own apply.
     */
    private fun setupCurrPlay(isPlayedArg:Boolean){
        currPlay.postValue(CurrentPlay(
            srcCover,
            title,
            channelId,
            channelType,
            stationFormat,
            quality,
            isPlayedArg,
            playerMode,
            pos
        ))

        ctx?.apply {
            val sp = getSharedPreferences("vellavio.ru.101", Context.MODE_PRIVATE)
            sp.edit().putInt("channelId",channelId).apply()
            sp.edit().putString("channelType",channelType).apply()
            sp.edit().putString("stationFormat",stationFormat).apply()
            sp.edit().putString("quality",quality).apply()
            sp.edit().putString("srcCover",srcCover).apply()
            sp.edit().putString("title",this@PlayerHelper.title).apply()
            sp.edit().putInt("modePlayer",playerMode).apply()
            sp.edit().putBoolean("isPlayed",isPlayedArg).apply()
            sp.edit().putInt("pos",pos).apply()

        }
    }

    /**
     * Example: quality "128" sets 128; "hi" makes toInt throw and falls back to 64; null leaves
     * StaticValues.quality unchanged. A playerMode of 11 forces channelType to "personal" after
     * the plain copy.
     */
    private fun setService(){
        StaticValues.channelId=channelId
        StaticValues.channelType= channelType
        if(playerMode==11){
            StaticValues.channelType= "personal"
        }
        StaticValues.stationFormat=stationFormat
        try {
            if(quality!=null) {
                StaticValues.quality = quality!!.toInt()
            }
        }catch (ex:Throwable){
            StaticValues.quality = 64
        }
    }

    /**
     * Equality and hash use only channelId, so helpers for different layouts of the same channel
     * compare equal; the iMsg checks rely on this.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PlayerHelper) {
            return false
        }
        return channelId == other.channelId
    }

    override fun hashCode(): Int {
        return channelId
    }

    override fun notifyAboutMsg(msg: Message?) {

    }

    /**
     * Code 61 marks the shared state as not played through a copy, which keeps tempChannelId and
     * so doesn't restart title polling. Code 63 only resets the icon, 59 sets the history bar's
     * progress to 12, and any other code is ignored.
     */
    override fun handleMessage(msg: Message?) {
        when(msg?.what){
            61->{
                currPlay.value?.copy()?.let {
                    it.isPlayed = false
                    currPlay.postValue(it)
                }
            }

            63->{
                indicator?.setImageResource(imgPlay)
            }

            59->{
                progressBarForHistory?.progress = 12
            }

            else->{}
        }
    }

}
