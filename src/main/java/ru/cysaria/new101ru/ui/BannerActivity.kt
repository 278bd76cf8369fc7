/*
 * Shows an image ad loaded from StaticValues, reports VAST creative events when it is created, and
 * opens the click-through URL when the image is tapped. The back button and the close label do
 * nothing until a ten-second countdown ends. After that, finishPermitted is set and the activity
 * returns RESULT_OK with result 1. handleMessage gives a second exit on message 101 that skips the
 * countdown. The companion reference is set in onCreate and cleared in onDestroy, but only while
 * it still points at this instance.
 */
package ru.cysaria.new101ru.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.StaticValues
import ru.cysaria.new101ru.service.IMsg
import ru.cysaria.new101ru.vast.VastManager

class BannerActivity : AppCompatActivity(), IMsg {
    companion object {
        /**
         * Holds the latest created instance, set in onCreate and cleared in onDestroy, so other code can deliver messages
         * through IMsg.
         */
        var iMsg: IMsg? = null
    }

    /**
     * Set to true only in the timer's onFinish; until then doFinish ignores close requests.
     */
    var finishPermitted: Boolean = false

    /**
     * Held so onDestroy can cancel it; otherwise onTick or onFinish could still run against a
     * destroyed activity's views.
     */
    private var closeTimer: CountDownTimer? = null

    /**
     * Does not call super, so a back press during the countdown does nothing.
     */
    override fun onBackPressed() {
        doFinish()
    }

    /**
     * Hands extra result=1 back to the caller, and does nothing while finishPermitted is false.
     */
    private fun doFinish() {
        if (finishPermitted) {
            val intent = Intent()
            intent.putExtra("result", 1)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iMsg = this
        setContentView(R.layout.activity_banner)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both creative events are reported at offset 0, before the image load starts.
        VastManager.doEvent(this, "onCreativeInit", 0)
        VastManager.doEvent(this, "creativeView", 0)

        Glide.with(this)
            .load(StaticValues.adSrcImage)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only when API counters exist is their failure-request URL reported;
                    // returning false leaves the failure handling to Glide.
                    StaticValues.adAPICounters?.let {
                        VastManager.doEventFromAPI(
                            baseContext,
                            it.getFailureRequest(),
                            0,
                            "failureRequest"
                        )
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into the view as usual.
                    return false
                }

            })
            .into(findViewById<ImageView>(ru.vellavio.ru101.R.id.bannerImage))

        findViewById<ImageView>(R.id.bannerImage).setOnClickListener {
            try {
                // Without a click-through URL the tap is ignored, and no tracking event is sent
                // either.
                val uri = StaticValues.adClickThrough ?: return@setOnClickListener
                // Only the first tracking URL in the list is reported.
                StaticValues.adClickThroughCounter?.let {
                    if (it.isNotEmpty()) {
                        VastManager.doURLEvent(this, StaticValues.adClickThroughCounter!![0])
                    }
                }
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(uri)
                startActivity(i)
            } catch (e: Exception) {
                // Any failure, such as no app able to open the URI, is only printed, and the
                // banner stays open.
                e.printStackTrace()
            }
        }

        // The banner can only be closed once the countdown has finished
        closeTimer = object : CountDownTimer(10000, 1000) {
            // Runs every 1000 ms over 10000 ms; with 7400 ms left the label shows "7", because
            // integer division truncates.
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvClose).text = (millisUntilFinished / 1000).toString()
            }

            // Replaces the countdown with "x" and attaches the close listener only at this point.
            override fun onFinish() {
                findViewById<TextView>(R.id.tvClose).text = "x"
                finishPermitted = true
                findViewById<TextView>(R.id.tvClose).setOnClickListener { doFinish() }
            }
        }.start()
    }

    override fun handleMessage(msg: Message?) {
        Log.v("vast5555", "BannerActivity handleMessage what:" + msg?.what)
        // Closes with the same result as doFinish, but without checking finishPermitted.
        if (msg?.what == 101) {
            val intent = Intent()
            intent.putExtra("result", 1)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Clears the static reference only if it still points here, so a newer instance keeps its own
     * reference.
     */
    override fun onDestroy() {
        closeTimer?.cancel()
        closeTimer = null
        if (iMsg === this) {
            iMsg = null
        }
        super.onDestroy()
    }

    /**
     * Left empty; only handleMessage reacts to messages in this class.
     */
    override fun notifyAboutMsg(msg: Message?) {
    }
}
