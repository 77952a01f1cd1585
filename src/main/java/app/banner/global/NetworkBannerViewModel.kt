/*
 * Maps the network tracker's connectivity flow into LiveData of InternetState and switches a
 * banner and the status bar color on request. Callers observe state and call showBanner or
 * hideBanner with their own coroutine scope, and both calls act on the single shared bannerState.
 */
package app.banner.global

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.sysarel.common.statusbar.StatusBarHandler
import com.sysarel.connectionmonitor.NetworkStatus
import com.sysarel.connectionmonitor.NetworkStatusTracker
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.component.banner.WunderBannerState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NetworkBannerViewModel
@Inject
constructor(
    networkStatusTracker: NetworkStatusTracker,
    val statusBarHandler: StatusBarHandler,
    val uiKit: UiKit
) : ViewModel() {

    val bannerState: WunderBannerState = WunderBannerState()
    val state: LiveData<InternetState> =
        networkStatusTracker.networkStatus
            .map {
                // Each NetworkStatus maps one-to-one onto the InternetState of the same name.
                when (it) {
                    NetworkStatus.Disconnected -> InternetState.Disconnected
                    NetworkStatus.Connected -> InternetState.Connected
                }
            }
            .asLiveData(context = Dispatchers.IO)

    fun showBanner(scope: CoroutineScope) {
        // show() is launched in the caller's scope, so the status bar color below is set without
        // waiting for it to finish.
        scope.launch { bannerState.show() }
        statusBarHandler.setGlobalPermanentBannerStatusBarColor(
            uiKit.colorProvider.danger
        )
    }

    fun hideBanner(scope: CoroutineScope) {
        scope.launch { bannerState.hide() }
        // Passes null where showBanner passes the danger color.
        statusBarHandler.setGlobalPermanentBannerStatusBarColor(null)
    }
}
