package app

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.model.UserAccount
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.lib_logger.TimberLoggerProcessor
import com.sysarel.lib_logger.WunderLogger
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.FleetStubServer

/**
 * The app as the program joins it (the Hilt application, its object graph, the launcher and
 * MainActivity), pointed at the fleet backend stand-in on this machine before the graph makes the
 * fleet API. Tests take it with @Config(application = StartedApp::class).
 */
open class StartedApp : CarSharingApplication() {
    override fun onCreate() {
        UrlChangeHandler.setCustomUrl(this, FleetStubServer.start())
        super.onCreate()
    }

    companion object {
        /**
         * Opens MainActivity as the launcher does and lets its start run; the first start's tutorial
         * is closed as a user would close it, unless the test is about it.
         */
        fun start(closeTutorial: Boolean = true): MainActivity {
            // frames come as the clock moves on, not at once: the vehicle sheet's placeholders shimmer without end
            ShadowChoreographer.setPaused(true)
            // a finger works the screen: in touch mode only text fields take focus, as on a phone
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
            val app = ApplicationProvider.getApplicationContext<CarSharingApplication>()
            val launcher = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().visible().get()
            // the first start opens the tutorial once the remote config is in (a slow machine takes a while)
            if (closeTutorial && settle(20_000) { main.findViewById<View>(R.id.introCloseButton) != null }) {
                main.findViewById<View>(R.id.introCloseButton).performClick()
                settle(500)
            }
            return main
        }

        /**
         * Lets the clock run a frame at a time while the stand-in's answers arrive on other threads,
         * until the condition holds (or for the given time when there is none).
         */
        fun settle(millis: Long = 2_000, until: () -> Boolean = { false }): Boolean {
            val deadline = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < deadline) {
                if (until()) return true
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(10)
            }
            return until()
        }

        /**
         * Logs in as the login screen does: e-mail and password as Basic credentials, the e-mailed
         * code, then the user data provider keeps the user (stored, tokens set).
         */
        fun logIn(main: MainActivity, email: String = "anna@example.com", password: String = "password123", code: String = "123456"): UserAccount =
            CoreGraph.logIn(main.fleetAPI, main.userDataProvider, main, WunderLogger(TimberLoggerProcessor()), email, password, code)
                .also { settle(500) }
    }
}
