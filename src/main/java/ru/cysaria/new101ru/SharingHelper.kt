/*
 * Opens the system share chooser with a fixed promotional text. The text names the track when both
 * artist and track are non-empty. Any failure, such as no app handling the send, shows a short
 * toast instead.
 */
package ru.cysaria.new101ru

import android.content.Context
import android.content.Intent
import android.widget.Toast

class SharingHelper {
    companion object{
        fun share(ctx: Context, track: String?, artist: String?){
            try {
                var send = Intent()
                send.action = Intent.ACTION_SEND
                var text = "Я слушаю мобильное приложение Comedy Radio. Присоединяйся и ты! " + "https://101.ru" + "/apps"
                // Both values must be non-null and non-empty. Example: artist "A" and track "B"
                // give "... A - B ..."; an empty track keeps the generic text.
                if(artist!=null&& track!=null) {
                    if (artist.isNotEmpty() && track.isNotEmpty()) {
                        text =  "Я слушаю $artist - $track в мобильном приложении Comedy Присоединяйся и ты! https://101.ru/apps"
                    }
                }


                send.putExtra(Intent.EXTRA_TEXT, text)
                send.type = "text/plain"
                // If the chooser cannot be started, the exception lands in the catch below, which
                // shows the toast.
                ctx.startActivity(Intent.createChooser(send, "Share"))

            } catch (e: Exception){
                e.printStackTrace()
                Toast.makeText(ctx, "На вашем устройстве не доступна эта функция", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
