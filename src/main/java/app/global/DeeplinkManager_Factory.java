/*
 * Produces DeeplinkManager objects through Dagger's Factory interface. The seven providers are
 * stored at construction. Each get() pulls one value from every provider and hands the values to
 * newInstance, which calls the DeeplinkManager constructor. The factory caches nothing, so every
 * get() call creates a new DeeplinkManager.
 */
package app.global;

import android.content.Context;

import app.ActivityAccessor;
import app.api.ApiAdapter;
import app.controller.vehicle.VehicleController;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.lib_logger.WunderLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkManager_Factory implements Factory<DeeplinkManager> {
  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<ApiAdapter> apiProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<WunderLogger> logProvider;

  public DeeplinkManager_Factory(Provider<ActivityAccessor> activityAccessorProvider,
      Provider<ApiAdapter> apiProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<Context> contextProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<VehicleController> vehicleControllerProvider, Provider<WunderLogger> logProvider) {
    this.activityAccessorProvider = activityAccessorProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public DeeplinkManager get() {
    // Providers are read left to right in the constructor's argument order. Every call queries all
    // seven providers again before building.
    return newInstance(activityAccessorProvider.get(), apiProvider.get(), analyticsProvider.get(),
        contextProvider.get(), trackingManagerProvider.get(), vehicleControllerProvider.get(),
        logProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static DeeplinkManager_Factory create(
      Provider<ActivityAccessor> activityAccessorProvider, Provider<ApiAdapter> apiProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<Context> contextProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<VehicleController> vehicleControllerProvider, Provider<WunderLogger> logProvider) {
    return new DeeplinkManager_Factory(activityAccessorProvider, apiProvider, analyticsProvider,
        contextProvider, trackingManagerProvider, vehicleControllerProvider, logProvider);
  }

  /**
   * Takes finished values instead of providers, so a caller that already holds all seven
   * dependencies can build a DeeplinkManager without a factory instance.
   */
  public static DeeplinkManager newInstance(ActivityAccessor activityAccessor, ApiAdapter api,
      AnalyticsWrapper analytics, Context context, TrackingManager trackingManager,
      VehicleController vehicleController, WunderLogger log) {
    return new DeeplinkManager(activityAccessor, api, analytics, context, trackingManager,
        vehicleController, log);
  }
}
