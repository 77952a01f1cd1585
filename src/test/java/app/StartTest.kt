package app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.injection.ApplicationModule
import java.util.concurrent.LinkedBlockingQueue
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: the application's object graph serves the objects the app makes itself, and the
 * launcher, like a deeplink, opens the map screen, keeping the link for it.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val closed = LinkedBlockingQueue<Events.Companion.EventClosePanel>()

    @Subscribe
    fun onClosePanel(event: Events.Companion.EventClosePanel) {
        closed += event
    }

    @Test
    fun theLauncherAndDeeplinksOpenTheMapScreenOfTheInjectedApp() {
        val app = ApplicationProvider.getApplicationContext<CarSharingApplication>()
        assertSame(app.generatedComponent(), ApplicationModule.getAggregatorEntryPoint())
        assertSame(app.userDataProvider, CarSharingApplication.userDataProvider())
        assertNotNull(CarSharingApplication.requestManager())

        val mapLink = Intent(Intent.ACTION_VIEW, Uri.parse("carsharing://view/map"))
        val carLink = Intent(Intent.ACTION_VIEW, Uri.parse("carsharing://select/car/11"))
        for (link in listOf(carLink, mapLink)) {
            assertEquals(LaunchActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        }
        lateinit var launcher: LaunchActivity
        for (intent in listOf(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, mapLink)) {
            launcher = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
            assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
            assertTrue(launcher.isFinishing)
        }

        // the map screen opens the kept link once its UI is ready: the map link closes the panel
        app.userDataProvider.bus.register(this)
        launcher.deeplinkManager.processDeeplink()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed.size)
    }
}
