/*
 * Fills the four fields that PanelController declares from Dagger providers. injectMembers pulls
 * one value from each provider and assigns it through the static setters.
 * PanelControllerMainMenu_MembersInjector calls these same setters, so a subclass instance gets
 * these fields too.
 */
package app.panelview;

import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and never an instance, so a single injector may be reused for many
 * controllers.
 */
public final class PanelController_MembersInjector implements MembersInjector<PanelController> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<WunderLogger> logProvider;

  public PanelController_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider, Provider<WunderLogger> logProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<PanelController> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider, Provider<WunderLogger> logProvider) {
    return new PanelController_MembersInjector(trackingManagerProvider, analyticsProvider, remoteConfigProvider, logProvider);
  }

  /**
   * Fields are assigned in this order: tracking manager, analytics, remote config, log. Each value
   * is fetched when this is called, not when the injector is built.
   */
  @Override
  public void injectMembers(PanelController instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * The static setters write straight to the field with no null check, so the fields need package
   * visibility in PanelController.
   */
  public static void injectTrackingManager(PanelController instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalytics(PanelController instance, AnalyticsWrapper analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(PanelController instance,
      CustomerConfiguration remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectLog(PanelController instance, WunderLogger log) {
    instance.log = log;
  }
}
