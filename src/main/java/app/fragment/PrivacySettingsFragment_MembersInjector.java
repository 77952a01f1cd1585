/*
 * Fills the dependency fields of a PrivacySettingsFragment from thirteen javax.inject Provider
 * objects. The constructor or the static create factory only captures the providers, and
 * injectMembers later asks each one for a value and writes it into the fragment. The first eight
 * values go through BasePanelFragment_MembersInjector helpers, which set the fields the fragment
 * inherits from its panel base class. The last five go through the static inject methods in this
 * class, which assign the fragment's own fields directly. No provider is queried before
 * injectMembers runs, so a provider that cannot supply its value fails only at injection time.
 */
package app.fragment;

import android.content.SharedPreferences;

import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.handler.PrivacySettingsHandler;
import app.handler.TrackingDataHandler;
import app.pushnotification.PushNotificationWrapper;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for one fragment type, so the same instance can be
 * reused to inject any number of fragments.
 */
public final class PrivacySettingsFragment_MembersInjector implements MembersInjector<PrivacySettingsFragment> {
  /**
   * Each provider field is read only inside injectMembers, and the fields mirror the constructor
   * parameters one to one.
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

  private final Provider<PushNotificationWrapper> pushNotificationProvider;

  private final Provider<PrivacySettingsHandler> privacySettingsHandlerProvider;

  private final Provider<WunderAnalytics> wunderAnalyticsProvider;

  private final Provider<TrackingDataHandler> trackingDataHandlerProvider;

  /**
   * Parameters are matched to fields by position, and because every parameter has a distinct type,
   * passing them in the wrong order fails to compile rather than swapping dependencies.
   */
  public PrivacySettingsFragment_MembersInjector(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PushNotificationWrapper> pushNotificationProvider,
      Provider<PrivacySettingsHandler> privacySettingsHandlerProvider,
      Provider<WunderAnalytics> wunderAnalyticsProvider,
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
    this.pushNotificationProvider = pushNotificationProvider;
    this.privacySettingsHandlerProvider = privacySettingsHandlerProvider;
    this.wunderAnalyticsProvider = wunderAnalyticsProvider;
    this.trackingDataHandlerProvider = trackingDataHandlerProvider;
  }

  /**
   * Forwards to the constructor in the same positional order and returns the interface type, so
   * callers need only the MembersInjector contract.
   */
  public static MembersInjector<PrivacySettingsFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PushNotificationWrapper> pushNotificationProvider,
      Provider<PrivacySettingsHandler> privacySettingsHandlerProvider,
      Provider<WunderAnalytics> wunderAnalyticsProvider,
      Provider<TrackingDataHandler> trackingDataHandlerProvider) {
    return new PrivacySettingsFragment_MembersInjector(analyticsProvider, remoteConfigProvider, 
        localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, 
        logoutHandlerProvider, statusBarHandlerProvider, sharedPreferencesProvider, pushNotificationProvider, 
        privacySettingsHandlerProvider, wunderAnalyticsProvider, trackingDataHandlerProvider);
  }

  /**
   * Inherited fields are filled before the fragment's own ones, and each provider's get() is
   * called exactly once per call. Injecting the same fragment twice therefore asks every provider
   * again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(PrivacySettingsFragment instance) {
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    // From here on the target fields are declared on PrivacySettingsFragment itself, so the local
    // static helpers write them instead of the base class injector.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPushNotification(instance, pushNotificationProvider.get());
    injectPrivacySettingsHandler(instance, privacySettingsHandlerProvider.get());
    injectWunderAnalytics(instance, wunderAnalyticsProvider.get());
    injectTrackingDataHandler(instance, trackingDataHandlerProvider.get());
  }

  /**
   * The static helpers are public so other injection code can set one field without building an
   * injector. Each is a bare assignment with no null check, so a null argument simply leaves the
   * field null.
   */
  public static void injectSharedPreferences(PrivacySettingsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPushNotification(PrivacySettingsFragment instance,
      PushNotificationWrapper pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectPrivacySettingsHandler(PrivacySettingsFragment instance,
      PrivacySettingsHandler privacySettingsHandler) {
    instance.privacySettingsHandler = privacySettingsHandler;
  }

  public static void injectWunderAnalytics(PrivacySettingsFragment instance,
      WunderAnalytics wunderAnalytics) {
    instance.wunderAnalytics = wunderAnalytics;
  }

  public static void injectTrackingDataHandler(PrivacySettingsFragment instance,
      TrackingDataHandler trackingDataHandler) {
    instance.trackingDataHandler = trackingDataHandler;
  }
}
