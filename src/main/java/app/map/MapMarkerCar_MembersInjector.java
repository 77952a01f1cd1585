/*
 * Fills a MapMarkerCar's injected fields from six providers. injectMembers reads each provider
 * once per call and assigns the results. The four shared fields go through MapMarker's own
 * injector, and the car's two fields are set by the static helpers here.
 */
package app.map;

import android.content.Context;
import app.ActivityAccessor;
import app.api.ApiAdapter;
import com.sysarel.lib_logger.WunderLogger;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The MapMarker fields first, then the car's event bus and API adapter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapMarkerCar_MembersInjector implements MembersInjector<MapMarkerCar> {
  private final Provider<MapMarkerGraphicProvider> graphicProviderProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ApiAdapter> apiProvider;

  // Only the providers are stored; nothing is resolved until injectMembers is called.
  public MapMarkerCar_MembersInjector(Provider<MapMarkerGraphicProvider> graphicProviderProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<Context> contextProvider, Provider<WunderLogger> logProvider, Provider<EventBus> busProvider, Provider<ApiAdapter> apiProvider) {
    this.graphicProviderProvider = graphicProviderProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.busProvider = busProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MapMarkerCar> create(Provider<MapMarkerGraphicProvider> graphicProviderProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<Context> contextProvider, Provider<WunderLogger> logProvider, Provider<EventBus> busProvider, Provider<ApiAdapter> apiProvider) {
    return new MapMarkerCar_MembersInjector(graphicProviderProvider, activityAccessorProvider, contextProvider, logProvider, busProvider, apiProvider);
  }

  @Override
  public void injectMembers(MapMarkerCar instance) {
    // Each get() runs during this call, so every injected marker receives whatever the providers
    // return at that moment.
    MapMarker_MembersInjector.injectGraphicProvider(instance, graphicProviderProvider.get());
    MapMarker_MembersInjector.injectActivityAccessor(instance, activityAccessorProvider.get());
    MapMarker_MembersInjector.injectContext(instance, contextProvider.get());
    MapMarker_MembersInjector.injectLog(instance, logProvider.get());
    // The base fields are set before the car's own fields, so when injectBus runs the MapMarker
    // part is already filled.
    injectBus(instance, busProvider.get());
    injectApi(instance, apiProvider.get());
  }

  // The field is written directly, so bus must stay visible from package app.map; making it
  // private would break this line.
  public static void injectBus(MapMarkerCar instance, EventBus bus) {
    instance.bus = bus;
  }

  // Sets api directly; api must stay reachable from this package, for the same reason as bus.
  public static void injectApi(MapMarkerCar instance, ApiAdapter api) {
    instance.api = api;
  }
}
