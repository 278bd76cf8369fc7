/*
 * Builds the playback notification. createNotificationChannel registers a silent, low-importance
 * channel on API 26 and above. buildNotification2 returns a builder whose custom RemoteViews
 * layout shows artist, track, a background image and a play/stop button. On API 26+ the channel
 * must exist under notifyChannelID before a notification from this builder is posted, or the
 * system will not show it. The button broadcasts to PushReceiver, and tapping the body opens
 * MainActivity. The caller posts the builder, and any failure yields null.
 */
package ru.cysaria.new101ru

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import ru.cysaria.new101ru.ui.MainActivity

class NotificationHelper  {
    companion object{
        /**
         * The channel and the builder must use this same ID.
         */
        const val notifyChannelID = "101.ru"
        fun setNotification(ctx: Context, artist: String, track: String, isPlaying:Boolean){

        }

        fun createNotificationChannel(ctx: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "101.ru"
                val descriptionText = "101.ru"
                // Low importance, with no sound, lights or vibration, lets each track update
                // repost the notification silently.
                val importance = NotificationManager.IMPORTANCE_LOW
                val channel = NotificationChannel(notifyChannelID, name, importance).apply {
                    description = descriptionText
                    setSound(null, null)
                    enableLights(false)
                    lightColor = Color.BLUE
                    enableVibration(false)
                }
                // Register the channel with the system
                val notificationManager = ctx.getSystemService(NotificationManager::class.java)!!
                // Creating a channel whose ID already exists only updates its name and
                // description, so this can run on every start.
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * Returns null if any step throws. A null bitmap falls back to the ntfy_bg drawable.
         */
        fun buildNotification2(ctx: Context, artist: String, track: String, isPlaying: Boolean, bitmap: Bitmap?) : NotificationCompat.Builder? {
            var builder : NotificationCompat.Builder? = null
            try {
                val resultIntent = Intent(ctx, MainActivity::class.java)
                // CLEAR_TOP brings an existing MainActivity forward and closes the activities
                // above it, instead of stacking a new copy.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // On API 31 (S) and above the content intent is created with FLAG_MUTABLE; below
                // that it uses FLAG_IMMUTABLE.
                val flag: Int =
                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.S)
                            PendingIntent.FLAG_MUTABLE
                        else PendingIntent.FLAG_IMMUTABLE
                val resultPendingIntent =
                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.S)
                            PendingIntent.getActivity(ctx, 0, resultIntent, flag)
                        else PendingIntent.getActivity(ctx, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE)

                val intent2 = Intent(ctx, PushReceiver::class.java )
                // The action records the state at build time. PushReceiver only looks for "close",
                // so both actions toggle based on PlayerService.isPlaying when received.
                if(isPlaying)
                    intent2.action = "play"
                else
                    intent2.action = "stop"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent2.putExtra(Intent.EXTRA_NOTIFICATION_ID, 0)
                }
                // Request code 1 while playing and 0 while stopped, together with the different
                // actions, keeps the two broadcast PendingIntents distinct. An existing match is
                // reused rather than replaced.
                val pendingIntent2: PendingIntent? =
                    if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                        ctx,
                        if(isPlaying) 1 else 0, intent2, PendingIntent.FLAG_MUTABLE)
                    else PendingIntent.getBroadcast(
                        ctx,
                        if(isPlaying) 1 else 0, intent2, PendingIntent.FLAG_IMMUTABLE)

                val notificationLayout = RemoteViews(ctx.packageName, R.layout.notification)
                // One RemoteViews serves both the collapsed and the expanded view. setOngoing
                // stops the user swiping it away, and setDefaults(0) adds no default sound,
                // vibration or lights.
                builder = NotificationCompat.Builder(ctx, notifyChannelID)
                        .setCustomBigContentView(notificationLayout)
                        .setContent(notificationLayout)
                        .setDefaults(0)
                        .setOngoing(true)
                        .setTicker("101.ru")
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.exo_controls_play)
                        .setContentTitle("101.ru")
                        .setContentText("$artist $track")
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(resultPendingIntent)
                        .setShowWhen(false)
                        .setAutoCancel(false)



                // The icon shows the action a tap performs: pause while playing, play while
                // stopped.
                notificationLayout.setImageViewResource(
                    R.id.play_stop,
                    if (isPlaying) {
                        R.drawable.exo_controls_pause
                    } else {
                        R.drawable.exo_controls_play
                    }
                )

                notificationLayout.setTextViewText(R.id.tvArtist, artist)
                notificationLayout.setTextViewText(R.id.tvTrack, track)

                notificationLayout.setOnClickPendingIntent(R.id.play_stop, pendingIntent2)

                // The downloaded artwork is used when present; otherwise the bundled background is
                // shown.
                if(bitmap!=null){
                    notificationLayout.setImageViewBitmap(R.id.bgimg, bitmap )
                } else {
                    notificationLayout.setImageViewResource(R.id.bgimg, R.drawable.ntfy_bg )
                }


                NotificationManagerCompat.from(ctx)
            } catch (t: Throwable){
                t.printStackTrace()
            }
            return builder
        }


    }

}
