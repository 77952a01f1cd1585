/*
 * Fills a DebugMenuFragment's injected fields from ten providers. The first eight feed fields
 * declared by BasePanelFragment and go through BasePanelFragment_MembersInjector. Shared
 * preferences and the tracking data handler go straight into the fragment through the two static
 * helpers here, which other code can call without an instance of this class. Every injectMembers
 * call asks each provider once, so whether the fragment shares an object with others depends on
 * how that binding is scoped.
 */
package app.fragment.debugmenu;

import android.content.SharedPreferences;

import app.fragment.BasePanelFragment_MembersInjector;
import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.handler.TrackingDataHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugMenuFragment_MembersInjector implements MembersInjector<DebugMenuFragment> {
  /**
   * Providers are kept instead of values, so each object is fetched when injectMembers runs, not
   * when this injector is built.
   */
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TrackingDataHandler> trackingDataHandlerProvider;

  /**
   * Every provider has a distinct type, so passing them in the wrong order fails to compile
   * instead of injecting the wrong object.
   */
  public DebugMenuFragment_MembersInjector(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingDataHandler> trackingDataHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackingDataHandlerProvider = trackingDataHandlerProvider;
  }

  /**
   * Only forwards to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<DebugMenuFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingDataHandler> trackingDataHandlerProvider) {
    return new DebugMenuFragment_MembersInjector(analyticsProvider, remoteConfigProvider, localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, sharedPreferencesProvider, trackingDataHandlerProvider);
  }

  @Override
  public void injectMembers(DebugMenuFragment instance) {
    // The eight fields declared on BasePanelFragment are set first through that class's injector.
    // The two fields declared on DebugMenuFragment are set after them.
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTrackingDataHandler(instance, trackingDataHandlerProvider.get());
  }

  /**
   * The field is written directly, so it must stay visible from this package; making it private
   * would break this line.
   */
  public static void injectSharedPreferences(DebugMenuFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Same direct write for the tracking data handler; whatever value is passed, null included, is
   * stored as is.
   */
  public static void injectTrackingDataHandler(DebugMenuFragment instance, TrackingDataHandler trackingDataHandler) {
    instance.trackingDataHandler = trackingDataHandler;
  }
}
