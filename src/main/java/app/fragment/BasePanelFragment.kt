/*
 * Base fragment for screens in the panel navigation graph, whose root destination is
 * R.id.basePanelFragment. Subclasses inherit injected services, a status bar color applied when
 * the fragment attaches, and clickable and focusable flags that are stored in fields and reapplied
 * once the view exists. Each view creation also registers a token-expiry callback that logs the
 * user out. The instance methods back and closePanels post to the main looper and delegate to the
 * companion functions. Those functions find the panel NavController from the activity and either
 * navigate up or pop back to the root, resetting the status bar color.
 */
package app.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import app.Events
import app.R
import app.global.UserDataProvider
import app.handler.LogoutHandler
import app.tracking.AnalyticsWrapper
import app.tracking.TrackingManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.businesscomponents.configuration.FleetLocalConfig
import com.sysarel.common.statusbar.StatusBarHandler
import com.sysarel.fleetapi.api.TokenRefreshAuthenticator
import com.sysarel.lib_logger.WunderLogger

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
open class BasePanelFragment : Hilt_BasePanelFragment {

    @Inject
    lateinit var analytics: AnalyticsWrapper

    @Inject
    lateinit var localConfig: FleetLocalConfig

    @Inject
    lateinit var log: WunderLogger

    @Inject
    lateinit var logoutHandler: LogoutHandler

    @Inject
    lateinit var remoteConfig: CustomerConfiguration

    @Inject
    lateinit var statusBarHandler: StatusBarHandler

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var userDataProvider: UserDataProvider

    /**
     * Stored so that a value set before the view exists still takes effect, because onViewCreated
     * copies both flags onto the new view.
     */
    private var isClickable: Boolean = true

    private var isFocusable: Boolean = true

    /**
     * Returns the panel color whenever the current entry is not the root entry, and null at the
     * root. getBackStackEntry throws IllegalArgumentException if basePanelFragment is not on the
     * back stack.
     */
    @ColorInt
    open fun getStatusBarColor(): Int? {
        return if (findNavController().currentBackStackEntry != findNavController().getBackStackEntry(R.id.basePanelFragment)) {
            context?.getColor(R.color.status_bar_color)
        } else {
            null
        }
    }

    /**
     * Works with or without a view: the field is always updated, and the view only when it
     * currently exists.
     */
    fun setClickable(value: Boolean) {
        isClickable = value
        view?.isClickable = value
    }

    fun setFocusable(value: Boolean) {
        isFocusable = value
        view?.isFocusable = value
    }

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted each time any panel fragment, subclasses included, is created.
        Events.Companion.EventClosePanel().post()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before the view is created, so overrides of getStatusBarColor must not
        // read the view.
        statusBarHandler.setFragmentStatusBarColor(getStatusBarColor())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isClickable = isClickable
        view.isFocusable = isFocusable

        // Log the user out once the auth token can no longer be refreshed
        val fragmentRef = WeakReference(this)
        // The callback is registered through a static call on every view creation and holds the
        // fragment only through the weak reference. The handler and provider are captured
        // directly, so logout still works after the fragment has been collected.
        val handler = logoutHandler
        val provider = userDataProvider
        TokenRefreshAuthenticator.setOnTokenExpire {
            val currentActivity = fragmentRef.get()?.activity
            // With an activity, the handler performs the logout and clears user data in its
            // completion lambda. Without one, because the fragment is gone or detached, user data
            // is cleared directly.
            if (currentActivity != null) {
                handler.logout(currentActivity) {
                    provider.logOut()
                }
            } else {
                provider.logOut()
            }
        }
    }

    /**
     * Closes fragments in panel hierarchy or the entire panel in case the root is reached.
     *
     * Runs on the UI thread.
     */
    fun back() {
        activity?.let {
            // The activity is captured before posting, so the navigation still runs on the main
            // thread even if the fragment detaches in the meantime.
            Handler(Looper.getMainLooper()).post {
                Companion.back(it, statusBarHandler)
            }
        }
    }

    /**
     * Closes all panels on the UI thread.
     */
    fun closePanels() {
        activity?.let {
            Handler(Looper.getMainLooper()).post {
                Companion.closePanels(it, statusBarHandler)
            }
        }
    }

    fun isClickable(): Boolean {
        return isClickable
    }

    fun isFocusable(): Boolean {
        return isFocusable
    }

    companion object {
        /**
         * Closes fragments in panel hierarchy or the entire panel in case the root is reached.
         *
         * @return True if we were able to reach the root (`R.id.basePanelFragment`) and close entire panel.
         */
        fun back(activity: Activity, statusBarHandler: StatusBarHandler): Boolean {
            // Example: with the stack root → A → B, calling this at B finds A as the previous
            // entry and navigates up to A. Calling it at A finds the root as the previous entry
            // and closes the whole panel.
            val navController: NavController =
                Navigation.findNavController(activity, R.id.nav_host_fragment_panel)
            val preBackstackEntry = navController.previousBackStackEntry
            val entry = navController.getBackStackEntry(R.id.basePanelFragment)
            return if (preBackstackEntry == entry) {
                closePanels(activity, statusBarHandler)
            } else {
                navController.navigateUp()
            }
        }

        /**
         * Closes all panels.
         */
        private fun closePanels(activity: Activity, statusBarHandler: StatusBarHandler): Boolean {
            val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_panel)
            // With inclusive set to false the root entry itself stays, so the panel returns to its
            // empty root. Any exception is reported to Crashlytics and yields false.
            return try {
                statusBarHandler.setFragmentStatusBarColor(null)
                navController.popBackStack(R.id.basePanelFragment, false)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                false
            }
        }
    }
}
