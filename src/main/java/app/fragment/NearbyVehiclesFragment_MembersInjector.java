/*
 * Fills the dependency fields of a NearbyVehiclesFragment for Dagger. Ten providers are kept from
 * construction. Each call to injectMembers pulls one value from every provider. The first eight
 * values go into fields inherited from BasePanelFragment, through that class's static injectors.
 * The last two, the location data provider and the ApiAdapter, go into fields
 * NearbyVehiclesFragment declares, through the helpers at the end. The fields are assigned
 * directly and must be visible from this package.
 */
package app.fragment;

import app.api.ApiAdapter;
import app.global.LocationDataProvider;
import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyVehiclesFragment_MembersInjector implements MembersInjector<NearbyVehiclesFragment> {
  /**
   * Providers are stored instead of resolved values, so every injection asks them afresh.
   */
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<ApiAdapter> apiProvider;

  /**
   * Assigns the ten providers to their fields and does not call any of them.
   */
  public NearbyVehiclesFragment_MembersInjector(Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<LocationDataProvider> locationDataProvider, Provider<ApiAdapter> apiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.locationDataProvider = locationDataProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory that passes the ten providers unchanged to the constructor.
   */
  public static MembersInjector<NearbyVehiclesFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<LocationDataProvider> locationDataProvider, Provider<ApiAdapter> apiProvider) {
    return new NearbyVehiclesFragment_MembersInjector(analyticsProvider, remoteConfigProvider,
        localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, locationDataProvider, apiProvider);
  }

  @Override
  public void injectMembers(NearbyVehiclesFragment instance) {
    // The inherited fields are filled before the two fields specific to this fragment.
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    injectLocationDataProvider(instance, locationDataProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Static assignment of the location data provider field, usable on its own without the rest of
   * the injector.
   */
  public static void injectLocationDataProvider(NearbyVehiclesFragment instance,
      LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }

  /**
   * Static assignment of the api field; the ApiAdapter is stored as given, with no checks.
   */
  public static void injectApi(NearbyVehiclesFragment instance, ApiAdapter api) {
    instance.api = api;
  }
}
