/*
 * Handles the app's notifications. It can cancel all of them. On Android O and later it registers
 * one silent channel under notifyChannelID, with no sound, lights or vibration, at
 * IMPORTANCE_NONE.
 */
package vellavio.ru.new101ru

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

class NotificationHelper{
        companion object {
            /**
             * Also used as the channel's id, so notifications posted to this channel must use the
             * same string.
             */
            const val notifyChannelID: String = "101.ru"
            fun cancelNotification(ctx: Context) {
                val nMgr = ctx.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                nMgr.cancelAll()
            }

            fun createNotificationChannel(ctx: Context) {
                // NotificationChannel exists only from Android O; earlier versions have no
                // channels to create.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name = "101.ru"
                    val descriptionText = "101.ru"
                    val importance = NotificationManager.IMPORTANCE_NONE
                    val mChannel = NotificationChannel(notifyChannelID, name, importance)
                    mChannel.description = descriptionText
                    // This overrides the assignment above, so the description the user sees is "no
                    // sound".
                    mChannel.description = "no sound"
                    mChannel.setSound(null, null)
                    mChannel.enableLights(false)
                    mChannel.lightColor = Color.BLUE
                    mChannel.enableVibration(false)
                    val notificationManager = ctx.getSystemService(NotificationManager::class.java)
                    // Creating a channel whose id already exists does not add a duplicate, so this
                    // can be called on each start.
                    notificationManager!!.createNotificationChannel(mChannel)
                }
            }

            fun setNotification(ctx: Context, artist: String, track: String, isPlaying: Boolean) {
            }
        }
}
