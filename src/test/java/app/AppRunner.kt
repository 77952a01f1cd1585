package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.sysarel.fleetapi.common.UrlChangeHandler
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.FleetStubServer

/**
 * Starts the app under Robolectric as the launcher does, against the fleet backend stand-in on this
 * machine, and writes a PNG of the screen.
 * mvn -o -q test-compile exec:exec@run-app [-Dapp.screenshot=/abs/path.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppRunner.RunnerApp::class, qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {

    /**
     * The app, pointed at the stand-in before its object graph makes the fleet API.
     */
    class RunnerApp : CarSharingApplication() {
        override fun onCreate() {
            UrlChangeHandler.setCustomUrl(this, FleetStubServer.start())
            super.onCreate()
        }
    }

    @Test
    fun screenshot() {
        // frames come as the clock moves on, not at once: the vehicle sheet's placeholders shimmer without end
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<RunnerApp>()
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().visible().get()
        // the answers of the stand-in arrive on other threads
        fun settle() {
            val until = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
        settle()
        // the first start opens the tutorial over the map: closed as a user would
        main.findViewById<View>(R.id.introCloseButton)?.let { it.performClick(); settle() }

        val out = File(System.getProperty("app.screenshot", "target/screenshots/app.png")).absoluteFile
        out.parentFile.mkdirs()
        val root = main.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[app-runner] wrote $out")
        FleetStubServer.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isNotEmpty()) System.setProperty("app.screenshot", args[0])
            val result = JUnitCore.runClasses(AppRunner::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
