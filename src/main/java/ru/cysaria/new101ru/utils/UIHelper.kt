/*
 * Static helpers for a brief fade feedback on a tapped view and for Glide image loads at fixed
 * decode sizes. The ImageView loaders share one pattern: skip when the view is null, show the
 * no_data placeholder, cross-fade in, and use automatic disk caching. The lock-screen loader
 * delivers a Bitmap to a callback instead. Each try/catch only covers exceptions thrown while
 * building or starting a request; load failures happen asynchronously inside Glide and are not
 * reported here.
 */
package ru.cysaria.new101ru.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import ru.cysaria.new101ru.R

class UIHelper {

    companion object{

        /**
         * Fades to half opacity over 150 ms, then restores full opacity 151 ms later, just after
         * the first animation ends. Handler() binds to the calling thread's Looper, so this must
         * run on a thread that has one, normally the main thread.
         */
        fun effectSelectItemLong(it: View){
            it.animate().alpha(0.5f).setDuration(150).start()
            Handler().postDelayed({
                it.animate().alpha(1f).setDuration(150).start()
            }, 151)
        }

        /**
         * Decodes at 115x115, the smallest size here, for track thumbnails.
         */
        fun imgLoadForTracks(ctx: Context, url: String, view: ImageView?){
            view?.let {
                try {
                    Glide.with(ctx).load(url).apply(
                        RequestOptions()
                            .override(115, 115)
                    )
                        .placeholder(R.drawable.no_data)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(it)
                }catch (e: Throwable){
                    e.printStackTrace()
                }
            }
        }

        /**
         * Same pipeline as the track loader but decoded at 350x350.
         */
        fun imgLoadForGroups(ctx: Context, url: String, view: ImageView?){
                view?.let {
                    try {
                        Glide.with(ctx).load(url).apply(
                            RequestOptions()
                                .override(350, 350)
                        )
                            .placeholder(R.drawable.no_data)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                            .into(it)
                    }catch (e: Throwable){
                        e.printStackTrace()
                    }
                }
        }

        /**
         * Identical settings to the String overload of imgLoadForGroups.
         */
        fun imgLoadForCardPlayer(ctx: Context, url: String, view: ImageView?){
                view?.let {
                    try {
                        Glide.with(ctx).load(url).apply(
                            RequestOptions()
                                .override(350, 350)
                        )
                            .placeholder(R.drawable.no_data)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                            .into(it)
                    }catch (e: Throwable){
                        e.printStackTrace()
                    }
                }

        }

        /**
         * Overload taking an Int, which Glide's load(Int) treats as a resource id rather than a
         * URL.
         */
        fun imgLoadForGroups(ctx: Context, url: Int, view: ImageView?){
                view?.let {

                    try {
                        Glide.with(ctx)
                            .load(url).apply(
                            RequestOptions()
                                .override(350, 350)
                        )
                            .placeholder(R.drawable.no_data)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                            .into(it)
                    }catch (e: Throwable){
                        e.printStackTrace()
                    }
                }
        }

        /**
         * Decodes to a Bitmap at 300x300 with no placeholder. Only onResourceReady is overridden,
         * so completion runs only on success; a failed load never calls it.
         */
        fun imgLoadForLockScreen(ctx: Context, url: String, completion: (Bitmap)->Void?) {

                try {
                    Glide.with(ctx).asBitmap().load(url).apply(
                        RequestOptions()
                            .override(300, 300)
                      )
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(object : SimpleTarget<Bitmap>(){
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                completion(resource)
                            }
                        })
                }catch (e: Throwable){
                    e.printStackTrace()
                }

        }
    }
}
