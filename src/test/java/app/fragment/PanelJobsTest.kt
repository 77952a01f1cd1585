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
import app.banner.global.BannerMessage
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.banner.map.BannerVerificationQueue
import app.panelview.PanelControllerMainMenu
import app.panelview.PanelControllerMainMenuItem
import com.stripe.android.view.PaymentRelayActivity
import com.sysarel.customcomponents.panel.SettingsItemView
import app.fragment.debugmenu.DebugMenuFragment
import app.fragment.debugmenu.openBaseUrlChange
import app.fragment.debugmenu.openLogHistory
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.sysarel.fleetapi.common.UrlChangeHandler
import stubs.server.FleetStubServer
import stubs.server.str
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The panel's jobs through the started app: the tutorial, the main menu, privacy settings, payment profiles and methods, the debug menu.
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
        // the log history shows its level tabs and the lines logged, two of one second too
        main.logger.debug("first line")
        main.logger.debug("second line")
        openLogHistory(menu)
        val logs = { main.findViewById<View>(R.id.compose_view)?.let(StartedApp::composeTexts).orEmpty() }
        assertTrue(StartedApp.settle(3_000) { logs().containsAll(listOf("🐞 Debug", "ℹ️ Info")) && logs().any { "first line" in it } && logs().any { it.endsWith("second line") } })
        nav.popBackStack()
        openBaseUrlChange(menu)
        assertTrue(StartedApp.settle(1_000) { nav.currentDestination?.id == R.id.changeBaseUrlFragment })
        // a valid URL is saved, then the dialog asks for the restart that applies it
        val screen = main.window.decorView
        assertTrue(StartedApp.settle(3_000) { StartedApp.composeNodes(screen).any { SemanticsActions.SetText in it.config } })
        val input = StartedApp.composeNodes(screen).first { SemanticsActions.SetText in it.config }
        input.config[SemanticsActions.SetText].action!!(AnnotatedString("http://localhost:8080/api/v4/"))
        StartedApp.settle(300)
        StartedApp.tapCompose(screen, "Save")
        assertEquals("http://localhost:8080/api/v4/", UrlChangeHandler.getCustomUrl(main))
        assertTrue(StartedApp.settle(3_000) { ShadowDialog.getShownDialogs().any { "Restart" in StartedApp.composeTexts(it.window!!.decorView) } })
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
        // analytics: once a position is known, a start or a resume sends one app-open event, only with the opt-in
        // stored, and with the customer id only while private data is allowed
        val appOpens = FleetStubServer.store!!.appOpens
        StartedApp.handPosition(main, 53.55, 9.99)
        StartedApp.mainController.pause().resume()
        StartedApp.settle(5_500) // the start's own wait for a position looks every 5 s
        assertEquals(emptyList<Long?>(), appOpens)
        main.sharedPreferences.edit().putBoolean(PrivacySettingsFragment.SHARED_PREFS_PRIVACY_ANALYTICS_KEY, true).commit()
        for (privateData in listOf(false, true)) {
            if (privateData) main.trackingDataHandler.enablePrivateData()
            StartedApp.mainController.pause().resume()
            StartedApp.settle(2_000)
        }
        assertEquals(listOf(null, userId.toLong()), appOpens.toList())
        // the policy entry opens the operator's page
        main.findViewById<View>(R.id.privacySettingsOpenPrivacyPolicyTile).performClick()
        assertTrue(StartedApp.settle(1_000) { main.findViewById<WebView>(R.id.web_content) != null })
        val page = shadowOf(main.findViewById<WebView>(R.id.web_content)).lastLoadedUrl
        assertTrue(page, URL(page).readText().contains("<h1>Privacy policy</h1>"))
    }

    @Test
    fun theLoginScreenRefusesABadEmailAShortOrWrongPasswordAndLogsInWithTheMailedCode() {
        var main = StartedApp.start()
        openMenuEntry(main, "Log in")
        assertEquals(R.id.loginFragment, nav(main).currentDestination?.id)
        fun attempt(email: String, password: String): List<BannerMessage> {
            GlobalBanner.bannerQueue.clear()
            main.findViewById<View>(R.id.inputEmail).findViewById<EditText>(R.id.inputField).setText(email)
            main.findViewById<View>(R.id.inputPassword).findViewById<EditText>(R.id.inputField).setText(password)
            main.findViewById<View>(R.id.buttonLogin).performClick()
            // read as it comes: the banner shown before ends on its own timer and takes the queue's head with it
            StartedApp.settle(1_500) { GlobalBanner.bannerQueue.isNotEmpty() }
            return GlobalBanner.bannerQueue.toList()
        }
        assertEquals(listOf("Please enter a valid e-mail address."), attempt("", "password123").map { it.subline })
        assertEquals(listOf("The password has at least 8 characters."), attempt("anna@example.com", " short  ").map { it.subline })
        // the wrong password is refused when the code is asked for: the dialog closes with an error
        assertEquals(GlobalBannerType.ERROR, attempt("anna@example.com", "wrong-password").single().type)
        assertFalse(main.userDataProvider.isLoggedIn())
        assertEquals("anna@example.com", main.findViewById<View>(R.id.inputEmail).findViewById<EditText>(R.id.inputField).text.toString())
        // turned while the code is asked for: the code dialog, rebuilt without what it was given, closes on the login screen
        attempt("Ben@Example.com", "password456")
        main = StartedApp.rotate()
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("TwoFactorAuthEmailDialog"))
        assertEquals(R.id.loginFragment, nav(main).currentDestination?.id)
        attempt("Ben@Example.com", "password456")
        assertTrue(StartedApp.settle(1_500) { ShadowDialog.getLatestDialog()?.isShowing == true })
        StartedApp.settle(300) // the dialog's buttons get their actions once it is up
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("654321")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(StartedApp.settle(3_000) { main.userDataProvider.isLoggedIn() })
        assertEquals("ben@example.com", main.userDataProvider.currentUser!!.person!!.emailAddress)
        assertTrue(StartedApp.settle(1_000) { nav(main).currentDestination?.id == R.id.basePanelFragment })
        // ben has no default address: the user refresh after 7 s and a resume tag his pushes without one
        StartedApp.settle(8_000)
        StartedApp.mainController.pause().resume()
        StartedApp.settle(500)
        assertTrue(main.userDataProvider.isLoggedIn())
    }

    @Test
    fun paymentProfilesAreStoredAtTheBackendAndACardEndsNotAddedWithoutAStripeServer() {
        val main = StartedApp.start()
        // a payment that needs authorising: the map's banner opens the authorisation page with the user's token
        FleetStubServer.store!!.users.first { it.str("email") == "anna@example.com" }.addProperty("paymentAuthorizationRequired", true)
        assertTrue(StartedApp.settle(3_000) { !BannerVerificationQueue.state.isAnimationRunning })
        val user = StartedApp.logIn(main)
        // it follows the banner that tells she is verified, once that is closed (with the next refresh of the user, every 7 s)
        assertTrue(StartedApp.settle(3_000) { "You are verified" in StartedApp.composeTexts(main.window.decorView) })
        StartedApp.composeNodes(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close banner") }
            .config[SemanticsActions.OnClick].action!!()
        val link = main.getString(R.string.banner_user_verification_payment_authorisation_needed_description) + " \u2197"
        assertTrue(StartedApp.settle(10_000) { link in StartedApp.composeTexts(main.window.decorView) })
        StartedApp.tapCompose(main.window.decorView, link)
        assertTrue(StartedApp.settle(3_000) { nav(main).currentDestination?.id == R.id.webFragment })
        assertEquals("Bearer ${user.accessTokenV1}", shadowOf(main.findViewById<WebView>(R.id.web_content)).lastAdditionalHttpHeaders["Authorization"])
        main.onBackPressedDispatcher.onBackPressed()
        openMenuEntry(main, "Payment")
        fun shown(): List<View> = mutableListOf<View>().also { out ->
            fun walk(v: View) { if (v.visibility == View.VISIBLE) { out += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) } }
            walk(main.findViewById(R.id.nav_host_fragment_panel))
        }
        fun texts() = shown().filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }
        fun sees(text: String) = StartedApp.settle(3_000) { text in texts() }
        fun tap(text: String) {
            assertTrue(text, sees(text))
            var view = shown().last { it is TextView && it.text.toString() == text }
            while (!view.isClickable) view = view.parent as View
            view.performClick()
            StartedApp.settle(500)
        }
        fun type(vararg values: Pair<String, String>) = values.forEach { (hint, value) -> (shown().single { it is EditText && it.hint == hint } as EditText).setText(value) }
        fun back(button: Int) = main.findViewById<View>(button).performClick().also { StartedApp.settle(500) }
        fun banner(label: String) = StartedApp.settle(3_000) { GlobalBanner.bannerQueue.any { it.label == label } }
        // an edited street
        tap("Home")
        tap("Edit address")
        type("Street and number" to "Elbchaussee 5")
        tap("Save")
        assertTrue(sees("Home\nAnna Berg\nElbchaussee 5\n20459 Hamburg"))
        listOf(R.id.paymentProfileDetailsButtonBack, R.id.paymentProfileEditAddressButtonBack, R.id.paymentProfileDetailsButtonBack).forEach(::back)
        // a new profile: a card can't be added without Stripe's server, the customer's Visa is linked
        tap("Add payment profile")
        type("Name of the profile" to "Work", "First name" to "Anna", "Last name" to "Berg", "Street and number" to "Dammtor 2", "Zip code" to "20354", "City" to "Hamburg")
        tap("Save")
        tap("Add payment method")
        tap("Credit card")
        type("Card number" to "4242 4242 4242 4242", "MM/YY" to "12/30", "CVC" to "123")
        tap("Save")
        // Stripe hands its outcome back through its relay activity, which the platform runs and returns from
        // (Stripe's host is not reached from here; a machine that reaches it gets the fake key refused, as slowly as its network)
        assertTrue(StartedApp.settle(40_000) { shadowOf(main).peekNextStartedActivityForResult() != null })
        val relay = shadowOf(main).nextStartedActivityForResult
        val relayed = shadowOf(Robolectric.buildActivity(PaymentRelayActivity::class.java, relay.intent).setup().get())
        shadowOf(main).receiveResult(relay.intent, relayed.resultCode, relayed.resultIntent)
        assertTrue(banner("Credit card not added"))
        // Google Pay is offered too; its stand-in declines
        tap("Pay with Google Pay")
        assertTrue(banner("Payment method not added"))
        back(R.id.paymentMethodTypeSelectionButtonBack)
        tap("Visa 4242")
        tap("Save")
        assertTrue(banner("Payment profile created"))
        // the overview reloads the profiles from the backend: both are there
        assertTrue(StartedApp.settle(3_000) { texts() == listOf("Payment profiles", "Home", "Visa 4242", "Work", "Visa 4242", "Add payment profile") })
        tap("Home")
        assertTrue(sees("Home\nAnna Berg\nElbchaussee 5\n20459 Hamburg"))
        // a save that fails keeps the form and shows the error
        tap("Edit address")
        FleetStubServer.stop()
        GlobalBanner.bannerQueue.clear()
        tap("Save")
        assertTrue(banner("Error"))
        assertEquals(R.id.paymentProfileSaveAddressFragment, nav(main).currentDestination?.id)
    }
}
