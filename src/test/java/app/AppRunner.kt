/*
 * Runs one Robolectric test that launches the app through StartedApp and waits. It then draws the
 * window's decor view into a bitmap, saves it as a PNG and stops FleetStubServer. main wraps this
 * test so it can run outside a test runner, and turns the result into an exit code.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.FleetStubServer

/**
 * Starts the app under Robolectric as the launcher does, against the fleet backend stand-in on this
 * machine, and writes a PNG of the screen.
 * mvn -o -q test-compile exec:exec@run-app [-Dapp.screenshot=/abs/path.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedApp::class, qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {

    @Test
    fun screenshot() {
        val main = StartedApp.start()
        StartedApp.settle(3_000)

        // The path comes from the app.screenshot property, or else is target/screenshots/app.png
        // relative to the working directory; mkdirs creates any missing parent folders.
        val out = File(System.getProperty("app.screenshot", "target/screenshots/app.png")).absoluteFile
        out.parentFile.mkdirs()
        val root = main.window.decorView
        // The qualifiers give a 360 by 640 dp screen at xhdpi, a scale of 2, so a window that
        // fills it yields a 720 by 1280 bitmap. A view not yet laid out has width 0, and
        // createBitmap then throws.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // PNG is lossless, so the quality value 100 has no effect; use closes the file even if
        // compress fails.
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[app-runner] wrote $out")
        FleetStubServer.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The argument is set before JUnitCore starts the test in this same JVM, so
            // screenshot() reads it.
            if (args.isNotEmpty()) System.setProperty("app.screenshot", args[0])
            val result = JUnitCore.runClasses(AppRunner::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
