/*
 * Static helpers for brief tap feedback on a view and for loading images through Glide. Each image
 * loader takes a Context and a source, plus a nullable ImageView or a callback. A null view makes
 * the call do nothing. A Throwable thrown while building the request is printed, not rethrown.
 * Images are requested at a fixed square size for each use, show the no_data placeholder and
 * cross-fade in. SVG track images go through a vector-aware loader instead. The lock-screen
 * variant hands a Bitmap to a callback rather than filling a view.
 */
package ru.cysaria.new101ru.core.utils.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

import ru.cysaria.new101ru.R

class UIHelper {
    companion object {
        /**
         * Fades the view to half opacity over 150 ms, then restores it. The restore is posted 151
         * ms later, so it starts just after the fade-out ends. Handler() binds to the calling
         * thread's Looper, so this must run on a thread that has one, typically the main thread.
         */
        fun effectSelectItemLong(it: View) {
            it.animate().alpha(.5f).setDuration(150).start()
            Handler().postDelayed({
                it.animate().alpha(1f).setDuration(150).start()
            }, 151)
        }

        fun imgLoadForTracks(ctx: Context, url: String, view: ImageView?) {
            try {
                view?.let {
                    // Any URL containing ".svg" anywhere, not only at its end, takes the vector
                    // path.
                    if (url.contains(".svg")) {
                        GlideToVectorYou
                            .init()
                            .with(ctx)
                            .withListener(object : GlideToVectorYouListener {
                                override fun onLoadFailed() {
                                }

                                override fun onResourceReady() {
                                }

                            })
                            .setPlaceHolder(R.drawable.no_data, R.drawable.no_data)
                            .load(Uri.parse(url), it)
                    } else {
                        // Raster track images are decoded at 115x115 pixels, smaller than the
                        // 350x350 used for groups and the player card. AUTOMATIC lets Glide choose
                        // what to keep on disk based on the source.
                        Glide
                            .with(ctx)
                            .load(url)
                            .apply(RequestOptions().override(115, 115))
                            .placeholder(R.drawable.no_data)
                            .transition(withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(it)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Loads group artwork from a URL, decoded at 350x350.
         */
        fun imgLoadForGroups(ctx: Context, url: String, view: ImageView?) {
            try {
                view?.let {
                    Glide
                        .with(ctx)
                        .load(url)
                        .apply(RequestOptions().override(350, 350))
                        .placeholder(R.drawable.no_data)
                        .transition(withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(it)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Performs the same 350x350 request as the String overload of imgLoadForGroups.
         */
        fun imgLoadForCardPlayer(ctx: Context, url: String, view: ImageView?) {
            try {
                view?.let {
                    Glide
                        .with(ctx)
                        .load(url)
                        .apply(RequestOptions().override(350, 350))
                        .placeholder(R.drawable.no_data)
                        .transition(withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(it)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Glide's load(Int) treats the value as a drawable resource ID, so this overload shows
         * bundled images rather than remote ones.
         */
        fun imgLoadForGroups(ctx: Context, url: Int, view: ImageView?) {
            try {
                view?.let {
                    Glide
                        .with(ctx)
                        .load(url)
                        .apply(RequestOptions().override(350, 350))
                        .placeholder(R.drawable.no_data)
                        .transition(withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(it)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Delivers a 300x300 Bitmap to completion. The callback runs only when loading succeeds;
         * on failure it is never called.
         */
        fun imgLoadForLockScreen(ctx: Context, url: String?, completion: (Bitmap) -> Unit) {
            // Without an artwork URL the app logo is used instead
            if (url.isNullOrEmpty()) {
                try {
                    // asBitmap makes Glide decode to a Bitmap rather than a Drawable, matching the
                    // callback's parameter type.
                    Glide
                        .with(ctx)
                        .asBitmap()
                        .load(R.drawable.logo101_2)
                        .apply(RequestOptions().override(300, 300))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(object : SimpleTarget<Bitmap>() {
                            // Glide calls this on the main thread once the bitmap is ready.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                completion.invoke(resource)
                            }
                        })
                } catch (e: Throwable) {
                    // Only errors thrown while building the request reach this catch; load
                    // failures happen asynchronously and are not reported.
                    e.printStackTrace()
                }
            } else {
                try {
                    // Same request as the logo branch, but the remote artwork URL is loaded
                    // instead.
                    Glide
                        .with(ctx)
                        .asBitmap()
                        .load(url)
                        .apply(RequestOptions().override(300, 300))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                completion.invoke(resource)
                            }
                        })
                } catch (e: Throwable) {
                    // As in the logo branch, only request-building errors are caught here.
                    e.printStackTrace()
                }

            }
        }
    }
}
