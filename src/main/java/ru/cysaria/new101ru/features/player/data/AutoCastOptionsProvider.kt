/*
 * Supplies the Cast framework with its options through OptionsProvider. The media options turn off
 * the Cast media session and pass no notification options, the receiver id is the literal string
 * given, and ending a session also stops the receiver app.
 */
package ru.cysaria.new101ru.features.player.data

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class AutoCastOptionsProvider : OptionsProvider {
	override fun getCastOptions(context: Context): CastOptions {
		val notificationOptions: NotificationOptions? = null

		val mediaOptions: CastMediaOptions = CastMediaOptions.Builder()
		.setMediaSessionEnabled(false)
		.setNotificationOptions(notificationOptions)
		.build()

		return CastOptions.Builder()
				.setReceiverApplicationId("CAST_RECEIVER_APP_ID")
				.setCastMediaOptions(mediaOptions)
				.setStopReceiverApplicationWhenEndingSession(true)
				.build()
	}

	/**
	 * Returning null registers no additional session providers.
	 */
	override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
		return null
	}
}
