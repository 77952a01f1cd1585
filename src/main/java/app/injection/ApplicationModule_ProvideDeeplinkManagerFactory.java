/*
 * Produces the DeeplinkManager binding by passing seven dependencies to
 * ApplicationModule.provideDeeplinkManager. The factory keeps the module and one Provider per
 * argument. get resolves every provider and calls the static provideDeeplinkManager, which invokes
 * the module method and rejects a null result. No caching happens here, so each get call runs the
 * module method again unless a caching provider wraps this factory.
 */
package app.injection;

import android.content.Context;

import app.ActivityAccessor;
import app.api.ApiAdapter;
import app.controller.vehicle.VehicleController;
import app.global.DeeplinkManager;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.lib_logger.WunderLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeeplinkManagerFactory implements Factory<DeeplinkManager> {
  private final ApplicationModule module;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<ApiAdapter> apiAdapterProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<WunderLogger> logProvider;

  public ApplicationModule_ProvideDeeplinkManagerFactory(ApplicationModule module,
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<ApiAdapter> apiAdapterProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<Context> contextProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<VehicleController> vehicleControllerProvider, Provider<WunderLogger> logProvider) {
    // The module is kept because provideDeeplinkManager is an instance method on
    // ApplicationModule, not a static one.
    this.module = module;
    this.activityAccessorProvider = activityAccessorProvider;
    this.apiAdapterProvider = apiAdapterProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.contextProvider = contextProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public DeeplinkManager get() {
    // All seven providers are resolved before the module method runs, so a failure in any one of
    // them means no DeeplinkManager is built.
    return provideDeeplinkManager(module, activityAccessorProvider.get(), apiAdapterProvider.get(), analyticsWrapperProvider.get(), contextProvider.get(), trackingManagerProvider.get(), vehicleControllerProvider.get(), logProvider.get());
  }

  public static ApplicationModule_ProvideDeeplinkManagerFactory create(ApplicationModule module,
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<ApiAdapter> apiAdapterProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<Context> contextProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<VehicleController> vehicleControllerProvider, Provider<WunderLogger> logProvider) {
    return new ApplicationModule_ProvideDeeplinkManagerFactory(module, activityAccessorProvider, apiAdapterProvider, analyticsWrapperProvider, contextProvider, trackingManagerProvider, vehicleControllerProvider, logProvider);
  }

  /**
   * This public static form lets callers that already hold the values build a DeeplinkManager
   * without going through Providers.
   */
  public static DeeplinkManager provideDeeplinkManager(ApplicationModule instance,
      ActivityAccessor activityAccesor, ApiAdapter apAdapterAccessor,
      AnalyticsWrapper analyticsWrapper, Context context, TrackingManager trackingManager,
      VehicleController vehicleController, WunderLogger log) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkManager(activityAccesor, apAdapterAccessor, analyticsWrapper, context, trackingManager, vehicleController, log));
  }
}
