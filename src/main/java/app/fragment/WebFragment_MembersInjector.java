/*
 * Fills a WebFragment's dependency fields from fourteen javax.inject providers, which the
 * constructor or the static create factory stores in final fields. injectMembers hands eight of
 * the provided values to BasePanelFragment_MembersInjector's static setters. It then assigns the
 * remaining six through this class's own public static setters. Every get() runs at injection
 * time, not at construction, so a null provider only fails with a NullPointerException once
 * injectMembers runs.
 */
package app.fragment;

import app.ActivityAccessor;
import app.features.WebFeature;
import app.global.LocationDataProvider;
import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<WebFeature> webFeatureProvider;

  /**
   * Second Provider<UserDataProvider>, kept apart from userDataProvider. The first feeds
   * BasePanelFragment_MembersInjector.injectUserDataProvider, and this one feeds this class's
   * injectUserDataProvider. Both have the same type, so mixing them up compiles without any error.
   */
  private final Provider<UserDataProvider> userDataProvider2;

  private final Provider<FleetAPI> fleetAPIProvider;

  private final Provider<WunderAnalytics> wunderAnalyticsProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  /**
   * Stores each provider without calling it or checking for null, so nothing is resolved until
   * injectMembers. The parameter order must match create and every caller: two parameters share
   * the type Provider<UserDataProvider>, and the compiler would not catch a swap.
   */
  public WebFragment_MembersInjector(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<WebFeature> webFeatureProvider,
      Provider<UserDataProvider> userDataProvider2,
      Provider<FleetAPI> fleetAPIProvider,
      Provider<WunderAnalytics> wunderAnalyticsProvider,
      Provider<ActivityAccessor> activityAccessorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.locationDataProvider = locationDataProvider;
    this.webFeatureProvider = webFeatureProvider;
    this.userDataProvider2 = userDataProvider2;
    this.fleetAPIProvider = fleetAPIProvider;
    this.wunderAnalyticsProvider = wunderAnalyticsProvider;
    this.activityAccessorProvider = activityAccessorProvider;
  }

  /**
   * Returns the new injector typed only as MembersInjector<WebFragment>. It passes its arguments
   * to the constructor in exactly the order received.
   */
  public static MembersInjector<WebFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<WebFeature> webFeatureProvider,
      Provider<UserDataProvider> userDataProvider2,
      Provider<FleetAPI> fleetAPIProvider,
      Provider<WunderAnalytics> wunderAnalyticsProvider,
      Provider<ActivityAccessor> activityAccessorProvider) {
    return new WebFragment_MembersInjector(analyticsProvider, remoteConfigProvider, localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, locationDataProvider, webFeatureProvider, userDataProvider2, fleetAPIProvider, wunderAnalyticsProvider, activityAccessorProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    injectLocationDataProvider(instance, locationDataProvider.get());
    injectWebFeature(instance, webFeatureProvider.get());
    injectUserDataProvider(instance, userDataProvider2.get());
    injectFleetAPI(instance, fleetAPIProvider.get());
    injectWunderAnalytics(instance, wunderAnalyticsProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
  }

  /**
   * These public static setters each assign one field directly with no null check, so the field
   * must be reachable from package app.fragment. A caller can use them to set a single dependency
   * without running the whole injectMembers.
   */
  public static void injectLocationDataProvider(WebFragment instance,
      LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }

  public static void injectWebFeature(WebFragment instance, WebFeature webFeature) {
    instance.webFeature = webFeature;
  }

  public static void injectUserDataProvider(WebFragment instance,
      UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectFleetAPI(WebFragment instance, FleetAPI fleetAPI) {
    instance.fleetAPI = fleetAPI;
  }

  public static void injectWunderAnalytics(WebFragment instance, WunderAnalytics wunderAnalytics) {
    instance.wunderAnalytics = wunderAnalytics;
  }

  public static void injectActivityAccessor(WebFragment instance,
      ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }
}
