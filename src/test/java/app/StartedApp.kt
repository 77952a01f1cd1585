package app

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.model.UserAccount
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.lib_logger.TimberLoggerProcessor
import com.sysarel.lib_logger.WunderLogger
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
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
            // Robolectric leaves earlier tests' activities standing; their compositions would recompose into what this
            // test shares with them (the vehicle sheet's hooks and models are static), so their recomposers stop
            Recomposer.runningRecomposers.value.forEach {
                (it.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(it) as Recomposer).cancel()
            }
            // Compose's main dispatcher serves the whole run; Robolectric empties the main looper after each test, which
            // can drop the message and the frame it asked for, and then it waits for them for good: they are asked again
            val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val dispatch = compose.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(compose)
            Handler(Looper.getMainLooper()).post(dispatch as Runnable)
            compose.choreographer.postFrameCallback(dispatch as Choreographer.FrameCallback)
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
                WindowManagerGlobal.getInstance().windowViews.forEach(::layOutCompose)
                Thread.sleep(10)
            }
            return until()
        }

        /** Compose lays out in the frame's drawing, which Robolectric leaves out: it is done here, as the Compose tests do. */
        @OptIn(ExperimentalComposeUiApi::class)
        private fun layOutCompose(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) layOutCompose(view.getChildAt(i))
        }

        /**
         * Logs in as the login screen does: e-mail and password as Basic credentials, the e-mailed
         * code, then the user data provider keeps the user (stored, tokens set) and the login is
         * posted (the map's verification banner follows it).
         */
        fun logIn(main: MainActivity, email: String = "anna@example.com", password: String = "password123", code: String = "123456"): UserAccount =
            CoreGraph.logIn(main.fleetAPI, main.userDataProvider, main, WunderLogger(TimberLoggerProcessor()), email, password, code)
                .also { main.bus.post(Events.UserLogInEvent(it)); settle(500) }
    }
}
