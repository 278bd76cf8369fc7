package ru.cysaria.new101ru

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import ru.cysaria.new101ru.core.StaticValues

/**
 * The README's start command, not a test: it asserts nothing. It launches the app against the
 * stand-in, lets it settle, prints the texts shown on screen and writes target/app-start.png.
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        val activity = launchApp().get()
        waitFor(30) { StaticValues.arrTopChannelList.value?.isNotEmpty() == true }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Robolectric draws no frames by itself; drawn here, animations such as the pictures'
        // cross-fade from their placeholder run to their end
        waitFor(3) { root.draw(Canvas(bitmap)); false }
        textsShown(root).forEach { println("on screen: $it") }
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/app-start.png")
    }
}
