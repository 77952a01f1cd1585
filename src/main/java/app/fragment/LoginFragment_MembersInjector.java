/*
 * Fills the dependency fields of a LoginFragment for Dagger. The constructor only keeps eleven
 * providers. injectMembers later calls get() on each provider and assigns the results. The eight
 * fields inherited from BasePanelFragment are handled by that class's static injector methods. The
 * event bus, location data provider and service notification handler that LoginFragment adds are
 * handled by the three static helpers here. The target fields are written directly, so they must
 * stay non-private.
 */
package app.fragment;

import app.controller.ServiceNotificationHandler;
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

import org.greenrobot.eventbus.EventBus;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Each field here is a provider, not a dependency, so values are fetched per injectMembers call
   * instead of when the injector is built.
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

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<ServiceNotificationHandler> serviceNotificationHandlerProvider;

  /**
   * Keeps the providers as given; resolving them is deferred to injectMembers.
   */
  public LoginFragment_MembersInjector(Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<EventBus> busProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<ServiceNotificationHandler> serviceNotificationHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.busProvider = busProvider;
    this.locationDataProvider = locationDataProvider;
    this.serviceNotificationHandlerProvider = serviceNotificationHandlerProvider;
  }

  /**
   * Static factory that hands every provider straight to the constructor in the same order.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<EventBus> busProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<ServiceNotificationHandler> serviceNotificationHandlerProvider) {
    return new LoginFragment_MembersInjector(analyticsProvider, remoteConfigProvider,
        localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, busProvider, locationDataProvider, serviceNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The BasePanelFragment fields are set first, then the three fields LoginFragment declares.
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    // The EventBus from the graph is assigned here; whether the fragment registers with it is up
    // to LoginFragment.
    injectBus(instance, busProvider.get());
    injectLocationDataProvider(instance, locationDataProvider.get());
    injectServiceNotificationHandler(instance, serviceNotificationHandlerProvider.get());
  }

  /**
   * Static helper that assigns the bus field with no checks, so a null argument leaves the field
   * null.
   */
  public static void injectBus(LoginFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * Static helper for the location data provider field; it does nothing beyond the assignment.
   */
  public static void injectLocationDataProvider(LoginFragment instance,
      LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }

  /**
   * Static helper for the service notification handler field; it too is a plain assignment.
   */
  public static void injectServiceNotificationHandler(LoginFragment instance,
      ServiceNotificationHandler serviceNotificationHandler) {
    instance.serviceNotificationHandler = serviceNotificationHandler;
  }
}
