/*
 * Turns a user account's verification state strings into status banners in BannerVerificationQueue
 * and ties each banner's buttons to navigation and stored flags. init must run first to store the
 * coroutine scope and set up the queue with the status bar handler, and isUiReady must be true
 * before either update method does anything. updateBanner compares the new state list with the
 * last one, dismisses a shown banner whose states are gone, and then enqueues banners from
 * statesMap plus blocked and payment-unauthorized banners. Approval banners are gated by the
 * "custom.approved" and "video.approved" preferences, which the callbacks given to the
 * verification banners set to true or false.
 */
package app.banner.map

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.Navigation
import app.ActivityAccessor
import app.R
import app.banner.map.states.BannerAccountBlocked
import app.banner.map.states.BannerAccountUnverified
import app.banner.map.states.BannerAccountVerified
import app.banner.map.states.BannerLicenseRejected
import app.banner.map.states.BannerLicenseUnverified
import app.banner.map.states.BannerLicenseVerificationPending
import app.banner.map.states.BannerModel
import app.banner.map.states.BannerPaymentDeclined
import app.banner.map.states.BannerPaymentUnauthorized
import app.banner.map.states.BannerRegistrationIncomplete
import app.extension.getVerificationStateList
import app.fragment.BasePanelFragmentDirections
import app.fragment.WebFragment
import app.global.UserDataProvider
import app.handler.PaymentHandler
import app.handler.PermissionHandler
import app.model.UserAccount
import app.model.VideoVerificationModel
import app.permissions.Permission
import app.pushnotification.PushNotificationWrapper
import com.sysarel.common.statusbar.StatusBarHandler
import com.sysarel.lib_logger.WunderLogger
import com.sysarel.uikit.UiKit
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One instance holds every visibility flag and banner model, so the flags' values persist across
 * updates for as long as it lives.
 */
