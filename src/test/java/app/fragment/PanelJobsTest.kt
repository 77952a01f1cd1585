package app.fragment

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.Navigation
import app.MainActivity
import app.R
import app.Events
import app.StartedApp
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.panelview.PanelControllerMainMenu
import app.panelview.PanelControllerMainMenuItem
import com.sysarel.customcomponents.panel.SettingsItemView
import app.fragment.debugmenu.DebugMenuFragment
import app.fragment.debugmenu.openBaseUrlChange
import app.fragment.debugmenu.openLogHistory
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The panel's jobs through the started app: the tutorial, the main menu, privacy settings, payment methods, the debug menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class PanelJobsTest {

    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.nav_host_fragment_panel)

    @Test
    fun theFirstStartOpensTheTutorialOnceAndNextPagesToItsEnd() {
        val main = StartedApp.start(closeTutorial = false)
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

    /** The menu button posts the menu panel; the entry with the caption is scrolled to and tapped. */
    private fun openMenuEntry(main: MainActivity, caption: String? = null): List<String> {
        Events.Companion.EventShowPanel(PanelControllerMainMenu()).post()
        val list = { main.findViewById<RecyclerView>(R.id.button_list) }
        assertTrue(StartedApp.settle(2_000) { (list()?.childCount ?: 0) > 0 })
        val captions = mutableListOf<String>()
        for (position in 0 until list().adapter!!.itemCount) {
            list().scrollToPosition(position)
            StartedApp.settle(100)
            val entry = list().findViewHolderForAdapterPosition(position)!!.itemView as PanelControllerMainMenuItem
            captions += (entry.caption as TextView).text.toString()
            if (captions.last() == caption) {
                entry.performClick()
                StartedApp.settle(1_000)
                break
            }
        }
        return captions
    }

    @Test
    fun theMenuOfALoggedInUserOpensRideHistoryAndTheFaq() {
        val main = StartedApp.start()
        assertEquals(listOf("Log in", "Register"), openMenuEntry(main).take(2))
        Events.Companion.EventClosePanel().post()
        StartedApp.logIn(main)
        val nav = nav(main)
        openMenuEntry(main, "My rides")
        assertEquals(R.id.reservationHistoryFragment, nav.currentDestination?.id)
        nav.popBackStack()
        val captions = openMenuEntry(main)
        assertEquals("Profile", captions.first())
        assertEquals("Log out", captions.last())
        assertTrue(captions.containsAll(listOf("My rides", "FAQ", "Privacy", "Debug")))
        Events.Companion.EventClosePanel().post()
        StartedApp.settle(500)
        openMenuEntry(main, "FAQ")
        assertEquals(R.id.webFragment, nav.currentDestination?.id)
    }

    @Test
    fun privacySettingsStoreThePushOptOutTheNewsletterAndOneAccountDeletionRequest() {
        val main = StartedApp.start()
        StartedApp.logIn(main)
        openMenuEntry(main, "Privacy")
        assertEquals(R.id.privacySettingsFragment, nav(main).currentDestination?.id)
        fun switch(container: Int) = ((main.findViewById<ViewGroup>(container).getChildAt(0) as SettingsItemView).getChildAt(0) as ViewGroup).getChildAt(1) as SwitchCompat
        // push: on by default, off once tapped, kept in the app's preferences
        assertTrue(switch(R.id.privacySettingsPush).isChecked)
        switch(R.id.privacySettingsPush).performClick()
        assertFalse(main.getSharedPreferences(main.packageName, 0).getBoolean(PrivacySettingsFragment.SHARED_PREFS_PRIVACY_PUSH_NOTIFICATION_KEY, true))
        // newsletter: the server stores the subscription
        val userId = main.userDataProvider.currentUser!!.userId
        assertFalse(main.fleetAPI.user.getUser(userId).blockingGet().newsletterEnabled == true)
        switch(R.id.privacySettingsNewsletter).performClick()
        StartedApp.settle(1_000)
        assertTrue(main.fleetAPI.user.getUser(userId).blockingGet().newsletterEnabled == true)
        // account deletion: confirmed once it is accepted, a second request is refused
        for (expected in listOf("Request sent", "Request failed")) {
            main.findViewById<View>(R.id.privacySettingsAccountDeletionButton).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertTrue(expected, StartedApp.settle(3_000) { GlobalBanner.bannerQueue.any { it.label == expected } })
            GlobalBanner.bannerQueue.clear()
        }
        // the policy entry opens the operator's page
        main.findViewById<View>(R.id.privacySettingsOpenPrivacyPolicyTile).performClick()
        assertTrue(StartedApp.settle(1_000) { main.findViewById<WebView>(R.id.web_content) != null })
        val page = shadowOf(main.findViewById<WebView>(R.id.web_content)).lastLoadedUrl
        assertTrue(page, URL(page).readText().contains("<h1>Privacy policy</h1>"))
    }

    /** Taps the shown view with the caption, or the row that holds it, as a finger does. */
    private fun tapText(main: MainActivity, caption: String) {
        val found = ArrayList<View>()
        assertTrue(caption, StartedApp.settle(3_000) {
            found.clear()
            main.window.decorView.findViewsWithText(found, caption, View.FIND_VIEWS_WITH_TEXT)
            found.any { it.isShown }
        })
        generateSequence(found.first { it.isShown }) { it.parent as? View }.first { it.isClickable }.performClick()
        StartedApp.settle(1_000)
    }

    @Test
    fun thePaymentMethodSelectionOffersGooglePayWhoseStandInDeclines() {
        val main = StartedApp.start()
        StartedApp.logIn(main)
        openMenuEntry(main, "Payment")
        tapText(main, "Home")
        tapText(main, "Change payment method")
        tapText(main, "Add payment method")
        assertEquals(R.id.paymentProfilePaymentMethodTypeSelection, nav(main).currentDestination?.id)
        GlobalBanner.bannerQueue.clear()
        tapText(main, "Pay with Google Pay")
        assertEquals(listOf("Payment method not added"), GlobalBanner.bannerQueue.map { it.label })
    }

    @Test
    fun theLoginScreenRefusesABadEmailAShortOrWrongPasswordAndLogsInWithTheMailedCode() {
        val main = StartedApp.start()
        openMenuEntry(main, "Log in")
        assertEquals(R.id.loginFragment, nav(main).currentDestination?.id)
        fun attempt(email: String, password: String): List<String?> {
            GlobalBanner.bannerQueue.clear()
            main.findViewById<View>(R.id.inputEmail).findViewById<EditText>(R.id.inputField).setText(email)
            main.findViewById<View>(R.id.inputPassword).findViewById<EditText>(R.id.inputField).setText(password)
            main.findViewById<View>(R.id.buttonLogin).performClick()
            StartedApp.settle(1_500)
            return GlobalBanner.bannerQueue.map { it.subline }
        }
        assertEquals(listOf("Please enter a valid e-mail address."), attempt("", "password123"))
        assertEquals(listOf("The password has at least 8 characters."), attempt("anna@example.com", " short  "))
        // the wrong password is refused when the code is asked for: the dialog closes with an error
        attempt("anna@example.com", "wrong-password")
        assertEquals(GlobalBannerType.ERROR, GlobalBanner.bannerQueue.single().type)
        assertFalse(main.userDataProvider.isLoggedIn())
        attempt("Anna@Example.com", "password123")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("123456")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(StartedApp.settle(3_000) { main.userDataProvider.isLoggedIn() })
        assertEquals("anna@example.com", main.userDataProvider.currentUser!!.person!!.emailAddress)
        assertTrue(StartedApp.settle(1_000) { nav(main).currentDestination?.id == R.id.basePanelFragment })
    }
}
