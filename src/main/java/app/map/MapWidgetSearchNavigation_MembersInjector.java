/*
 * Fills the injected fields of a MapWidgetSearchNavigation from five providers. injectMembers asks
 * each provider for one value and assigns it through the static inject methods, in this order:
 * bus, location provider, tracking, analytics, remote config. The static methods write the
 * protected fields directly, which works because this class is in the same package. They can also
 * be called one at a time.
 */
package app.map;

import app.global.LocationDataProvider;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapWidgetSearchNavigation_MembersInjector implements MembersInjector<MapWidgetSearchNavigation> {
  // get() is called on each provider during every injectMembers, so whether instances are shared
  // depends on the provider.
  private final Provider<EventBus> busProvider;

  private final Provider<LocationDataProvider> locationProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  public MapWidgetSearchNavigation_MembersInjector(Provider<EventBus> busProvider,
      Provider<LocationDataProvider> locationProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider) {
    this.busProvider = busProvider;
    this.locationProvider = locationProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<MapWidgetSearchNavigation> create(Provider<EventBus> busProvider,
      Provider<LocationDataProvider> locationProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider) {
    return new MapWidgetSearchNavigation_MembersInjector(busProvider, locationProvider, trackingManagerProvider, analyticsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(MapWidgetSearchNavigation instance) {
    // onFinishInflate reads locationProvider and remoteConfig, so injection has to complete before
    // inflation finishes.
    injectBus(instance, busProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  // Assigns unconditionally, so a null argument is stored as given.
  public static void injectBus(MapWidgetSearchNavigation instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLocationProvider(MapWidgetSearchNavigation instance,
      LocationDataProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectTrackingManager(MapWidgetSearchNavigation instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalytics(MapWidgetSearchNavigation instance,
      AnalyticsWrapper analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(MapWidgetSearchNavigation instance,
      CustomerConfiguration remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
