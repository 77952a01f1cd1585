/*
 * Builds the privacy settings screen from rows created at runtime: each SettingsItemView is added
 * into a container from the view binding, next to buttons for the privacy policy and for account
 * deletion. The push and analytics toggles store their state in the injected SharedPreferences and
 * then pass the change on to the push providers, trackingManager and wunderAnalytics. The
 * newsletter toggle and account deletion go through privacySettingsHandler, using success and
 * failure callbacks. onViewCreated binds the view before any setup method runs. The
 * private-analytics row must be added before the analytics toggle can fire, because that toggle's
 * listener looks the row up.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import android.content.SharedPreferences
import androidx.navigation.fragment.findNavController
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.databinding.FragmentPrivacySettingsBinding
import app.extension.setToolbar
import app.handler.PrivacySettingsHandler
import app.handler.TrackingDataHandler
import app.model.UserAccount
import app.pushnotification.PushNotificationWrapper
import app.pushnotification.PushNotificationWrapper.PushConfig
import com.sysarel.customcomponents.extension.hide
import com.sysarel.customcomponents.extension.show
import com.sysarel.customcomponents.extension.showAlert
import com.sysarel.customcomponents.panel.SettingsItemView
import com.sysarel.fleetanalytics.implementation.internal.AnalyticsPermissionAction
import com.sysarel.fleetanalytics.implementation.internal.PermissionAction
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The [PrivacySettingsFragment] class shows Privacy settings to the user
 */
@AndroidEntryPoint
class PrivacySettingsFragment : Hilt_PrivacySettingsFragment(R.layout.fragment_privacy_settings) {

    /**
     * Keys into the injected SharedPreferences. Every read in this class passes a default of true,
     * so a user who has never toggled counts as opted in.
     */
    companion object {
        const val SHARED_PREFS_PRIVACY_ANALYTICS_KEY: String = "analytics_opt_in"
        const val SHARED_PREFS_PRIVACY_PUSH_NOTIFICATION_KEY: String = "push_opt_in"
    }

    /**
     * Assigned in onViewCreated and reassigned each time the view is recreated; every setup method
     * reads it, so none may run before binding.
     */
    private lateinit var binding: FragmentPrivacySettingsBinding

    /**
     * Runs the account deletion and newsletter requests, reporting back through success and
     * failure lambdas; its onDestroy is called from this fragment's onDestroy.
     */
    @Inject
    lateinit var privacySettingsHandler: PrivacySettingsHandler

    /**
     * Switches private data on or off, and stripPrivateData() feeds the initial state of the
     * private-analytics row.
     */
    @Inject
    lateinit var trackingDataHandler: TrackingDataHandler

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var pushNotification: PushNotificationWrapper

    @Inject
    lateinit var wunderAnalytics: WunderAnalytics

