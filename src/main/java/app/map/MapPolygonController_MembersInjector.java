/*
 * Fills the five injected fields of MapPolygonController from providers. injectMembers gets one
 * value from each provider per call and assigns them in field order through the static inject
 * methods. Those methods can also be used alone to set a single field. The fields are protected
 * and in the same package, which lets these methods assign them directly.
 */
package app.map;

import android.content.Context;

import app.ActivityAccessor;
import app.api.ApiAdapter;
import app.global.LocationDataProvider;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapPolygonController_MembersInjector implements MembersInjector<MapPolygonController> {
  // Providers are stored unresolved, and a value is requested only when injectMembers runs.
  private final Provider<ApiAdapter> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationDataProvider> locationProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<WunderLogger> logProvider;

  public MapPolygonController_MembersInjector(Provider<ApiAdapter> apiProvider,
      Provider<Context> contextProvider, Provider<LocationDataProvider> locationProvider,
      Provider<ActivityAccessor> activityAccessorProvider, Provider<WunderLogger> logProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<MapPolygonController> create(Provider<ApiAdapter> apiProvider,
      Provider<Context> contextProvider, Provider<LocationDataProvider> locationProvider,
      Provider<ActivityAccessor> activityAccessorProvider, Provider<WunderLogger> logProvider) {
    return new MapPolygonController_MembersInjector(apiProvider, contextProvider, locationProvider, activityAccessorProvider, logProvider);
  }

  // update reads locationProvider and context, and its click listener reads api, activityAccessor
  // and log, so all five must be set before update runs.
  @Override
  public void injectMembers(MapPolygonController instance) {
    injectApi(instance, apiProvider.get());
    injectContext(instance, contextProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectApi(MapPolygonController instance, ApiAdapter api) {
    instance.api = api;
  }

  public static void injectContext(MapPolygonController instance, Context context) {
    instance.context = context;
  }

  public static void injectLocationProvider(MapPolygonController instance,
      LocationDataProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectActivityAccessor(MapPolygonController instance,
      ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }

  public static void injectLog(MapPolygonController instance, WunderLogger log) {
    instance.log = log;
  }
}
