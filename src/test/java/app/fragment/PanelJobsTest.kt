package app.fragment

import android.view.View
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.CarSharingApplication
import app.LaunchActivity
import app.MainActivity
import app.R
import app.StartedApp
import app.fragment.debugmenu.DebugMenuFragment
import app.fragment.debugmenu.openBaseUrlChange
import app.fragment.debugmenu.openLogHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The panel's jobs through the started app: the tutorial, the debug menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class PanelJobsTest {

    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.nav_host_fragment_panel)


    @Test
    fun theFirstStartOpensTheTutorialOnceAndNextPagesToItsEnd() {
        ShadowChoreographer.setPaused(true)
        val context = ApplicationProvider.getApplicationContext<CarSharingApplication>()
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().visible().get()
        val nav = nav(main)
        assertTrue(StartedApp.settle { main.findViewById<View>(R.id.containerLogin) != null })
        // logged out: login and register instead of Next; the close button closes the panel
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.containerLogin).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.buttonNext).visibility)
        main.findViewById<View>(R.id.introCloseButton).performClick()
        assertTrue(StartedApp.settle { nav.currentDestination?.id == R.id.basePanelFragment })
        IntroFragment.triggerAutoTutorial(main, true)
        assertEquals(R.id.basePanelFragment, nav.currentDestination?.id)

        // logged in: Next pages through the images, then the trailing page closes the tutorial
        StartedApp.logIn(main)
        nav.navigate(R.id.action_basePanelFragment_to_introFragment)
        StartedApp.settle(500)
        val pages = main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.containerPages)
        for (page in 1..2) {
            main.findViewById<View>(R.id.buttonNext).performClick()
            StartedApp.settle(200)
            assertEquals(page, pages.currentItem)
        }
        assertTrue(StartedApp.settle { nav.currentDestination?.id == R.id.basePanelFragment })
    }

    @Test
    fun theDebugMenuOpensTheLogHistoryAndTheBaseUrlChange() {
        val main = StartedApp.start()
        val nav = nav(main)
        nav.navigate(R.id.action_basePanelFragment_to_debugMenuFragment)
        StartedApp.settle(1_000)
        val menu = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_panel)!!.childFragmentManager.primaryNavigationFragment as DebugMenuFragment
        openLogHistory(menu)
        assertTrue(StartedApp.settle(1_000) { nav.currentDestination?.id == R.id.logHistoryFragment })
        nav.popBackStack()
        openBaseUrlChange(menu)
        assertTrue(StartedApp.settle(1_000) { nav.currentDestination?.id == R.id.changeBaseUrlFragment })
    }
}
