/*
 * Dagger MembersInjector that writes a Provider's logger into MarkerGraphicBuilder's protected log
 * field, which build uses to report layers that fail to load. get is called anew for each builder
 * injected, and the write needs this class to stay in package app.map.
 */
package app.map;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapMarkerGraphicProvider_MarkerGraphicBuilder_MembersInjector implements MembersInjector<MapMarkerGraphicProvider.MarkerGraphicBuilder> {
  private final Provider<WunderLogger> logProvider;

  public MapMarkerGraphicProvider_MarkerGraphicBuilder_MembersInjector(Provider<WunderLogger> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<MapMarkerGraphicProvider.MarkerGraphicBuilder> create(Provider<WunderLogger> logProvider) {
    return new MapMarkerGraphicProvider_MarkerGraphicBuilder_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(MapMarkerGraphicProvider.MarkerGraphicBuilder instance) {
    injectLog(instance, logProvider.get());
  }

  public static void injectLog(MapMarkerGraphicProvider.MarkerGraphicBuilder instance, WunderLogger log) {
    instance.log = log;
  }
}
