/*
 * Fills an InAppCheckpointFragment's dependency fields from nine providers that the constructor or
 * create stores once. injectMembers passes eight of the provided values to
 * BasePanelFragment_MembersInjector's static setters and then sets the UiKit field through
 * injectUiKit. Every provider is resolved with get() at that moment rather than when the injector
 * is built.
 */
package app.fragment.checkpoints;

import app.fragment.BasePanelFragment_MembersInjector;
import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppCheckpointFragment_MembersInjector implements MembersInjector<InAppCheckpointFragment> {
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  /**
   * The only provider not handed to BasePanelFragment_MembersInjector; its value goes to the
   * fragment's uiKit field.
   */
  private final Provider<UiKit> uiKitProvider;

  /**
   * Keeps the providers exactly as given, without calling or checking them. A null provider only
   * fails with a NullPointerException once injectMembers calls its get().
   */
  public InAppCheckpointFragment_MembersInjector(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<UiKit> uiKitProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.uiKitProvider = uiKitProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector<InAppCheckpointFragment>. Arguments reach the
   * constructor in the same order, so callers must list the nine providers exactly as declared
   * here.
   */
  public static MembersInjector<InAppCheckpointFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<UiKit> uiKitProvider) {
    return new InAppCheckpointFragment_MembersInjector(analyticsProvider, remoteConfigProvider, localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, uiKitProvider);
  }

  @Override
  public void injectMembers(InAppCheckpointFragment instance) {
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    injectUiKit(instance, uiKitProvider.get());
  }

  /**
   * Sets uiKit directly, with no null check. Being public and static, it can set this one field
   * without touching the other eight.
   */
  public static void injectUiKit(InAppCheckpointFragment instance, UiKit uiKit) {
    instance.uiKit = uiKit;
  }
}
