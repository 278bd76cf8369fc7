/*
 * Builds the ongoing player notification with a custom layout, creates its channel and asks for
 * the notification permission. buildNotification2 wires three PendingIntents: tapping the body
 * opens MainActivity, and the play/stop and close buttons broadcast to PushReceiver, which acts on
 * the players. The builder is tied to PlayerService.mMediaSession when that works and falls back
 * to an unbound builder otherwise. On API 26 and up, the channel named by notifyChannelID must
 * exist through createNotificationChannel before a notification built here is posted.
 */
package ru.cysaria.new101ru.features.pushNotifications

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import ru.cysaria.new101ru.R
import ru.cysaria.new101ru.features.mainScreen.MainActivity
import ru.cysaria.new101ru.features.player.data.PlayerService

class NotificationHelper{
    companion object{

        /**
         * Both the channel creation and every builder use this id, so they always refer to the
         * same channel.
         */
        const val notifyChannelID = "ruvkpmnew101ru"

        // Код запроса разрешения на уведомления
        private const val NOTIFICATION_PERMISSION_CODE = 1

		/**
		 * Returns the builder without calling build(). isPlaying selects the button icon, the
		 * broadcast action and its request code. A null bitmap is replaced by the ntfy_bg
		 * drawable.
		 */
		fun buildNotification2(ctx: Context, artist: String, track: String, isPlaying: Boolean, bitmap: Bitmap? = null): NotificationCompat.Builder {
			var builder: NotificationCompat.Builder

            val intent_open = Intent(ctx, MainActivity::class.java)
            // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
            // activities above it are cleared, so no second copy is stacked.
            intent_open.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            val intent_open2 = if (Build.VERSION.SDK_INT >= 31) {
	            PendingIntent.getActivity(
		            ctx,
		            0,
		            intent_open,
		            PendingIntent.FLAG_MUTABLE
	            );
            } else {
	            PendingIntent.getActivity(
		            ctx,
		            0,
		            intent_open,
		            PendingIntent.FLAG_IMMUTABLE
	            );
            }


			val intent_close= Intent(ctx, PushReceiver::class.java)
			intent_close.action = "close"
			// Request code 2 differs from the 0 and 1 used for the play/stop broadcast.
			val intent_close2 = PendingIntent.getBroadcast(
				ctx,
				2,
				intent_close,
				PendingIntent.FLAG_IMMUTABLE
			)

			val intent_play = Intent(ctx, PushReceiver::class.java)
			// PushReceiver never reads this action. Any broadcast other than "close" makes it
			// toggle by PlayerService.isPlaying, so "play" and "stop" have the same effect there.
			intent_play.action = if(isPlaying) "play" else "stop"

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Attaches notification id 0 as an extra on API 26 and up. PushReceiver does not
                // read it.
                intent_play.putExtra(
                    Notification.EXTRA_NOTIFICATION_ID,
                    0
                );
			}
			// The request code follows isPlaying (1 when playing, 0 otherwise). Both API branches
			// build the same immutable broadcast.
			val intent_play2 = if (Build.VERSION.SDK_INT >= 31) {
				PendingIntent.getBroadcast(
					ctx,
					if(isPlaying)1 else 0,
					intent_play,
					PendingIntent.FLAG_IMMUTABLE
				)
			} else {
				PendingIntent.getBroadcast(
					ctx,
					if(isPlaying)1 else 0,
					intent_play,
					PendingIntent.FLAG_IMMUTABLE
				)
			}

			val contentView = RemoteViews(ctx.packageName, R.layout.notification);
			// The first chain binds MediaStyle to the token of PlayerService.mMediaSession. If
			// anything in this block throws, the catch rebuilds the same notification without a
			// media session.
			try {
				// Each setStyle call replaces the previous style, so the MediaStyle set next
				// replaces DecoratedCustomViewStyle.
				builder = NotificationCompat.Builder(ctx, notifyChannelID)
					.setCustomBigContentView(contentView)
					.setStyle(NotificationCompat.DecoratedCustomViewStyle())
					.setStyle(androidx.media.app.NotificationCompat.MediaStyle()
						.setMediaSession(PlayerService.mMediaSession.sessionToken)
						.setShowActionsInCompactView())
					.setDefaults(0)
					.setCategory(Notification.CATEGORY_SERVICE)
					.setOngoing(true)
					.setTicker("101.ru")
					.setVisibility(Notification.VISIBILITY_PUBLIC)
					.setSmallIcon(R.drawable.group1)
					.setContentTitle("101.ru")
					.setContentText(artist+" "+track)
					.setContentIntent(intent_open2)
					.setShowWhen(false)
					.setAutoCancel(false)
					.setColor(Color.parseColor("#ffffff"))
					.setColorized(true)
					.setWhen(0)
					.setPriority(NotificationCompat.PRIORITY_MAX)
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					// On API 31 and up, FOREGROUND_SERVICE_IMMEDIATE makes the system show the
					// notification at once when it belongs to a foreground service, instead of
					// possibly delaying it.
					builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
				}
				if (Build.VERSION.SDK_INT >= 33){
					// On API 33 and up, the style is replaced again, this time by a MediaStyle
					// that has no session token.
					builder.setStyle(androidx.media.app.NotificationCompat.MediaStyle())
				}
			} catch (e: Exception) {
				// Запасной вариант без привязки к медиасессии
				builder = NotificationCompat.Builder(ctx, notifyChannelID)
					.setCustomBigContentView(contentView)
					.setStyle(NotificationCompat.DecoratedCustomViewStyle())
					.setDefaults(0)
					.setCategory(Notification.CATEGORY_SERVICE)
					.setOngoing(true)
					.setTicker("101.ru")
					.setVisibility(Notification.VISIBILITY_PUBLIC)
					.setSmallIcon(R.drawable.group1)
					.setContentTitle("101.ru")
					.setContentText(artist+" "+track)
					.setContentIntent(intent_open2)
					.setShowWhen(false)
					.setAutoCancel(false)
					.setColor(Color.parseColor("#ffffff"))
					.setColorized(true)
					.setWhen(0)
					.setPriority(NotificationCompat.PRIORITY_MAX)
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
				}
				if (Build.VERSION.SDK_INT >= 33){
					builder.setStyle(androidx.media.app.NotificationCompat.MediaStyle())
				}
				// The exception is only printed, and the fallback builder is what gets returned.
				e.printStackTrace()
			}

            // The layout is filled only after the builder exists. While playing, the button shows
            // the stop image, otherwise the play image, which matches the action chosen for
            // intent_play.
            contentView.setImageViewResource(R.id.play_stop, if(isPlaying) R.drawable.stop_img else R.drawable.play_img)
            contentView.setTextViewText(R.id.tvArtist, artist)
            contentView.setTextViewText(R.id.tvTrack, track)
			// Taps on play_stop and btnClose reach PushReceiver through the two broadcasts built
			// above.
			contentView.setOnClickPendingIntent(R.id.play_stop, intent_play2)
			contentView.setOnClickPendingIntent(R.id.btnClose, intent_close2)

			if(bitmap!=null){
				contentView.setImageViewBitmap(R.id.bgimg,bitmap)
			} else {
				contentView.setImageViewResource(R.id.bgimg, R.drawable.ntfy_bg)
			}

			val notificationManager = NotificationManagerCompat.from(ctx);
			return builder
		}

        // Создание канала уведомлений
        // В Android 8.0 (API-интерфейс уровня 26) канал уведомлений
        // необходимо создать ДО продолжения всех уведомлений
        fun createNotificationChannel(ctx: Context) {
            // Channels exist only from API 26, and on earlier versions this method does nothing.
            // If a channel with this id already exists, the user-visible settings it keeps are not
            // changed by creating it again. The sound, lights and vibration set here therefore
            // apply only the first time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "101.ru"
                val descriptionText = "101.ru"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(
                    notifyChannelID,
                    name,
                    importance
                ).apply {
                    description = descriptionText
                    setSound(null,null)
                    enableLights(false)
                    lightColor = Color.BLUE
                    enableVibration(false)
                }
                // Получить экземпляр менеджера уведомлений
                val notificationManager: NotificationManager? =
                    ctx.getSystemService(NotificationManager::class.java)

                // getSystemService may return null, and the safe call then skips creating the
                // channel.
                notificationManager?.createNotificationChannel(channel)
            }
        }

        fun requestNotificationPermission(activity: Activity) {

            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // the request entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                    // The request is sent whenever the permission is not granted. The answer
                    // arrives in the activity's onRequestPermissionsResult with request code 1.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_PERMISSION_CODE
                    )
                }
            }
        }
    }
}
