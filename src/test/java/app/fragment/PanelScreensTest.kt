/*
 * Two Robolectric checks on the panel's screens. The first inflates each listed fragment layout
 * under the app theme and, where a generated binding class exists, binds it to the inflated view.
 * The second runs a NavHostController over the panel graph with a navigator that only records
 * destinations. It then walks chains of actions from the base panel fragment, asserting where each
 * chain ends and which arguments arrive. Every walk first pops back to the base fragment, so one
 * walk's leftover stack does not affect the next.
 */
package app.fragment

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import app.R
import app.fragment.damagereport.DamageListFragmentDirections
import app.fragment.damagereport.DamageReportFragmentDirections
import app.fragment.paymentprofiles.PaymentProfileAddDebitCardFragmentDirections
import app.fragment.paymentprofiles.PaymentProfileMethodOverviewFragmentDirections
import app.fragment.paymentprofiles.PaymentProfileSaveAddressFragmentDirections
import app.fragment.videoverification.VideoVerificationCameraFragmentArgs
import app.fragment.videoverification.VideoVerificationFragmentDirections
import app.handler.DamageReportHandler
import app.model.UserAccount
import app.model.VideoVerificationModel
import com.sysarel.fleetapi.model.CheckpointSurvey
import com.sysarel.fleetapi.model.Vehicle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens' layouts inflate and bind, and the navigation actions they use lead, with their
 * arguments, to the destinations of the panel graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PanelScreensTest {

    /**
     * Registered under the name the graph's fragment destinations use, it stands in for the
     * fragment navigator, so navigating moves the controller's back stack without a fragment
     * manager or activity.
     */
    @Navigator.Name("fragment")
    private class Recorder : Navigator<FragmentNavigator.Destination>() {
        /**
         * Builds fragment-type destinations so the graph's fragment entries still inflate with
         * their class names.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Test
    fun layoutsInflateAndBindTheirViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The wrapper applies AppTheme so theme attributes in the layouts resolve during
        // inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        // the payment overview and Google Pay views need the app's object graph as they are built
        val screens = ("benefit_cancel benefit_detail benefit_empty benefit_error benefit_overview benefit_successful camera damage_list " +
            "damage_list_item damage_report five_star_rating intro log_history login nearby_vehicles payment_profile_add_credit_card " +
            "payment_profile_add_debit_card payment_profile_details payment_profile_edit_address payment_profile_method_overview " +
            "point_of_interest_detail privacy_settings qr_intro qr_reader reservation_conclusion reservation_history " +
            "reservation_history_item_reservation reservation_history_item_title vehicle_status_report video_verification web").split(' ')
        // Each short name becomes its layout resource name, e.g. "damage_list_item" becomes
        // "fragment_damage_list_item".
        for (name in screens.map { "fragment_$it" }) {
            // Looks the layout id up by reflection on R.layout; a name without a layout throws
            // NoSuchFieldException and fails the test. The root is null, so nothing is attached.
            val view = inflater.inflate(R.layout::class.java.getField(name).getInt(null), null)
            // Capitalises every underscore-separated part, e.g. "fragment_damage_list_item" gives
            // "app.databinding.FragmentDamageListItemBinding".
            val binding = "app.databinding." + name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // Layouts with no binding class are skipped through runCatching. The static bind is
            // invoked with a null receiver, and an exception it throws fails the test.
            runCatching { Class.forName(binding) }.getOrNull()?.getMethod("bind", View::class.java)?.invoke(null, view)
        }
    }

    @Test
    fun directionsLeadToTheirDestinations() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            // Added before setGraph, since inflating the graph needs a navigator for every
            // destination type it contains.
            navigatorProvider.addNavigator(Recorder())
            setGraph(R.navigation.nav_graph_panel)
        }
        // Pops back to the base fragment and keeps it, then applies each step in turn. An Int is
        // navigated as an id; anything else must be NavDirections, or the cast throws. Returns the
        // id of the resulting destination, or null if there is none.
        fun path(vararg steps: Any): Int? {
            nav.popBackStack(R.id.basePanelFragment, false)
            steps.forEach { if (it is Int) nav.navigate(it) else nav.navigate(it as NavDirections) }
            return nav.currentDestination?.id
        }
        // Built once and passed unchanged through every step of the chains below.
        val handler = DamageReportHandler(Vehicle(carId = 1), UserAccount(1, null))
        val model = VideoVerificationModel(1, arrayListOf())
        val base = BasePanelFragmentDirections
        assertEquals(R.id.webFragment, path(base.actionBasePanelFragmentToWebFragment(destination = WebFragment.Destination.HELP)))
        // Reads the argument back from the current entry through the generated Args class.
        assertEquals(WebFragment.Destination.HELP, WebFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).destination)
        assertEquals(R.id.inAppCheckpointCheckoutFragment, path(base.actionBasePanelFragmentToInAppCheckpointFragment(CheckpointSurvey()),
            R.id.action_inAppCheckpointFragment_to_inAppCheckpointCheckoutFragment))
        assertEquals(R.id.reservationConclusionFragment, path(base.actionBasePanelFragmentToAfterRentalPictureFragment(7),
            AfterRentalPictureFragmentDirections.actionAfterRentalPictureFragmentToRatingFragment(7),
            FiveStarRatingFragmentDirections.actionRatingFragmentToReservationConclusionFragment(7)))
        // The 7 given at each of the three steps arrives as a Long under "reservationId".
        assertEquals(7L, nav.currentBackStackEntry!!.arguments!!.getLong("reservationId"))
        // Report, list, report: the chain returns to the screen it began from.
        assertEquals(R.id.damageReportFragment, path(base.actionBasePanelFragmentToDamageReportFragment(handler),
            DamageReportFragmentDirections.actionDamageReportFragmentToDamageListFragment(handler),
            DamageListFragmentDirections.actionDamageListFragmentToDamageReportFragment(handler)))
        assertEquals(R.id.fragmentVideoVerificationCamera, path(base.actionBasePanelFragmentToFragmentVideoVerification(model),
            VideoVerificationFragmentDirections.actionFragmentVideoVerificationToFragmentVideoVerificationCamera("/verification_1", 1, model)))
        // The camera's arguments, read from the entry, hold lensFacing 1.
        assertEquals(1, VideoVerificationCameraFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).lensFacing)
        assertEquals(R.id.webFragment, path(R.id.action_basePanelFragment_to_introFragment,
            IntroFragmentDirections.actionIntroFragmentToWebFragment(destination = WebFragment.Destination.REGISTRATION)))
        assertEquals(R.id.webFragment, path(R.id.action_basePanelFragment_to_loginFragment,
            LoginFragmentDirections.actionLoginFragmentToWebFragment(null, null, null, WebFragment.Destination.RESTORE_PASSWORD)))
        assertEquals(R.id.qrReaderFragment, path(R.id.action_basePanelFragment_to_qrIntroFragment, R.id.action_qrIntroFragment_to_qrReaderFragment))
        // With base, intro and reader pushed, the previous entry would be the intro, so reaching
        // the reader must drop the intro from the stack.
        assertEquals(R.id.basePanelFragment, nav.previousBackStackEntry?.destination?.id)
        // The four subscription steps end on the overview they started from.
        assertEquals(R.id.subscriptionOverview, path(base.actionBasePanelFragmentToSubscriptionOverview(),
            R.id.action_subscriptionOverview_to_subscriptionDetail, R.id.action_subscriptionDetail_to_subscriptionCancelled,
            R.id.action_subscriptionCancelled_to_subscriptionOverview))
        // The payment chain returns to its overview, again with the address argument.
        assertEquals(R.id.paymentProfileOverviewFragment, path(base.actionBasePanelFragmentToPaymentProfileOverviewFragment("a@b.c"),
            R.id.action_paymentProfileOverviewFragment_to_paymentProfileSaveAddressFragment,
            PaymentProfileSaveAddressFragmentDirections.actionPaymentProfileSaveAddressFragmentToFragmentPaymentProfileMethodOverview(true),
            PaymentProfileMethodOverviewFragmentDirections.actionFragmentPaymentProfileMethodOverviewToPaymentProfilePaymentMethodTypeSelection(),
            R.id.action_paymentProfilePaymentMethodTypeSelection_to_paymentProfileAddDebitCard,
            PaymentProfileAddDebitCardFragmentDirections.actionPaymentProfileAddDebitCardToPaymentProfileOverviewFragment("a@b.c")))
        assertEquals(R.id.changeBaseUrlFragment, path(R.id.action_basePanelFragment_to_debugMenuFragment, R.id.action_debugMenuFragment_to_changeBaseUrlFragment))
    }
}