    private fun isTrackingEnabled(): Boolean {
        return sharedPreferences.getBoolean(SHARED_PREFS_PRIVACY_ANALYTICS_KEY, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate rather than onViewCreated, so it fires once per fragment instance,
        // not on every view recreation.
        analytics.trackScreen("Privacy Settings")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPrivacySettingsBinding.bind(view)

        val appKey = resources.getString(R.string.adjust_app_id)

        setupToolbar()
        setupLabelPush()

        // The newsletter row is set up only when a current user exists; otherwise its views keep
        // the visibility the layout gives them.
        userDataProvider.currentUser?.let { user ->
            setupLabelNewsletter(user)
        }

        setupOpenPrivacyPolicy()
        setupRequestAccountDeletion()

        // Analytics settings are only offered when an Adjust app id is configured
        if (appKey.isNotEmpty()) {
            setupLabelAnalytics()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Called after super.onDestroy(), when the fragment is being destroyed rather than only
        // losing its view.
        privacySettingsHandler.onDestroy()
    }

    /**
     * Setups FleetButton to request account deletion
     */
    private fun setupRequestAccountDeletion() {
        val privacySettingsAccountDeletionLine = binding.privacySettingsAccountDeletionLine

        // The line and the button both follow isLoggedIn(), which is checked only while the view
        // is set up, so a login change does not update them until the view is rebuilt.
        if (!userDataProvider.isLoggedIn()) {
            privacySettingsAccountDeletionLine.hide()
        } else {
            privacySettingsAccountDeletionLine.show()
        }

        val privacySettingsAccountDeletionButton = binding.privacySettingsAccountDeletionButton

        if (!userDataProvider.isLoggedIn()) {
            privacySettingsAccountDeletionButton.hide()
        } else {
            privacySettingsAccountDeletionButton.show()
        }

        // Tapping opens a confirmation dialog and nothing is requested until confirm is chosen;
        // cancel does nothing, and cancelable lets the dialog be dismissed.
        binding.privacySettingsAccountDeletionButton.setOnClickListener { view ->
            view.showAlert(
                alertTitle = getString(R.string.privacy_settings_request_deletion_alert_title),
                alertMessage = getString(R.string.privacy_settings_request_deletion_alert_message),
                confirmAction = getString(R.string.privacy_settings_request_deletion_alert_button_confirm) to {
                    // Loading starts before the request, and both the success and failure
                    // callbacks clear it, so the spinner ends whatever the outcome.
                    binding.privacySettingsAccountDeletionButton.setLoading(true)

                    privacySettingsHandler.requestAccountDeletion(
                        {
                            binding.privacySettingsAccountDeletionButton.setLoading(false)
                            // Success
                            GlobalBanner.showGlobalBanner(
                                label = getString(R.string.privacy_settings_request_deletion_success_banner_title),
                                subline = getString(R.string.privacy_settings_request_deletion_success_banner_message),
                                type = GlobalBannerType.SUCCESS
                            )
                        },
                        {
                            binding.privacySettingsAccountDeletionButton.setLoading(false)
                            // Failure
                            GlobalBanner.showGlobalBanner(
                                label = getString(R.string.privacy_settings_request_deletion_failure_banner_title),
                                subline = getString(R.string.privacy_settings_request_deletion_failure_banner_message),
                                type = GlobalBannerType.ERROR
                            )
                        }
                    )
                },
                cancelAction = getString(R.string.privacy_settings_request_deletion_alert_button_cancel) to {
                    // NOOP
                },
                cancelable = true
            )
        }
    }

    /**
     * Setups privacy policy
     */
    private fun setupOpenPrivacyPolicy() {
        binding.privacySettingsOpenPrivacyPolicyTile.setOnClickListener {
            // Opens the WebFragment with the privacy URL from remote config; the two nulls and
            // Destination.NONE are passed through as they are.
            findNavController().navigate(
                PrivacySettingsFragmentDirections.actionPrivacySettingsFragmentToWebFragment(
                    remoteConfig.remoteConfig.support.privacyUrl, null, null, WebFragment.Destination.NONE
                )
            )
        }
    }

    /**
     * Setups toolbar
     */
    private fun setupToolbar() {
        // The close icon at the start of the toolbar calls closePanels().
        binding.privacySettingsToolbar.setToolbar(
            iconStartRes = R.drawable.icon_navigation_close,
            onClickStart = { closePanels() }
        )
    }

    /**
     * Creates and setups push notification label
     */
    private fun setupLabelPush() {
        binding.privacySettingsPush.visibility = View.VISIBLE

        val privacySettingsPush = binding.privacySettingsPush
        // Each call creates a new row and adds it to the container, so running this twice on the
        // same view would show two push rows.
        SettingsItemView(requireContext()).apply {
            initView(R.string.privacy_settings_push_notifications_subtitle, R.string.privacy_settings_push_notifications_info)
            // A change is written with apply(), which updates the in-memory value at once and
            // writes to disk later; push providers are then added or removed, and the choice is
            // recorded as a Push permission action.
            setToggleListener { isOptIn ->
                sharedPreferences.edit().putBoolean(SHARED_PREFS_PRIVACY_PUSH_NOTIFICATION_KEY, isOptIn)
                    .apply()

                enablePushNotification(isOptIn)

                wunderAnalytics.record(
                    PermissionAction(
                        action = AnalyticsPermissionAction.Push(
                            isOpt = isOptIn,
                        ),
                    ),
                )
            }
            // The initial state comes from the stored preference, which defaults to true.
            setChecked(
                sharedPreferences.getBoolean(
                    SHARED_PREFS_PRIVACY_PUSH_NOTIFICATION_KEY,
                    true
                )
            )
            privacySettingsPush.addView(this)
        }
    }

    /**
     * Creates and setups newsletter label
     */
    private fun setupLabelNewsletter(user: UserAccount) {
        binding.privacySettingsNewsletterTitle.visibility = View.VISIBLE
        binding.privacySettingsNewsletter.visibility = View.VISIBLE
        binding.privacySettingsNewsletterLine.visibility = View.VISIBLE

        val privacySettingsNewsletter = binding.privacySettingsNewsletter
        SettingsItemView(requireContext()).apply {
            initView(
                R.string.privacy_settings_newsletter_subtitle,
                R.string.privacy_settings_newsletter_info
            )

            // The initial state comes from the user account passed in, not from SharedPreferences.
            val isSubscribed = user.newsletterEnabled

            setChecked(isSubscribed)
            // Each toggle sends the new value for this user. On success the row is set to whatever
            // the response reports, where a null newsletterEnabled counts as off; on failure an
            // error banner is shown and the row reverts.
            setToggleListener { newValue ->
                privacySettingsHandler.subscribeToNewsletter(
                    user.userId,
                    newValue,
                    { subscribed -> setChecked(subscribed.newsletterEnabled == true) },
                    {
                        GlobalBanner.showGlobalBanner(
                            label = context.getString(R.string.alert_error_title),
                            subline = context.getString(R.string.privacy_settings_newsletter_error),
                            type = GlobalBannerType.ERROR
                        )

                        // For example, switching on and failing sets the row back to off, because
                        // !newValue is false.
                        setChecked(!newValue)
                    }
                )
            }
            privacySettingsNewsletter.addView(this)
        }
    }

    /**
     * Creates and setups tracking analytics and data label
     */
    private fun setupLabelAnalytics() {
        // Reveals the tracking section and builds two rows: private analytics first, then the main
        // analytics toggle, which needs that row to exist.
        val privacySettingsTracking = binding.privacySettingsTracking
        privacySettingsTracking.visibility = View.VISIBLE

        binding.privacySettingsLine.visibility = View.VISIBLE

        binding.privacySettingsAnalytics.visibility = View.VISIBLE

        binding.privacySettingsPrivateAnalytics.visibility = View.VISIBLE
        val privacySettingsPrivateAnalytics = binding.privacySettingsPrivateAnalytics
        SettingsItemView(requireContext()).apply {
            initView(
                R.string.privacy_settings_tracking_private_analytics_title,
                R.string.privacy_settings_tracking_private_analytics_info
            )

            // Only calls into trackingDataHandler; this toggle writes nothing to SharedPreferences
            // itself.
            setToggleListener { newValue ->
                if (newValue) {
                    trackingDataHandler.enablePrivateData()
                } else {
                    trackingDataHandler.disablePrivateData()
                }
            }

            // Checked only when analytics is opted in and private data is not stripped; for
            // example, opt-in true with stripPrivateData() true shows the row unchecked.
            setChecked(
                sharedPreferences.getBoolean(SHARED_PREFS_PRIVACY_ANALYTICS_KEY, true) && !trackingDataHandler.stripPrivateData()
            )
            // The row can be used only while analytics is opted in, matching what the analytics
            // toggle sets later.
            setSettingEnabled(sharedPreferences.getBoolean(SHARED_PREFS_PRIVACY_ANALYTICS_KEY, true))
            privacySettingsPrivateAnalytics.addView(this)
        }

        val privacySettingsAnalytics = binding.privacySettingsAnalytics
        SettingsItemView(requireContext()).apply {
            initView(
                R.string.privacy_settings_tracking_analytics_title,
                R.string.privacy_settings_tracking_analytics_info
            )

            // Opting in or out is persisted, switches Adjust and Braze through trackingManager,
            // and is recorded as an Att permission action.
            setToggleListener { isOptIn ->
                sharedPreferences.edit().putBoolean(SHARED_PREFS_PRIVACY_ANALYTICS_KEY, isOptIn)
                    .apply()
                trackingManager.enableAdjust(isOptIn)
                trackingManager.enableBraze(isOptIn)

                wunderAnalytics.record(
                    PermissionAction(
                        action = AnalyticsPermissionAction.Att(
                            isOpt = isOptIn,
                        ),
                    ),
                )

                // The cast expects the private-analytics row to be child 0 of its container, which
                // holds because setupLabelAnalytics adds it before this listener can fire.
                val settingsItemView =
                    binding.privacySettingsPrivateAnalytics.getChildAt(0) as SettingsItemView
                settingsItemView.setSettingEnabled(isOptIn)

                // Opting out also shows the private row as unchecked; opting back in only
                // re-enables it and leaves its checked state unchanged.
                if (!isOptIn) {
                    settingsItemView.setChecked(false)
                }

                wunderAnalytics.apply {
                    if (isOptIn) {
                        startAnalytics()
                    } else {
                        stopAnalytics()
                    }
                }

                // Fleet tracking is disposed only on opt-out; nothing here sets it up again when
                // the user opts back in.
                if (!isOptIn) {
                    trackingManager.disposeFleetTracking()
                }
            }
            setChecked(
                sharedPreferences.getBoolean(
                    SHARED_PREFS_PRIVACY_ANALYTICS_KEY,
                    true
                )
            )
            privacySettingsAnalytics.addView(this)
        }
    }

    /**
     * Enables or disables push notification
     */
    private fun enablePushNotification(enable: Boolean) {
        // Turning push on registers both OneSignal and Braze with the wrapper, passing the host
        // activity and log; turning it off removes both by type. requireActivity() needs the
        // fragment to be attached, which it is while the toggle listener can run.
        if (enable) {
            // Add OneSignal to push notification wrapper
            pushNotification.addPushNotification(
                activity = requireActivity(),
                type = PushConfig.ONE_SIGNAL,
                log = log,
            )

            // Add Braze to push notification wrapper
            pushNotification.addPushNotification(
                activity = requireActivity(),
                type = PushConfig.BRAZE,
                log = log,
            )
        } else {
            // Remove OneSignal from push notification wrapper
            pushNotification.removePushNotification(
                type = PushConfig.ONE_SIGNAL,
            )

            // Remove Braze from push notification wrapper
            pushNotification.removePushNotification(
                type = PushConfig.BRAZE,
            )
        }
    }
}
