/*
 * Dagger MembersInjector for MapMarkerController. It keeps one Provider per injected field, and
 * injectMembers takes a value from each and writes it into the matching field. The static inject
 * methods do the same writes one field at a time. Because those fields are protected, this class
 * has to stay in package app.map.
 */
package app.map;

import android.content.Context;
import app.global.LocationDataProvider;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapMarkerController_MembersInjector implements MembersInjector<MapMarkerController> {
  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationDataProvider> locationDataProviderProvider;

  private final Provider<MapMarkerGraphicProvider> markerGraphicProviderProvider;

  // All four Providers are needed; a null one fails only when injectMembers calls get on it.
  public MapMarkerController_MembersInjector(Provider<EventBus> busProvider, Provider<Context> contextProvider, Provider<LocationDataProvider> locationDataProviderProvider, Provider<MapMarkerGraphicProvider> markerGraphicProviderProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.locationDataProviderProvider = locationDataProviderProvider;
    this.markerGraphicProviderProvider = markerGraphicProviderProvider;
  }

  public static MembersInjector<MapMarkerController> create(Provider<EventBus> busProvider, Provider<Context> contextProvider, Provider<LocationDataProvider> locationDataProviderProvider, Provider<MapMarkerGraphicProvider> markerGraphicProviderProvider) {
    return new MapMarkerController_MembersInjector(busProvider, contextProvider, locationDataProviderProvider, markerGraphicProviderProvider);
  }

  // Provider.get runs on every injection, so whether controllers share an EventBus or graphic
  // provider depends on the scope behind each Provider, not on this class.
  @Override
  public void injectMembers(MapMarkerController instance) {
    injectBus(instance, busProvider.get());
    injectContext(instance, contextProvider.get());
    injectLocationDataProvider(instance, locationDataProviderProvider.get());
    injectMarkerGraphicProvider(instance, markerGraphicProviderProvider.get());
  }

  public static void injectBus(MapMarkerController instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectContext(MapMarkerController instance, Context context) {
    instance.context = context;
  }

  public static void injectLocationDataProvider(MapMarkerController instance, LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }

  public static void injectMarkerGraphicProvider(MapMarkerController instance, MapMarkerGraphicProvider markerGraphicProvider) {
    instance.markerGraphicProvider = markerGraphicProvider;
  }
}
