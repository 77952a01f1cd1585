/*
 * Fills a DamageListFragment's dependency fields from nine providers that the constructor or
 * create stores once. injectMembers first passes eight provided values to
 * BasePanelFragment_MembersInjector's static setters, then sets the CallFeature field through
 * injectCallFeature. Each provider's get() is called only when injectMembers runs, not when the
 * injector is built.
 */
package app.fragment.damagereport;

import app.features.CallFeature;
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

public final class DamageListFragment_MembersInjector implements MembersInjector<DamageListFragment> {
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  /**
   * The only provider whose value this class assigns itself; the fragment's callFeature field
   * receives it.
   */
  private final Provider<CallFeature> callFeatureProvider;

  /**
   * Stores each provider as passed, with no call and no null check. A null provider shows up only
   * later, as a NullPointerException from get() inside injectMembers.
   */
  public DamageListFragment_MembersInjector(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<CallFeature> callFeatureProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.callFeatureProvider = callFeatureProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<DamageListFragment>. It
   * forwards the nine arguments to the constructor in the same order, so positions must match the
   * declared parameter list.
   */
  public static MembersInjector<DamageListFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<CallFeature> callFeatureProvider) {
    return new DamageListFragment_MembersInjector(analyticsProvider, remoteConfigProvider, localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, callFeatureProvider);
  }

  @Override
  public void injectMembers(DamageListFragment instance) {
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    injectCallFeature(instance, callFeatureProvider.get());
  }

  /**
   * Writes callFeature directly, so the field must be visible from package
   * app.fragment.damagereport. As a public static method, it lets a caller set just this field.
   */
  public static void injectCallFeature(DamageListFragment instance, CallFeature callFeature) {
    instance.callFeature = callFeature;
  }
}
