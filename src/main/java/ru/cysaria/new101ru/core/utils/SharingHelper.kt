/*
 * Builds a plain-text share message about the current track and opens the system share chooser
 * with it. If launching fails, the error is logged and a short toast tells the user the feature is
 * unavailable.
 */
package ru.cysaria.new101ru.core.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast

class SharingHelper {
    companion object {
        fun share(ctx: Context, track: String?, artist: String?) {
            try {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The artist and track are included only when both are non-empty; if either is
                // null or empty, a generic invitation without track details is sent.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    if (track.isNullOrEmpty() || artist.isNullOrEmpty()) "Я слушаю мобильное приложение Acme FM. Присоединяйся и ты! https://radio.example/apps"
                    else "Я слушаю $artist - $track в мобильном приложении Acme Присоединяйся и ты! https://radio.example/apps"
                )
                shareIntent.type = "text/plain"
                ctx.startActivity(Intent.createChooser(shareIntent, "Share"))
            } catch (e: Exception) {
                // Any exception from building or starting the chooser is caught here, so callers
                // never see it.
                e.printStackTrace()
                Toast.makeText(
                    ctx,
                    "На вашем устройстве не доступна эта функция",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

    }
}
