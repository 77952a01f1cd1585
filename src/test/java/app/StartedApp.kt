package app

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.model.UserAccount
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.lib_logger.TimberLoggerProcessor
import com.sysarel.lib_logger.WunderLogger
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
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
        /** MainActivity's lifecycle as the last start left it, for a test that sends the app away and back. */
        lateinit var mainController: ActivityController<MainActivity>

        /**
         * Opens MainActivity as the launcher does and lets its start run; the first start's tutorial
         * is closed as a user would close it, unless the test is about it.
         */
        fun start(closeTutorial: Boolean = true, link: String? = null): MainActivity {
            // Robolectric leaves earlier tests' activities standing; their compositions would recompose into what this
            // test shares with them (the vehicle sheet's hooks and models are static), so their recomposers stop
            Recomposer.runningRecomposers.value.forEach {
                (it.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(it) as Recomposer).cancel()
            }
            // frames come as the clock moves on, not at once: the vehicle sheet's placeholders shimmer without end
            ShadowChoreographer.setPaused(true)
            renewComposeDispatcher()
            // a finger works the screen: in touch mode only text fields take focus, as on a phone
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
            val app = ApplicationProvider.getApplicationContext<CarSharingApplication>()
            // a link opens the app as the system hands it a deeplink
            val intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(app.packageName) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            val launcher = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
            mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().visible()
            val main = mainController.get()
            // the first start opens the tutorial once the remote config is in (a slow machine takes a while)
            if (closeTutorial && settle(20_000) { main.findViewById<View>(R.id.introCloseButton) != null }) {
                main.findViewById<View>(R.id.introCloseButton).performClick()
                settle(500)
            }
            return main
        }

        /**
         * Turns the phone: the system saves MainActivity's state, destroys it and makes it again from
         * that state, with the fragments it held.
         */
        fun rotate(): MainActivity {
            val state = Bundle()
            val intent = mainController.get().intent
            mainController.saveInstanceState(state).pause().stop().destroy()
            mainController = Robolectric.buildActivity(MainActivity::class.java, intent).setup(state).visible()
            settle(500)
            return mainController.get()
        }

        /**
         * Compose's UI dispatcher is one per JVM: it keeps the Choreographer of the first test that drew,
         * and a dispatch still pending when Robolectric reset the looper after a test stays marked as
         * pending, so later tests would draw once and never recompose. It gets this test's Choreographer,
         * and its waiting work is dispatched again.
         */
        private fun renewComposeDispatcher() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val choreographer = Choreographer.getInstance()
            ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
            ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
            ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
            ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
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

        /** The Compose nodes under the view, merged as a user reads and presses them. */
        fun composeNodes(root: View): List<SemanticsNode> = when (root) {
            is ViewRootForTest -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            is ViewGroup -> (0 until root.childCount).flatMap { composeNodes(root.getChildAt(it)) }
            else -> emptyList()
        }

        private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

        /** The texts that the Compose content under the view shows on the screen. */
        fun composeTexts(root: View): List<String> = composeNodes(root).filter { !it.boundsInWindow.isEmpty }.flatMap { it.texts() }

        /** A finger's tap in the middle of the Compose node that shows the text. */
        fun tapCompose(root: View, text: String) {
            val node = composeNodes(root).first { text in it.texts() && !it.boundsInWindow.isEmpty }
            val view = (node.root as ViewRootForTest).view
            val centre = node.boundsInRoot.center
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, centre.x, centre.y, 0))
            }
            settle(300)
        }

        /** Hands the app's location callback a fix, as the location service would; Robolectric's never sends one. */
        fun handPosition(main: MainActivity, latitude: Double, longitude: Double) {
            val callback = main.locationProvider.javaClass.getDeclaredField("locationCallback").apply { isAccessible = true }
            (callback.get(main.locationProvider) as LocationCallback).onLocationResult(
                LocationResult.create(listOf(Location("fused").also { it.latitude = latitude; it.longitude = longitude })))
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
