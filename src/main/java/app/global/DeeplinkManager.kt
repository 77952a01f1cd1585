/*
 * Stores the URI from an incoming intent and later routes it to an in-app screen. attachDeeplink
 * records the intent data as a string. processDeeplink then sends analytics events and runs
 * openDeeplink in a coroutine on the main dispatcher. openDeeplink matches the string against host
 * and path resource strings, calls one open method, and then clears the stored link. Each open
 * method calls openMap first, which pops the panel navigation back to basePanelFragment and posts
 * a close-panel event, unless the current activity holds a PayPal intent. Car links look up a
 * vehicle through VehicleController with RxJava and show RenriLia or an error banner.
 */
package app.global

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.ActivityAccessor
import app.Events
import app.R
import app.api.ApiAdapter
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.controller.vehicle.VehicleController
import app.fragment.BasePanelFragmentDirections
import app.fragment.WebFragment
import app.handler.PermissionHandler
import app.model.VideoVerificationModel
import app.permissions.Permission
import app.tracking.AnalyticsWrapper
import app.tracking.TrackingManager
import app.vehicle.dto.VehicleDTO
import app.renrilia.RenriLiaFragment
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalHandler
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.lib_logger.WunderLogger
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import javax.inject.Inject

//this class will store incoming deeplinks and process them
class DeeplinkManager @Inject constructor(
    private val activityAccessor: ActivityAccessor,
    private val api: ApiAdapter,
    private val analytics: AnalyticsWrapper,
    private val context: Context,
    private val trackingManager: TrackingManager,
    private val vehicleController: VehicleController,
    private val log: WunderLogger
) {

    /**
     * Holds the subscription of the latest vehicle lookup. Each new lookup replaces it, and both
     * result handlers dispose it once a result or an error arrives.
     */
    private var disposable: Disposable? = null

    /**
     * An empty string means no link is pending. attachDeeplink sets it and openDeeplink resets it,
     * so each link is opened once.
     */
    private var deeplink: String = ""



    /** fetches deeplink data (only on intents)
     *  param: incoming intent
     */
    fun attachDeeplink(intent: Intent) {
        val deeplinkURI: Uri? = intent.data
        // An intent without data leaves any link stored earlier in place instead of clearing it.
        if (deeplinkURI != null) {
            deeplink = deeplinkURI.toString()
        }
    }

    //opens a deeplink the user received. Tracks analytics and opens the linked destination
    fun processDeeplink() {
        // Nothing is tracked or opened when no link was attached or the link was already used.
        if (deeplink.isEmpty()) return

        analytics.setUserId()
        analytics.trackDeepLinkOpened(deeplink)
        trackingManager.trackDeepLinkOpened(deeplink)

        // openDeeplink works with the navigation controller and views, so it runs on the main
        // dispatcher.
        MainScope().launch {
            openDeeplink(deeplink)
        }
    }


    //openDeeplink extracts specific data from the deeplink destination, processes it and triggers navigation to the corresponding UI
    private fun openDeeplink(deeplink: String) {
        with(deeplink) {
            when {
                // Only the first matching branch runs, and the car host is checked before the view
                // host. Matching is by substring, not by parsed URI parts. A view link that
                // matches none of the path prefixes opens nothing.
                contains(context.getString(R.string.url_home_page_host_car)) -> {
                    openRequestedCarCard(deeplink)
                }

                contains(context.getString(R.string.url_home_page_host_view)) -> {
                    when {
                        contains(context.getString(R.string.url_home_page_path_prefix_map)) ->
                            openMap()

                        contains(context.getString(R.string.url_home_page_path_prefix_video_verification)) ->
                            openVideoVerification()

                        contains(context.getString(R.string.url_home_page_path_prefix_profile)) ->
                            openProfile()

                        contains(context.getString(R.string.url_home_page_path_prefix_login)) ->
                            openLogin()

                        contains(context.getString(R.string.url_home_page_path_prefix_registration)) ->
                            openRegistration(deeplink)
                    }
                }
            }
        }
        // The link is cleared after every branch, including when nothing matched, so
        // processDeeplink does nothing again until a new link is attached.
        this.deeplink = ""
    }

    //brings user back to map.
    private fun openMap() {
        val currentActivity = activityAccessor.currentActivity
        if (currentActivity != null) {
            val transactionPending: Boolean =
                PayPalHandler.isPayPalIntent(currentActivity.intent, "com.eon.sharing")
            // A PayPal return on the activity intent leaves the back stack as it is. It also skips
            // the close-panel event below.
            if (transactionPending) return //transaction not finished yet - leave page

            val navController: NavController = Navigation.findNavController(
                currentActivity,
                R.id.nav_host_fragment_panel
            )
            // Passing false keeps basePanelFragment on the stack and removes only the destinations
            // above it.
            navController.popBackStack(R.id.basePanelFragment, false)
        }
        // The event is posted even when there is no current activity.
        Events.Companion.EventClosePanel().post()
    }

    /** Opens the vehicle sheet for a car deeplink.
     * The identifier is either a numeric car id or a vehicle UUID.
     **/
    private fun openRequestedCarCard(deeplink: String) {
        // The map is restored before the vehicle lookup starts.
        openMap()

        //1. numeric car id
        val deeplinkCarIdentifier: String? = getDeeplinkCarIdentifier(deeplink);
        // For example, the identifier "1234" parses to 1234 and is looked up by id. The identifier
        // "ab-12" parses to null and is looked up by UUID. A URL without the car prefix gives a
        // null identifier, and no lookup happens.
        val carId: Long? = deeplinkCarIdentifier?.toLongOrNull();
        if (carId != null) {
            // The id is stored before the request and narrowed from Long to Int.
            activityAccessor.vehicleId = carId.toInt()
            disposable = vehicleController.getVehicleById(carId)
                .observeOnMain()
                .subscribe(
                    { vehicle -> handleFetchVehicle(vehicle) },
                    { error -> handleFetchVehicleError(error) }
                )
        } else if (deeplinkCarIdentifier != null) {
            //2. otherwise the identifier is treated as a vehicle UUID
            disposable = vehicleController.getVehicleByUUID(deeplinkCarIdentifier)
                .observeOnMain()
                .subscribe(
                    { vehicle ->
                        activityAccessor.vehicleId = vehicle.vehicle?.carId?.toInt()
                        // In the UUID branch the stored id comes from the response and is null
                        // when the response has no vehicle or car id.
                        handleFetchVehicle(vehicle)
                    },
                    { error -> handleFetchVehicleError(error) },
                )
        }
    }

    //returns the part of the url after the car deeplink prefix, or null if the prefix does not match
    private fun getDeeplinkCarIdentifier(currentURL: String): String? {
        val carDeeplinkTypeScheme =
            context.getString(R.string.url_home_page_scheme) + DEEP_LINK_CAR_MIDDLE
        return if (!currentURL.startsWith(carDeeplinkTypeScheme)) {
            null
        } else currentURL.substring(carDeeplinkTypeScheme.length)
    }

    private fun handleFetchVehicle(vehicleDto: VehicleDTO) {
        // An available vehicle opens RenriLia with that vehicle. Any other vehicle shows an error
        // banner instead.
        if (vehicleDto.isAvailable()) {
            RenriLiaFragment.showRenriLia(api, vehicleDto.vehicle)
        } else {
            GlobalBanner.showGlobalBanner(
                context.getString(R.string.alert_error_title),
                context.getString(R.string.error_message_car_not_available),
                GlobalBannerType.ERROR
            )
        }
        // The subscription is disposed once its single result has been handled.
        disposable?.dispose()
    }

    private fun handleFetchVehicleError(error: Throwable) {
        log.error(error.toString(), error);
        disposable?.dispose()
    }

    private fun openVideoVerification() {
        val permission: Permission =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                Permission.VideoVerification
            else
                Permission.VideoVerification13
        // A ClassCastException from the permission request is logged, so deeplink handling does
        // not crash.
        try {
            PermissionHandler.requestDetailedPermissions(permission, {
                // The lambda checks the activity again because it runs later, when the permission
                // handler calls it.
                if (activityAccessor.currentActivity != null) {
                    val action =
                        BasePanelFragmentDirections.actionBasePanelFragmentToFragmentVideoVerification(
                            VideoVerificationModel(0, ArrayList())
                        )
                    openFragment(action)
                }
            })
        } catch (e: ClassCastException) {
            log.error(e.toString(), e)
        }
    }

    private fun openProfile() {
        val navigationDirection: NavDirections =
            BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(
                null,
                null,
                null,
                WebFragment.Destination.QUICK_ACCESS
            )
        // Profile opens the web fragment at its quick access destination, with every other
        // argument null.
        openFragment(navigationDirection)
    }

    private fun openLogin() {
        val navigationDirection: NavDirections =
            BasePanelFragmentDirections.actionBasePanelFragmentToLoginFragment()
        openFragment(navigationDirection)
    }

    private fun openRegistration(deeplink: String) {
        val navigationDirection: NavDirections
        val promoCode: String? = getDeeplinkPromoCode(deeplink)
        // Text after the registration prefix selects the promotion page and is passed as the promo
        // code. Otherwise plain registration opens with a null code.
        val destination =
            if (promoCode == null)
                WebFragment.Destination.REGISTRATION
            else
                WebFragment.Destination.REGISTRATION_PROMOTION
        navigationDirection =
            BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(
                null,
                promoCode,
                null,
                destination
            )
        openFragment(navigationDirection)
    }

    private fun getDeeplinkPromoCode(currentURL: String): String? {
        val promoCodeDeeplinkTypeScheme =
            context.getString(R.string.url_home_page_scheme) + DEEP_LINK_REGISTRATION_MIDDLE
        return if (!currentURL.startsWith(promoCodeDeeplinkTypeScheme)) {
            null
        } else currentURL.substring(promoCodeDeeplinkTypeScheme.length)
    }


    /**
     * Shows the map first, then navigates to the fragment
     *
     * @param navDirections NavDirections to get to respective fragment
     */
    private fun openFragment(navDirections: NavDirections) {
        //make sure the map is shown first
        openMap()
        // Every action here starts at basePanelFragment, so openMap must first pop the back stack
        // to it or navigate may fail from another destination.
        // openMap does not pop while a PayPal transaction is pending, so nothing is opened then.
        val currentActivity = activityAccessor.currentActivity
        // openMap does not report whether it returned early, so the PayPal check is repeated here
        // before navigating.
        if (currentActivity != null &&
            PayPalHandler.isPayPalIntent(currentActivity.intent, "com.eon.sharing")
        ) return
        navigateToFragment(navDirections)
    }

    //navigate to respective fragment
    private fun navigateToFragment(navDirections: NavDirections) {
        val currentActivity = activityAccessor.currentActivity
        if (currentActivity != null) {
            // The navigation controller of the panel host is looked up again on each call instead
            // of being kept.
            Navigation.findNavController(currentActivity, R.id.nav_host_fragment_panel)
                .navigate(navDirections)
        } else {
            log.error("Unable to open Fragment. Activity is null")
        }
    }


    companion object {

        /**
         * The two suffixes are appended to the scheme resource to build the prefixes that
         * getDeeplinkCarIdentifier and getDeeplinkPromoCode match and strip.
         */
        private const val DEEP_LINK_CAR_MIDDLE = "://select/car/"
        private const val DEEP_LINK_REGISTRATION_MIDDLE = "://view/registration/"
    }
}
