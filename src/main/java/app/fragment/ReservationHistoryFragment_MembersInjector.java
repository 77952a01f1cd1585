/*
 * Fills a ReservationHistoryFragment's injected fields from ten providers given at construction.
 * Each injectMembers call takes one value from every provider with get(). It passes eight of those
 * values to the base panel fragment's injector, then sets the fragment's own bus and fleetAPI
 * through the static helpers here. Whether get() returns a shared object or a new one is decided
 * by each provider. The static create method and the helpers let callers build the injector, or
 * set a single field, without holding an instance.
 */
package app.fragment;

import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReservationHistoryFragment_MembersInjector implements MembersInjector<ReservationHistoryFragment> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<FleetAPI> fleetAPIProvider;

  /**
   * Arguments are stored as given, in the same order that create and injectMembers use.
   */
  public ReservationHistoryFragment_MembersInjector(Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<EventBus> busProvider,
      Provider<FleetAPI> fleetAPIProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.busProvider = busProvider;
    this.fleetAPIProvider = fleetAPIProvider;
  }

  public static MembersInjector<ReservationHistoryFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<EventBus> busProvider,
      Provider<FleetAPI> fleetAPIProvider) {
    return new ReservationHistoryFragment_MembersInjector(analyticsProvider, remoteConfigProvider, localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, busProvider, fleetAPIProvider);
  }

  @Override
  public void injectMembers(ReservationHistoryFragment instance) {
    // The base panel fields are filled first, and the fragment's own two fields come last.
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    injectBus(instance, busProvider.get());
    injectFleetAPI(instance, fleetAPIProvider.get());
  }

  /**
   * Writes the protected field directly, which compiles because this class is in the same package
   * as the fragment.
   */
  public static void injectBus(ReservationHistoryFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * The same direct write as injectBus, here for the fleet API that loadHistory uses to get the
   * history.
   */
  public static void injectFleetAPI(ReservationHistoryFragment instance, FleetAPI fleetAPI) {
    instance.fleetAPI = fleetAPI;
  }
}
