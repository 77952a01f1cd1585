/*
 * Fills a DamageReportFragment's dependency fields from eleven providers that the constructor or
 * create stores once. injectMembers hands eight provided values to
 * BasePanelFragment_MembersInjector's static setters. It then sets the ApiAdapter, TextProvider
 * and FleetAPI fields, in that order, through this class's own static setters. Every value comes
 * from a get() call made at injection time.
 */
package app.fragment.damagereport;

import app.api.ApiAdapter;
import app.fragment.BasePanelFragment_MembersInjector;
import app.global.TextProvider;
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

public final class DamageReportFragment_MembersInjector implements MembersInjector<DamageReportFragment> {
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  /**
   * Its value is assigned to the fragment's api field by injectApi.
   */
  private final Provider<ApiAdapter> apiProvider;

  /**
   * Holds a Provider<TextProvider>, not a TextProvider itself. injectMembers passes
   * textProvider.get(), and the result goes to instance.textProvider.
   */
  private final Provider<TextProvider> textProvider;

  private final Provider<FleetAPI> fleetApiProvider;

  /**
   * Copies the eleven providers into final fields without calling them or checking for null. A
   * null provider surfaces only as a NullPointerException once injectMembers calls its get().
   */
  public DamageReportFragment_MembersInjector(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<ApiAdapter> apiProvider,
      Provider<TextProvider> textProvider,
      Provider<FleetAPI> fleetApiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.apiProvider = apiProvider;
    this.textProvider = textProvider;
    this.fleetApiProvider = fleetApiProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<DamageReportFragment>, forwarding the eleven
   * arguments in the same order. Callers must therefore follow the declared parameter order
   * exactly.
   */
  public static MembersInjector<DamageReportFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<ApiAdapter> apiProvider,
      Provider<TextProvider> textProvider,
      Provider<FleetAPI> fleetApiProvider) {
    return new DamageReportFragment_MembersInjector(analyticsProvider, remoteConfigProvider, localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, apiProvider, textProvider, fleetApiProvider);
  }

  @Override
  public void injectMembers(DamageReportFragment instance) {
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    injectApi(instance, apiProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectFleetApi(instance, fleetApiProvider.get());
  }

  /**
   * These three public static setters each write one field directly with no null check, so those
   * fields must be visible from package app.fragment.damagereport. They let a caller set a single
   * dependency without running injectMembers.
   */
  public static void injectApi(DamageReportFragment instance, ApiAdapter api) {
    instance.api = api;
  }

  public static void injectTextProvider(DamageReportFragment instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectFleetApi(DamageReportFragment instance, FleetAPI fleetApi) {
    instance.fleetApi = fleetApi;
  }
}
