/*
 * Fills a MapMarkerCity's fields from five providers each time injectMembers is called. Four
 * values go into the MapMarker fields through MapMarker's injector, and the last one becomes the
 * city's bus through injectBus. Nothing is cached between injections.
 */
package app.map;

import android.content.Context;
import app.ActivityAccessor;
import com.sysarel.lib_logger.WunderLogger;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The MapMarker fields first, then the city's event bus.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapMarkerCity_MembersInjector implements MembersInjector<MapMarkerCity> {
  private final Provider<MapMarkerGraphicProvider> graphicProviderProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<EventBus> busProvider;

  // Keeps the providers only; no dependency is fetched until an instance is injected.
  public MapMarkerCity_MembersInjector(Provider<MapMarkerGraphicProvider> graphicProviderProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<Context> contextProvider, Provider<WunderLogger> logProvider, Provider<EventBus> busProvider) {
    this.graphicProviderProvider = graphicProviderProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<MapMarkerCity> create(Provider<MapMarkerGraphicProvider> graphicProviderProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<Context> contextProvider, Provider<WunderLogger> logProvider, Provider<EventBus> busProvider) {
    return new MapMarkerCity_MembersInjector(graphicProviderProvider, activityAccessorProvider, contextProvider, logProvider, busProvider);
  }

  @Override
  public void injectMembers(MapMarkerCity instance) {
    // The providers are read once per injection, so two cities injected at different times may
    // receive different objects if the providers are not scoped.
    MapMarker_MembersInjector.injectGraphicProvider(instance, graphicProviderProvider.get());
    MapMarker_MembersInjector.injectActivityAccessor(instance, activityAccessorProvider.get());
    MapMarker_MembersInjector.injectContext(instance, contextProvider.get());
    MapMarker_MembersInjector.injectLog(instance, logProvider.get());
    // This runs only after the inherited fields are set, so the city's bus is the last field
    // assigned.
    injectBus(instance, busProvider.get());
  }

  // Writes directly to bus, which therefore must stay visible from package app.map.
  public static void injectBus(MapMarkerCity instance, EventBus bus) {
    instance.bus = bus;
  }
}
