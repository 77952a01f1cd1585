/*
 * Dagger MembersInjector for MapWidgetLocationCarousel. It takes the event bus and
 * LocationDataProvider from its two Providers and writes them into the widget's fields, which must
 * be visible within package app.map for these writes.
 */
package app.map;

import app.global.LocationDataProvider;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapWidgetLocationCarousel_MembersInjector implements MembersInjector<MapWidgetLocationCarousel> {
  private final Provider<EventBus> busProvider;

  private final Provider<LocationDataProvider> locationDataProviderProvider;

  public MapWidgetLocationCarousel_MembersInjector(Provider<EventBus> busProvider, Provider<LocationDataProvider> locationDataProviderProvider) {
    this.busProvider = busProvider;
    this.locationDataProviderProvider = locationDataProviderProvider;
  }

  public static MembersInjector<MapWidgetLocationCarousel> create(Provider<EventBus> busProvider, Provider<LocationDataProvider> locationDataProviderProvider) {
    return new MapWidgetLocationCarousel_MembersInjector(busProvider, locationDataProviderProvider);
  }

  @Override
  public void injectMembers(MapWidgetLocationCarousel instance) {
    // Both get calls run on every injection, so a widget injected twice gets whatever its
    // Providers hand out the second time, replacing the first values.
    injectBus(instance, busProvider.get());
    injectLocationDataProvider(instance, locationDataProviderProvider.get());
  }

  public static void injectBus(MapWidgetLocationCarousel instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLocationDataProvider(MapWidgetLocationCarousel instance, LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }
}