class VerificationHandler @Inject constructor(
    private val activityAccessor: ActivityAccessor,
    private val log: WunderLogger,
    private val pushNotification: PushNotificationWrapper,
    private val uiKit: UiKit,
    private val userDataProvider: UserDataProvider,
    private val sharedPreferences: SharedPreferences,
    private val statusBarHandler: StatusBarHandler,
    private val context: Context
) {
    /**
     * Stays null until init; until then updateBannerAsync does nothing, because of the safe call
     * below.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Both update methods return at once while this is false, so updates made before the UI is
     * ready are dropped, not deferred.
     */
    var isUiReady: Boolean = false

    // region states

    private var showEmailNotVerified = mutableStateOf(true)
    /**
     * Each of these flags starts true and is passed to a banner together with a lambda that sets
     * it false. Nothing in this class sets them back to true, so a dismissed banner stays
     * dismissed for this instance's lifetime.
     */
    private var showRegistrationIncomplete = mutableStateOf(true)
    private var showPaymentDeclined = mutableStateOf(true)
    /**
     * The video and custom variants of the not-enrolled, pending and rejected states share one
     * flag each, so dismissing one variant also hides the other.
     */
    private var showVerificationNotEnrolled = mutableStateOf(true)
    private var showVerificationPending = mutableStateOf(true)
    private var showVerificationRejected = mutableStateOf(true)
    /**
     * Internal, so other code in the module can read or reset these two flags.
     */
    internal var showPaymentUnauthorized = mutableStateOf(true)
    internal var showBlocked = mutableStateOf(true)

    // Approval states
    private val shouldShowCustomVerificationApproved =
        mutableStateOf(!sharedPreferences.getBoolean("custom.approved", false))
    /**
     * Inverted from the stored preference: an absent or false "video.approved" gives true, which
     * lets the approved banner be enqueued.
     */
    private val shouldShowVideoVerificationApproved =
        mutableStateOf(!sharedPreferences.getBoolean("video.approved", false))

    /**
     * Holds the last state list, compared with == so both order and content matter; it starts
     * empty.
     */
    var states: List<String> = emptyList()

    /** Map for constructing verification banners for each state*/
    private val statesMap: Map<String, BannerModel> =
        mapOf(
            "email_unverified" to BannerAccountUnverified(uiKit,
                { showEmailNotVerified.value = false }, showEmailNotVerified, context),
            "registration_incomplete" to
                    BannerRegistrationIncomplete(uiKit,
                        { showRegistrationIncomplete.value = false },
                        showRegistrationIncomplete, {
                            // The map's models are built once, at construction, so every update
                            // enqueues these same instances again.
                            openRegistration()
                        }, context),
            "payment_method_declined" to
                    BannerPaymentDeclined(uiKit, { showPaymentDeclined.value = false },
                        showPaymentDeclined, {
                            openProfile()
                        }, context),
            "video_verification_not_enrolled" to
                    BannerLicenseUnverified(uiKit, { onVerificationUnsuccessful(false) },
                        { showVerificationNotEnrolled.value = false },
                        showVerificationNotEnrolled, {
                            // The video variant opens the in-app video verification flow, while
                            // the custom variant below sends the user to the web profile.
                            openVerification()
                        }, context),
            "custom_verification_not_enrolled" to
                    BannerLicenseUnverified(uiKit, { onVerificationUnsuccessful(true) },
                        { showVerificationNotEnrolled.value = false },
                        showVerificationNotEnrolled, {
                            openProfile()
                        }, context),
            "video_verification_pending" to
                    BannerLicenseVerificationPending(uiKit, { onVerificationUnsuccessful(false) },
                        { showVerificationPending.value = false }, showVerificationPending, context),
            "custom_verification_pending" to
                    BannerLicenseVerificationPending(uiKit, { onVerificationUnsuccessful(true) },
                        { showVerificationPending.value = false },
                        showVerificationPending, context),
            "video_verification_approved" to
                    BannerAccountVerified(uiKit, { onVerificationSuccessful(false) },
                        shouldShowVideoVerificationApproved, context),
            "custom_verification_approved" to
                    BannerAccountVerified(uiKit, { onVerificationSuccessful(true) },
                        shouldShowCustomVerificationApproved, context),
            "video_verification_rejected" to
                    BannerLicenseRejected(uiKit, { onVerificationUnsuccessful(false) },
                        { showVerificationRejected.value = false },
                        showVerificationRejected,
                        {
                            openVerification()
                        }, context),
            "custom_verification_rejected" to
                    BannerLicenseRejected(uiKit, { onVerificationUnsuccessful(true) },
                        { showVerificationRejected.value = false },
                        showVerificationRejected,
                        {
                            openProfile()
                        }, context)
        )

    // endregion

    fun init(coroutineScope: CoroutineScope) {
        // Stored so updateBannerAsync can launch into it later.
        this.coroutineScope = coroutineScope

        BannerVerificationQueue.init(statusBarHandler)
    }

    /** Launches a banner update in the stored coroutine scope */
    fun updateBannerAsync(userAccount: UserAccount?) {
        if (!isUiReady) return

        // Returns without waiting; the update runs later in the stored scope.
        coroutineScope?.launch { updateBanner(userAccount) }
    }

    /** Updates the banner state and suspends until the flow completes */
    suspend fun updateBanner(userAccount: UserAccount?) {
        if (!isUiReady) return

        if (userAccount == null) {
            // A null account means there is nothing to show, so every queued banner is removed.
            BannerVerificationQueue.clear()
            return // Exit
        }

        // Create list of all new states
        val newStates = userAccount.getVerificationStateList()

        // Nothing to do if a banner is already shown for the same states
        if (BannerVerificationQueue.isBannerShown && newStates == states) {
            // When this returns early, the approval flags below are not re-read, so a preference
            // written since the last update only takes effect once the states change or no banner
            // is shown.
            return // Exit
        }

        states = newStates

        // Set Approval states
        shouldShowCustomVerificationApproved.value =
            !sharedPreferences.getBoolean("custom.approved", false)
        // Re-read on every update so a callback's write shows up here, for example
        // "video.approved" set true makes this false and skips the video approved banner.
        shouldShowVideoVerificationApproved.value =
            !sharedPreferences.getBoolean("video.approved", false)

        val currentModel =
            BannerVerificationQueue.currentModel.value

        // Remove previous state if it doesn't exist in the list of new states
        if (currentModel?.state?.any { it in states } == false) {
            BannerVerificationQueue.dismissBanner()
        }

        // Add new states to queue
        states.forEach {
            when (it) {
                "video_verification_approved" -> {
                    if (shouldShowVideoVerificationApproved.value) {
                        enqueueState(it)
                    }
                }
                "custom_verification_approved" -> {
                    if (shouldShowCustomVerificationApproved.value) {
                        enqueueState(it)
                    }
                }
                else -> enqueueState(it)
            }
        }

        // Add Blocked banner to the queue
        if (userAccount.isBlocked) {
            // Unlike the mapped models, a new blocked banner is built on each update, sharing the
            // showBlocked flag.
            BannerVerificationQueue.enqueue(
                BannerAccountBlocked(uiKit, { showBlocked.value = false }, showBlocked)
            )
        }

        // Without a current activity the payment banner is not considered at all.
        activityAccessor.getCurrentActivity()?.also {
            // Add Payment Unauthorized banner to the queue
            if (userAccount.isPaymentAuthorizationRequired) {
                // The banner is added only when createPayment returns a non-null token; its
                // callback leads to openPaymentAuthorization.
                val payment = PaymentHandler.createPayment(it) {
                    openPaymentAuthorization(it)
                }

                payment?.let { paymentToken ->
                    BannerVerificationQueue.enqueue(BannerPaymentUnauthorized(
                        uiKit,
                        { showPaymentUnauthorized.value = false },
                        showPaymentUnauthorized,
                        paymentToken, context
                    ))
                }
            }
        }
    }

    /** Enqueue a new verification state */
    private suspend fun enqueueState(newState: String) {
        // Unknown state strings give null here and are ignored.
        val item = statesMap[newState]
        if (item != null) {
            BannerVerificationQueue.enqueue(item)
        }
    }

    private fun openProfile() {
        // Does nothing when no activity is current; otherwise navigates from the base panel to the
        // web fragment's quick-access page.
        activityAccessor.getCurrentActivity()?.let { activity ->
            Navigation
                .findNavController(
                    activity,
                    R.id.nav_host_fragment_panel
                )
                .navigate(
                    BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(
                        null, null, null,
                        WebFragment.Destination.QUICK_ACCESS
                    )
                )
        }
    }

    private fun openRegistration() {
        // Same navigation as openProfile, but opens the registration page.
        activityAccessor.getCurrentActivity()?.let { activity ->
            Navigation
                .findNavController(
                    activity,
                    R.id.nav_host_fragment_panel
                )
                .navigate(
                    BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(
                        null, null, null,
                        WebFragment.Destination.REGISTRATION
                    )
                )
        }
    }

    private fun openVerification() {
        activityAccessor.getCurrentActivity()?.let { activity ->
            // Check Android Version and choose correct Permission
            val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Permission.VideoVerification
            } else {
                Permission.VideoVerification13
            }

            try {
                // Navigation to the video verification screen happens only inside the callback,
                // after the permission request calls it.
                PermissionHandler.requestDetailedPermissions(
                    permission,
                    {
                        // Opens the Video Verification screen
                        Navigation
                            .findNavController(
                                activity,
                                R.id.nav_host_fragment_panel
                            )
                            .navigate(
                                BasePanelFragmentDirections.actionBasePanelFragmentToFragmentVideoVerification(
                                    VideoVerificationModel(0, arrayListOf())
                                )
                            )
                    }
                )
            } catch (e: ClassCastException) {
                // Only ClassCastException is caught and logged; any other exception from the
                // request propagates to the caller.
                log.error(e.toString(), e)
            }
        }
    }

    internal fun openPaymentAuthorization(activity: AppCompatActivity) {
        // Built before navigation so the attach listener below can hand it to the web fragment.
        val vHeader: MutableMap<String, String> = HashMap()
        // The token is read at call time from the current user.
        vHeader["Authorization"] = "Bearer ${userDataProvider.currentUser?.accessTokenV1}"

        // Find the Web Fragment to set the header
        try {
            // Sets the header on the web fragment that the navigation below attaches to the panel's
            // host, before its page loads. Any failure is logged and navigation below still runs.
            activity.supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_panel)!!
                .childFragmentManager
                .addFragmentOnAttachListener(object : FragmentOnAttachListener {
                    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                        // Removes itself on the first attach, so only the first fragment attached
                        // is checked; if that one is not a WebFragment, no header is set.
                        fragmentManager.removeFragmentOnAttachListener(this)
                        (fragment as? WebFragment)?.setHeader(vHeader)
                    }
                })
        } catch (e: Exception) {
            log.error(e.toString(), e)
        }

        // This navigation attaches the web fragment and so fires the listener registered above.
        Navigation
            .findNavController(
                activity,
                R.id.nav_host_fragment_panel
            )
            .navigate(
                BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(
                    null, null, null,
                    WebFragment.Destination.PAYMENT_AUTHORIZATION
                )
            )
    }

    private fun setPreference(key: String, value: Boolean) {
        // The edit extension applies the change by default, writing it to disk in the background,
        // while the new value is readable from the preferences at once.
        sharedPreferences.edit {
            putBoolean(key, value)
        }
    }

    private fun onVerificationSuccessful(isCustom: Boolean) {
        // Records the approval time as a push segment, in milliseconds since the epoch as a
        // string.
        pushNotification.addSegment(
            Pair("verificationTimestamp", Calendar.getInstance().timeInMillis.toString())
        )

        if (isCustom) {
            // Once true, the next updateBanner reads it, sets the approval flag false, and stops
            // enqueueing the approved banner.
            setPreference("custom.approved", true)
        } else {
            setPreference("video.approved", true)
        }
    }

    private fun onVerificationUnsuccessful(isCustom: Boolean) {
        if (isCustom) {
            // Resetting to false means a later approval shows its approved banner again.
            setPreference("custom.approved", false)
        } else {
            setPreference("video.approved", false)
        }
    }
}
