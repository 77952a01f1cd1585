/*
 * Hosts the main map screen. onCreate sets up the UI kit colours, the status bar, the map, panel,
 * map-control and vehicle-sheet fragments and a Compose top layer, and it routes back presses to
 * BasePanelFragment first, then to the panel fragment, before finishing. onResume does the
 * per-visit work (analytics, event bus registration, notifications, remote config) and posts
 * onUiReady to run once the root view can run posted work, passing isResumeOnCreate so the first
 * visit is told apart from later ones. Payment returns set isPaymentActive in onNewIntent or
 * onActivityResult, which makes the next onResume skip that work once. Location updates are paused
 * in onPause and disabled in onDestroy, and a main-thread handler refreshes the current user every
 * 7000 ms while the activity is resumed.
 */
package app

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.banner.map.VerificationHandler
import app.communication.requests.UserRequest
import app.communication.responses.UserResponse
import app.controller.ServiceNotificationHandler
import app.controller.vehicle.VehicleController
import app.extension.toUserAccount
import app.features.WebFeature
import app.fragment.BasePanelFragment
import app.fragment.BasePanelFragmentDirections
import app.fragment.IntroFragment
import app.global.CurrentUserViewModel
import app.global.DeeplinkManager
import app.global.LocationDataProvider
import app.global.UserDataProvider
import app.handler.CheckpointHandler
import app.handler.LicenseVerificationHandler
import app.handler.PaymentHandler
import app.handler.PermissionHandler
import app.handler.ReservationHandler
import app.handler.TrackingDataHandler
import app.handler.TrackingHandler
import app.map.MapControlsFragment
import app.map.MapFragment
import app.map.MapMarkerGraphicProvider
import app.model.UserAccount
import app.panelview.PanelFragment
import app.permissions.Permission
import app.pushnotification.PushNotificationWrapper
import app.tracking.AnalyticsWrapper
import app.tracking.TraceableScreen
import app.tracking.TrackingManager
import app.util.Util
import app.util.getJsonString
import app.vehicle.dto.VehicleDTO
import app.renrilia.RenriLiaFragment
import app.view.TopLayerComposeView
import com.bumptech.glide.Glide
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalHandler
import com.sysarel.common.extension.colorRes
import com.sysarel.common.extension.isInternetAvailable
import com.sysarel.common.statusbar.StatusBarHandler
import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel
import com.sysarel.fleetanalytics.implementation.internal.AnalyticsPermissionAction
import com.sysarel.fleetanalytics.implementation.internal.FirebaseAnalytics as WunderFirebaseAnalytics
import com.sysarel.fleetanalytics.implementation.internal.PermissionAction
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.model.CheckpointTrigger
import com.sysarel.lib_logger.WunderLogger
import com.sysarel.payment.googlepay.GooglePayPayment
import com.sysarel.payment.payfort.PayfortPayment
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.provider.ColorProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), TraceableScreen, OnMapsSdkInitializedCallback {

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var fleetAPI: FleetAPI

    @Inject
    lateinit var logger: WunderLogger

    @Inject
    lateinit var analytics: AnalyticsWrapper

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var uiKit: UiKit

    @Inject
    lateinit var activityAccessor: ActivityAccessor

    @Inject
    lateinit var locationProvider: LocationDataProvider

    @Inject
    lateinit var trackingHandler: TrackingHandler

    @Inject
    lateinit var trackingDataHandler: TrackingDataHandler

    @Inject
    lateinit var userDataProvider: UserDataProvider

    @Inject
    lateinit var userViewModel: CurrentUserViewModel

    @Inject
    lateinit var pushNotification: PushNotificationWrapper

    @Inject
    lateinit var serviceNotificationHandler: ServiceNotificationHandler

    @Inject
    lateinit var vehicleController: VehicleController

    @Inject
    lateinit var wunderAnalytics: WunderAnalytics

    @Inject
    lateinit var statusBarHandler: StatusBarHandler

    @Inject
    lateinit var remoteConfig: CustomerConfiguration

    @Inject
    lateinit var payPalHandler: PayPalHandler

    @Inject
    lateinit var webFeature: WebFeature

    @Inject
    lateinit var verificationHandler: VerificationHandler

    /**
     * Created with the activity and placed in R.id.placeholder_menu under MENU_TAG; the back
     * callback asks it second, after BasePanelFragment.
     */
    private var panelFragment = PanelFragment()
    /**
     * Stays true until the first non-payment onResume finishes, so the first-start branch of
     * onUiReady runs at most once per activity instance.
     */
    private var isResumeOnCreate = true

    /**
     * Used only to post onUiReady; if R.id.root is missing, the safe call means onUiReady never
     * runs.
     */
    private var root: CoordinatorLayout? = null
    /**
     * Stays null when getMapFragment finds no MapFragment inside the nav host; onUiReady then
     * skips the verification banner.
     */
    private var mapFragment: MapFragment? = null
    /**
     * Set when a payment flow returns to this activity, so the following onResume only clears it
     * and skips re-registration and tracking.
     */
    private var isPaymentActive = false
    /**
     * Last location id sent to push segments. It starts at 0, so for a user whose locationId is 12
     * the first refresh sends tags and stores 12, and later ticks send nothing until the id
     * changes.
     */
    private var locationId: Int = 0

    /**
     * Every refresh runnable is posted here, which lets onPause drop them all with
     * removeCallbacksAndMessages(null).
     */
    private val refreshUserHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so the observer can be removed again; observeForever is not bound to a lifecycle, so
     * onUiReady and onDestroy must remove it by hand.
     */
    private var liveDataObserver: Observer<FleetError>? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * The same state instance is handed to MapControlsFragment in onCreate, so a write from either
     * side reaches the other.
     */
    var zoomState: MutableState<Boolean> = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up with this activity before onUiReady's location request goes through
        // PermissionHandler.
        PermissionHandler.initPermissionManager(this@MainActivity)

        // The three raw JSON resources are read into strings and passed in order: dynamic colours,
        // static colours, then UI config; setColorMode below runs after this.
        uiKit.init(
            getJsonString(resources.openRawResource(com.sysarel.uikit.R.raw.wf_dynamic_colors)),
            getJsonString(resources.openRawResource(com.sysarel.uikit.R.raw.wf_static_colors)),
            getJsonString(resources.openRawResource(com.sysarel.uikit.R.raw.wf_ui_config)),
        )

        // Light mode is set whatever the system setting is.
        uiKit.colorProvider.setColorMode(ColorProvider.ColorMode.LIGHT_MODE)

        // The handler gets the window before the map colour is set and before GlobalBanner
        // receives it.
        statusBarHandler.init(window)
        statusBarHandler.setMapStatusBarColor(applicationContext.colorRes(R.color.status_bar_color))

        GlobalBanner.init(statusBarHandler)

        // The layout is inflated with no parent; root and the Compose view are then looked up in
        // this same view tree.
        val layout = LayoutInflater.from(this).inflate(R.layout.activity_main, null)
        setContentView(layout)

        root = layout.findViewById(R.id.root)

        // LATEST is the renderer requested; the renderer actually used is reported to
        // onMapsSdkInitialized, because this activity is the callback.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
        val mapControlsFragment = MapControlsFragment()
        // zoomState must be passed in before the fragment is added by the transaction below.
        mapControlsFragment.init(zoomState)
        val renriLiaFragment = RenriLiaFragment()

        // Runs right after setContentView; if the nav host has no child fragment yet, this returns
        // null and logs an error.
        mapFragment = getMapFragment()

        val manager = supportFragmentManager
        // One transaction fills all three placeholders; commit is asynchronous, so these fragments
        // are attached later, not by the end of onCreate.
        val transaction = manager.beginTransaction()
        transaction.replace(R.id.placeholder_menu, panelFragment, MENU_TAG)
        transaction.replace(R.id.placeholder_map_controls, mapControlsFragment)
        transaction.replace(R.id.placeholder_vehicle_sheet, renriLiaFragment)
        transaction.commit()

        // Internet availability is read when the content composes, and the NavController used is
        // the one for nav_host_fragment_panel.
        layout.findViewById<ComposeView>(R.id.topLayerComposeView)?.apply {
            setContent {
                TopLayerComposeView(
                    uiKit,
                    trackingDataHandler,
                    context.isInternetAvailable(),
                    Navigation.findNavController(this@MainActivity, R.id.nav_host_fragment_panel),
                )
            }
        }

        // onNewIntent later asks this handler whether an incoming intent is a PayPal return.
        payPalHandler.init(activity = this)

        // register analytics
        FirebaseAnalytics.getInstance(this).apply {
            // The Firebase service is added to wunderAnalytics, so later record calls, such as the
            // permission actions in onUiReady, also go to it.
            wunderAnalytics.addService(WunderFirebaseAnalytics(this))
        }

        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(!RenriLiaFragment.isSheetOnBackEnabled.value) {
                override fun handleOnBackPressed() {
                    // BasePanelFragment gets the first chance to consume the press, the panel
                    // fragment the second; only if neither does is the activity finished.
                    if (BasePanelFragment.back(this@MainActivity, statusBarHandler)) {
                        // intercept the back press
                        return
                    }

                    if (panelFragment.back()) {
                        // fragment intercepts the back press, do nothing
                        return
                    }

                    finish()
                }
            },
        )

        // Each refreshed user is converted to a UserAccount and posted as UserDataUpdateEvent on
        // the bus.
        LicenseVerificationHandler.onUserRefreshed = {
            bus.post(Events.UserDataUpdateEvent(it.toUserAccount()))
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isPaymentActive) {
            // A copy is taken because onUiReady runs later via post, after isResumeOnCreate has
            // already been cleared below.
            val isOnStart = isResumeOnCreate
            activityAccessor.setCurrentActivity(this@MainActivity)
            // Reads the analytics opt-in before anything is tracked, once there is an activity for Braze.
            trackingManager.enable()
            // Paired with unregister in onPause; the @Subscribe methods receive events only
            // between these calls.
            bus.register(this)
            locationProvider.updateTerritories()
            trackUiScreen()
            requestNotifications()
            enablePushNotification()

            // Posting defers onUiReady until the view hierarchy has processed its pending work, so
            // views and child fragments exist when it runs.
            root?.post {
                onUiReady(isOnStart)
            }

            checkGooglePlayServiceAvailability()

            fetchRemoteConfig()
            // Cleared only after onUiReady was posted with the old value.
            isResumeOnCreate = false
        } else {
            // A payment return consumes the flag, so the resume after it runs the full path again.
            isPaymentActive = false
        }

        // Runs on both branches; onPause removed the earlier runnables, so only one refresh loop
        // is active at a time.
        beginRefreshingUserPeriodically()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents the PayPal handler recognises set the payment flag and replace the activity
        // intent; onNewIntent runs before onResume, so that onResume sees the flag.
        if (payPalHandler.isPayPalIntent(intent, "com.eon.sharing")) {
            isPaymentActive = true
            setIntent(intent)
        }
    }

    /**
     * Returns the [MapFragment] within [R.id.nav_host_fragment_map] if exists.
     *
     * This fragment container holds the [MapFragment] when it has been added to an instance of
     * [androidx.navigation.NavHostController].
     * If the fragment was added to the activity's fragment manager directly, this function will not return a valid
     * map fragment.
     */
    private fun getMapFragment(): MapFragment? {
        // Only the first child of the nav host is checked; if another fragment sits at index 0,
        // the result is null.
        var mapFragment: MapFragment? = null
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_map)?.let { navMapFragment ->
            val fragments = navMapFragment.childFragmentManager.fragments
            if (fragments.isNotEmpty() && fragments[0] is MapFragment) {
                mapFragment = fragments[0] as MapFragment
            } else {
                logger.error("MapFragment not found within the navigation fragment")
            }
        } ?: logger.error("Couldn't find 'nav_host_fragment_map' FragmentContainerView")
        return mapFragment
    }

    private fun fetchRemoteConfig() {
        // A success needs no action here; a failure is only logged.
        remoteConfig.fetchRemoteConfig(
            onFailure = {
                logger.error("Failed to fetch remote config from the backend.${it.message}".trimIndent())
            },
            onSuccess = {},
        )
    }

    private fun checkGooglePlayServiceAvailability() {
        GoogleApiAvailability.getInstance()
            .apply {
                // On SUCCESS nothing is shown. A user-resolvable code shows the Play services
                // error notification; any other code shows an error banner with the library's
                // error text.
                val resultCode = isGooglePlayServicesAvailable(this@MainActivity)
                if (resultCode != ConnectionResult.SUCCESS) {
                    if (isUserResolvableError(resultCode)) {
                        showErrorNotification(this@MainActivity, resultCode)
                    } else {
                        GlobalBanner.showGlobalBanner(
                            label = applicationContext.getString(R.string.alert_error_title),
                            subline = getErrorString(resultCode),
                            type = GlobalBannerType.ERROR,
                        )
                    }
                }
            }
    }

    override fun onPause() {
        // The flags (false, true) lead to setPositionUpdatePaused; onDestroy uses (false, false)
        // for a full disable instead.
        setPositionUpdateEnabled(false, true)
        bus.unregister(this)
        refreshUserHandler.removeCallbacksAndMessages(null)

        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Frees Glide's memory cache and the cached marker bitmaps; both are rebuilt on demand.
        Glide.get(this).clearMemory()
        MapMarkerGraphicProvider.clearBitmaps()
    }

    override fun onDestroy() {
        // Static handlers and caches are torn down here, and the payment observer is removed
        // before PaymentHandler.onDestroy runs.
        ReservationHandler.dispose()
        locationProvider.destroy()
        setPositionUpdateEnabled(false, false)
        Util.clearDataCache(this)
        Glide.get(this).clearMemory()
        compositeDisposable.clear()
        liveDataObserver?.let {
            PaymentHandler.notificationLiveData.removeObserver(it)
        }
        PaymentHandler.onDestroy()
        super.onDestroy()
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // This only logs; the when covers both renderer values.
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> logger.debug("MapsDemo The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> logger.debug("MapsDemo The legacy version of the renderer is used.")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code is forwarded; the permissions and results arrays are not passed
        // on.
        LicenseVerificationHandler.onRequestPermissions(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // License verification sees every result first, whatever branch the request code then
        // takes.
        LicenseVerificationHandler.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            54 -> {
                // Marks the next onResume as a payment return; the lambda shows the failure banner
                // when PayfortPayment reports a failure.
                isPaymentActive = true
                PayfortPayment.setStatus(PayfortPayment.Status(data, resultCode), {
                    GlobalBanner.showGlobalBanner(
                        label = resources.getString(R.string.payfort_payment_banner_title_fail),
                        subline = resources.getString(R.string.payfort_payment_banner_message_fail),
                        type = GlobalBannerType.ERROR,
                    )
                })
            }

            53 -> {
                // Sets the same flag as the branch above, then passes the Google Pay result on.
                isPaymentActive = true
                GooglePayPayment.setStatus(GooglePayPayment.Status(data, resultCode))
            }

            600 -> {
                // data may be null here, for example when the user cancels.
                webFeature.invokeWebUploadCallback(data)
            }

            else -> {
                // Post StripeSetupIntentEvent for further handling of other events.
                Events.Companion.StripeSetupIntentEvent(requestCode, data).post()
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_panel)
                val fragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()
                fragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * isOnStart is true only for the first resume of this instance; it chooses between first-start
     * setup and resumed tracking.
     */
    private fun onUiReady(isOnStart: Boolean) {
        if (isOnStart) {
            IntroFragment.triggerAutoTutorial(this@MainActivity, remoteConfig.remoteConfig.app.intro)
            setupCurrentVehicle()

            // Both callbacks end in trackAppGotActive; only the granted one also enables position
            // updates (not resumed).
            PermissionHandler.requestPermission(
                Permission.Location,
                permissionGrantedCallback = {
                    wunderAnalytics.record(PermissionAction(AnalyticsPermissionAction.Location(true)))
                    analytics.trackGPSPermission()
                    trackingManager.trackPermissionGPSGranted()
                    setPositionUpdatesEnabled(resume = false)
                    trackAppGotActive(isOnStart)
                },
                permissionDeniedCallback = {
                    val isAuthorized = false
                    wunderAnalytics.record(PermissionAction(AnalyticsPermissionAction.Location(false)))
                    analytics.trackGPSPermission(isAuthorized)
                    trackingManager.trackPermissionGPSDenied()
                    trackAppGotActive(isOnStart)
                },
            )

            // Once initialised, the handler fetches the APP_STARTED checkpoint and, if there is
            // one, the panel navigates to the in-app checkpoint screen.
            CheckpointHandler.init(
                fleetAPI,
                { _ ->
                    CheckpointHandler.getCheckpoint(
                        CheckpointTrigger.APP_STARTED,
                        { checkpoint ->
                            Navigation.findNavController(this@MainActivity, R.id.nav_host_fragment_panel)
                                .navigate(
                                    BasePanelFragmentDirections.actionBasePanelFragmentToInAppCheckpointFragment(
                                        checkpoint,
                                    ),
                                )
                        },
                    )
                },
            )
        } else {
            // Later resumes call the resumed variant directly, then track activity with isOnStart
            // false.
            setPositionUpdatesEnabled(resume = true)
            trackAppGotActive(isOnStart = false)

            trackingManager.trackAppResumed()
        }

        // Deeplinks are processed on every UI-ready pass, first start or not.
        deeplinkManager.processDeeplink()

        // The first start gives (true, false), which enables updates; later resumes give (true,
        // true), which calls setPositionUpdateResumed.
        setPositionUpdateEnabled(true, !isOnStart)

        val observer = object : Observer<FleetError> {
            override fun onChanged(error: FleetError) {
                // Only the status "SUCCESS" shows the success banner; null or any other status
                // shows the failure banner.
                if (error.status != null && error.status == "SUCCESS") {
                    GlobalBanner.showGlobalBanner(
                        label = resources.getString(R.string.payfort_payment_banner_title_success),
                        subline = resources.getString(R.string.payfort_payment_banner_message_success),
                        type = GlobalBannerType.SUCCESS,
                    )
                } else {
                    GlobalBanner.showGlobalBanner(
                        label = resources.getString(R.string.payfort_payment_banner_title_fail),
                        subline = resources.getString(R.string.payfort_payment_banner_message_fail),
                        type = GlobalBannerType.ERROR,
                    )
                }
            }
        }
        // Only one payment observer is kept registered at a time
        liveDataObserver?.let {
            PaymentHandler.notificationLiveData.removeObserver(it)
        }
        PaymentHandler.notificationLiveData.observeForever(observer)
        liveDataObserver = observer

        // Verification banner is only shown when MapFragment is ready
        mapFragment?.binding?.map?.post {
            verificationHandler.isUiReady = true
            userDataProvider.currentUser?.let {
                verificationHandler.updateBannerAsync(userAccount = it)
            }
        }
    }

    private fun setupCurrentVehicle() {
        // The early return covers a null id; the later !! assumes vehicleId hasn't changed between
        // this check and its use.
        if (activityAccessor.vehicleId == null) return

        compositeDisposable.add(
            vehicleController.getVehicleById(activityAccessor.vehicleId!!)
                .subscribe({ vehicleDTO: VehicleDTO ->
                    (RenriLiaFragment.renriLiaModel.value as RenriLiaModel?)?.apply {
                        vehicle?.value = vehicleDTO.vehicle
                    }
                }, { throwable: Throwable ->
                    logger.error(throwable)
                }),
        )
    }

    private fun requestNotifications() {
        // The service notification is shown only to authorised users who are not in the middle of
        // registration.
        if (userViewModel.isUserAuthorized && !userViewModel.isInRegistrationProcess) {
            serviceNotificationHandler.showServiceNotification(this@MainActivity)
        }
    }

    /**
     * Maps two flags onto four calls: (true, false) enables, (true, true) resumes, (false, true)
     * pauses, and (false, false) disables.
     */
    private fun setPositionUpdateEnabled(enabled: Boolean, resume: Boolean) {
        if (enabled) {
            setPositionUpdatesEnabled(resume = resume)
        } else {
            setPositionUpdatesDisabled(pause = resume)
        }
    }

    private fun setPositionUpdatesEnabled(resume: Boolean) {
        if (resume) {
            locationProvider.setPositionUpdateResumed(this)
        } else {
            locationProvider.setPositionUpdateEnabled(this)
        }
    }

    private fun setPositionUpdatesDisabled(pause: Boolean) {
        if (pause) {
            locationProvider.setPositionUpdatePaused(this)
        } else {
            locationProvider.setPositionUpdateDisabled(this)
        }
    }

    private fun trackAppGotActive(isOnStart: Boolean) {
        // Runs on a new thread and polls every 5000 ms until a position exists, then sets the user
        // id and tracks the lifecycle with that position. An interrupt is only printed, and the
        // loop keeps polling.
        Thread {
            while (!locationProvider.isUserPositionAvailable) {
                try {
                    Thread.sleep(5000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            analytics.setUserId()
            val location = locationProvider.userPosition
            trackingHandler.trackAppLifecycle(isOnStart, location, trackingManager)
        }.start()
    }

    private fun sendOneSignalTag(user: UserAccount) {
        pushNotification.apply {
            // Both values are sent as strings; user.zipCodeOfDefaultAddress is turned into a
            // string with toString.
            addSegment(Pair("locationId", user.locationId.toString()))
            addSegment(Pair("zipCode", user.zipCodeOfDefaultAddress.toString()))
        }
    }

    /**
     * Delivered on the main thread, so onBackPressed reaches the back callback registered in
     * onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNavigateBack(e: Events.EventNavigateBack) {
        onBackPressed()
    }

    /**
     * No thread mode is given, so this runs on the posting thread; only successful responses that
     * completed registration are tracked.
     */
    @Subscribe
    fun onUserResponse(response: UserResponse) {
        if (response.didSucceed()) {
            // Only track user analytics on registration
            if (response.didRegister) {
                trackingManager.trackEndRegistration()
                pushNotification.addSegment(
                    "registrationTimestamp" to Calendar.getInstance().timeInMillis.toString(),
                )
                analytics.trackEndRegistration()
            }
        }
    }

    /**
     * Loop which refreshes the user data, if there is a current user.
     * This also updates location Id for push segments.
     */
    private fun beginRefreshingUserPeriodically() {
        // The first run happens immediately, and each run schedules the next one 7000 ms later;
        // the loop stops only when onPause removes the callbacks.
        refreshUserHandler.post(
            object : Runnable {
                override fun run() {
                    userViewModel.currentUser?.let { user ->
                        UserRequest().requestUserDetail(user)
                        if (locationId != user.locationId) {
                            locationId = user.locationId
                            sendOneSignalTag(user)
                        }
                    }
                    refreshUserHandler.postDelayed(this, 7000)
                }
            },
        )
    }

    private fun enablePushNotification() {
        // When "push_opt_in" has never been stored, it counts as opted in, and both push
        // configurations are added.
        if (sharedPreferences.getBoolean("push_opt_in", true)) {
            pushNotification.addPushNotification(this, PushNotificationWrapper.PushConfig.ONE_SIGNAL, logger)
            pushNotification.addPushNotification(this, PushNotificationWrapper.PushConfig.BRAZE, logger)
        }
    }

    /**
     * Called from onResume on each non-payment resume, and tracks the map screen.
     */
    override fun trackUiScreen() {
        analytics.trackScreen("Map")
        trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.MAP)
    }

    companion object {
        /**
         * Tag used when panelFragment is added to R.id.placeholder_menu.
         */
        const val MENU_TAG = "MENU_FRAGMENT"
    }
}
