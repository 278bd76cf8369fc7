package ru.cysaria.new101ru

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import ru.cysaria.new101ru.core.StaticValues

/**
 * The README's start command, not a test: it asserts nothing. It launches the app against the
 * stand-in, lets it settle, prints the texts shown on screen and writes target/app-start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        val app = launchApp()
        val activity = app.get()
        waitFor(30) { StaticValues.arrTopChannelList.value?.isNotEmpty() == true }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Robolectric draws no frames by itself; drawn here, animations such as the pictures'
        // cross-fade from their placeholder run to their end
        waitFor(3) { root.draw(Canvas(bitmap)); false }
        texts(root).forEach { println("on screen: $it") }
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/app-start.png")
        // closed as the user would, so that a test run after it in the same JVM starts afresh
        app.pause().stop().destroy()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || view.alpha == 0f || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
