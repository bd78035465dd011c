package com.ixvilia.kidstimer

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in Robolectric: launches SplashActivity as Android would, follows it to MainActivity,
 * prints the schedules the list shows and saves a picture of the screen to target/start.png.
 * Run it with: mvn test -Dtest=StartApp (the default test run leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        AppTestSupport.reset()
        val main = AppTestSupport.launchApp()
        val root = main.get().window.decorView
        val titles = AppTestSupport.texts(root, R.id.title)
        val minutes = AppTestSupport.texts(root, R.id.time)
        titles.forEachIndexed { i, t -> println("schedule: $t, ${minutes.getOrNull(i)}") }
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/start.png")
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to ${out.absolutePath}")
    }
}
