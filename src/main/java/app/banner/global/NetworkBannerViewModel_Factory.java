/*
 * Dagger factory that builds NetworkBannerViewModel from providers for its network tracker,
 * status-bar handler and UI kit. create wraps the three providers in a factory, and get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor. Whether
 * the dependencies are shared or fresh depends on the providers; the view model itself is new on
 * every get.
 */
package app.banner.global;

import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.connectionmonitor.NetworkStatusTracker;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkBannerViewModel_Factory implements Factory<NetworkBannerViewModel> {
  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<UiKit> uiKitProvider;

  public NetworkBannerViewModel_Factory(
      Provider<NetworkStatusTracker> networkStatusTrackerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<UiKit> uiKitProvider) {
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.uiKitProvider = uiKitProvider;
  }

  @Override
  public NetworkBannerViewModel get() {
    // The providers are read in constructor order, once each per call.
    return newInstance(networkStatusTrackerProvider.get(), statusBarHandlerProvider.get(), uiKitProvider.get());
  }

  public static NetworkBannerViewModel_Factory create(
      Provider<NetworkStatusTracker> networkStatusTrackerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<UiKit> uiKitProvider) {
    return new NetworkBannerViewModel_Factory(networkStatusTrackerProvider, statusBarHandlerProvider, uiKitProvider);
  }

  // Lets callers that already hold the dependencies build the view model without providers.
  public static NetworkBannerViewModel newInstance(
      NetworkStatusTracker networkStatusTracker, StatusBarHandler statusBarHandler,
      UiKit uiKit) {
    return new NetworkBannerViewModel(networkStatusTracker, statusBarHandler, uiKit);
  }
}
