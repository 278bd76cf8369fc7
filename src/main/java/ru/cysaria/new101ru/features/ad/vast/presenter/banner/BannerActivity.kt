/*
 * Shows a full-screen VAST banner image and reports ad events. On create it registers itself as
 * the static iMsg, fires the onCreativeInit and creativeView events, and loads
 * VastConfig.adSrcImage with Glide. If that load fails, it reports failureRequest from the API
 * counters. Tapping the image hits the first click-through counter and opens
 * VastConfig.adClickThrough. The activity finishes with RESULT_OK when handleMessage is called.
 */
package ru.cysaria.new101ru.features.ad.vast.presenter.banner

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.core.IMsg
import ru.cysaria.new101ru.features.ad.vast.data.VastConfig
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.CloseAdBanner
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoEvent
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoEventFromAPI
import ru.cysaria.new101ru.features.ad.vast.domain.interactors.inner.track.DoURLEvent

class BannerActivity() : AppCompatActivity(), IMsg {

    var finishPermitted: Boolean = false

    companion object {
        /**
         * Points at the live banner so that other code can send it messages; onCreate sets it and
         * onDestroy clears it.
         */
        var iMsg: IMsg? = null
    }

    override fun onBackPressed() {

        doFinish()
    }

    /**
     * Back and the close label both route here; finish is not called here, and closing goes
     * through CloseAdBanner.
     */
    private fun doFinish() {

        CloseAdBanner.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // It is cleared only if it still refers to this instance, so a newer banner created before
        // this one is destroyed keeps its registration.
        if (iMsg === this) iMsg = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iMsg = this
        setContentView(R.layout.activity_banner)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportActionBar?.hide()
        supportActionBar?.setDisplayHomeAsUpEnabled(true);

        val bannerImage = findViewById(R.id.bannerImage) as ImageView
        val tvClose = findViewById(R.id.tvClose) as TextView

        val ctx = this
        DoEvent.invoke(ctx, "onCreativeInit", 0L)
        DoEvent.invoke(ctx, "creativeView", 0L)

        // Image
        if ( ! VastConfig.adSrcImage.isNullOrEmpty()) {
            Glide.with(this)
                .load(VastConfig.adSrcImage)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        val aReplacements = VastConfig.adAPICounters
                        if(aReplacements != null){
                            // baseContext is used because inside the listener, this refers to the
                            // listener object. Returning false lets Glide carry on with its normal
                            // failure handling on the target.
                            DoEventFromAPI.invoke(baseContext, aReplacements!!.failureRequest, 0L, "failureRequest")
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                })
        .into(findViewById(R.id.bannerImage) as ImageView)
        }

        tvClose.setOnClickListener({
            doFinish()
        })

        bannerImage.setOnClickListener {
            try {
                VastConfig.adIsShown = true
                // Without a click-through URL, the tap only marks the ad as shown.
                if (VastConfig.adClickThrough == null) return@setOnClickListener
                val aReplacements = VastConfig.adClickThroughCounter
                if(aReplacements != null) {
                    if (!aReplacements.isEmpty()) {
                        // Only the first click-tracking URL is hit; a null or empty list skips
                        // tracking but still opens the link.
                        DoURLEvent.invoke(this, aReplacements[0])
                    }
                }

                val b = VastConfig.adClickThrough
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(b)
                this.startActivity(intent)
            } catch (e:Exception){
                e.printStackTrace()
            }
        }

        // Интервал скрытия баннера (значение сейчас не используется)
        if (VastConfig.adDataOb?.options?.hideBannerInterval != null) {
            VastConfig.adDataOb!!.options!!.hideBannerInterval!!.toInt()
        }
    }

    override fun handleMessage(msg: Message) {

        val intent = Intent()
        intent.putExtra("result", 1)
        // Sets RESULT_OK with result 1 before finishing so that the caller receives it; the
        // message content is never read.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun notifyAboutMsg(msg: Message) {
    }

}
