/*
 * Builds MapNavigationButtonsViewModel instances from seven providers for the dependency injection
 * graph. create wraps the providers in a factory. get resolves every provider again and passes the
 * results to newInstance. newInstance calls the view model constructor directly, so the argument
 * order in all three must match the constructor's parameter order.
 */
package app.map;

import android.content.SharedPreferences;

import app.global.LocationDataProvider;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapNavigationButtonsViewModel_Factory implements Factory<MapNavigationButtonsViewModel> {
  // There is one provider per constructor parameter. Each is read only when get runs, so building
  // the factory resolves no dependency.
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LocationDataProvider> locationProvider;

  private final Provider<CustomerConfiguration> dynamicConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UiKit> uiKitProvider;

  private final Provider<WunderLogger> loggerProvider;

  public MapNavigationButtonsViewModel_Factory(Provider<AnalyticsWrapper> analyticsProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LocationDataProvider> locationProvider,
      Provider<CustomerConfiguration> dynamicConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UiKit> uiKitProvider,
      Provider<WunderLogger> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.locationProvider = locationProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.uiKitProvider = uiKitProvider;
    this.loggerProvider = loggerProvider;
  }

  // Each call asks all seven providers again and builds a new view model. Whether those
  // dependencies are shared instances depends on how the providers are bound.
  @Override
  public MapNavigationButtonsViewModel get() {
    return newInstance(analyticsProvider.get(), trackingManagerProvider.get(), locationProvider.get(), dynamicConfigProvider.get(), sharedPreferencesProvider.get(), uiKitProvider.get(), loggerProvider.get());
  }

  public static MapNavigationButtonsViewModel_Factory create(Provider<AnalyticsWrapper> analyticsProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LocationDataProvider> locationProvider,
      Provider<CustomerConfiguration> dynamicConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<UiKit> uiKitProvider,
      Provider<WunderLogger> loggerProvider) {
    return new MapNavigationButtonsViewModel_Factory(analyticsProvider, trackingManagerProvider, locationProvider, dynamicConfigProvider, sharedPreferencesProvider, uiKitProvider, loggerProvider);
  }

  // Builds the view model without providers, for callers that already hold the dependencies. The
  // arguments reach the constructor unchanged and in the same order.
  public static MapNavigationButtonsViewModel newInstance(AnalyticsWrapper analytics,
      TrackingManager trackingManager, LocationDataProvider locationProvider,
      CustomerConfiguration dynamicConfig, SharedPreferences sharedPreferences, UiKit uiKit,
      WunderLogger logger) {
    return new MapNavigationButtonsViewModel(analytics, trackingManager, locationProvider, dynamicConfig, sharedPreferences, uiKit, logger);
  }
}
