/*
 * Fills a QrReaderFragment's injected fields from ten providers. Eight feed fields declared by
 * BasePanelFragment and are set through BasePanelFragment_MembersInjector. The vehicle controller
 * and API adapter are written straight into the fragment by the two static helpers here. Each
 * injectMembers call takes one value from every provider, so injecting the same fragment again
 * replaces its objects with whatever the providers return at that point.
 */
package app.fragment.qrscanner;

import app.api.ApiAdapter;
import app.controller.vehicle.VehicleController;
import app.fragment.BasePanelFragment_MembersInjector;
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

public final class QrReaderFragment_MembersInjector implements MembersInjector<QrReaderFragment> {
  /**
   * Keeping providers defers every lookup until injectMembers runs, so building this injector
   * creates none of the injected objects.
   */
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<ApiAdapter> apiProvider;

  /**
   * Parameter order is the contract shared by create and the constructor. All ten types differ, so
   * the compiler rejects a swap.
   */
  public QrReaderFragment_MembersInjector(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<ApiAdapter> apiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor.
   */
  public static MembersInjector<QrReaderFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<ApiAdapter> apiProvider) {
    return new QrReaderFragment_MembersInjector(analyticsProvider, remoteConfigProvider, localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, vehicleControllerProvider, apiProvider);
  }

  @Override
  public void injectMembers(QrReaderFragment instance) {
    // Base-class fields are set before the two QrReaderFragment fields, in the order of the
    // parameters above.
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    injectVehicleController(instance, vehicleControllerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * A direct field write, so vehicleController must be visible from this package, and any value,
   * null included, is stored as given.
   */
  public static void injectVehicleController(QrReaderFragment instance, VehicleController vehicleController) {
    instance.vehicleController = vehicleController;
  }

  /**
   * Same direct write for api; it can be called without an injector instance to set only this
   * field.
   */
  public static void injectApi(QrReaderFragment instance, ApiAdapter api) {
    instance.api = api;
  }
}
