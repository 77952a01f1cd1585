/*
 * Fills a MapMarker's graphic provider, activity accessor, context and logger. injectMembers takes
 * one value from each of its four Providers and writes them into the protected fields, and the
 * static methods set single fields. Subclasses such as MapMarkerPointOfInterest read these fields,
 * for example activityAccessor in receiveClick, so they must be set before a marker is clicked.
 */
package app.map;

import android.content.Context;
import app.ActivityAccessor;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields every MapMarker has.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapMarker_MembersInjector implements MembersInjector<MapMarker> {
  private final Provider<MapMarkerGraphicProvider> graphicProviderProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WunderLogger> logProvider;

  public MapMarker_MembersInjector(Provider<MapMarkerGraphicProvider> graphicProviderProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<Context> contextProvider, Provider<WunderLogger> logProvider) {
    this.graphicProviderProvider = graphicProviderProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<MapMarker> create(Provider<MapMarkerGraphicProvider> graphicProviderProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<Context> contextProvider, Provider<WunderLogger> logProvider) {
    return new MapMarker_MembersInjector(graphicProviderProvider, activityAccessorProvider, contextProvider, logProvider);
  }

  @Override
  public void injectMembers(MapMarker instance) {
    // get runs for each marker injected, so whether markers share these objects depends on the
    // Providers' scopes.
    injectGraphicProvider(instance, graphicProviderProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
    injectContext(instance, contextProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectGraphicProvider(MapMarker instance, MapMarkerGraphicProvider graphicProvider) {
    instance.graphicProvider = graphicProvider;
  }

  public static void injectActivityAccessor(MapMarker instance, ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }

  public static void injectContext(MapMarker instance, Context context) {
    instance.context = context;
  }

  public static void injectLog(MapMarker instance, WunderLogger log) {
    instance.log = log;
  }
}
