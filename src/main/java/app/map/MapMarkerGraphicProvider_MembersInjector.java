/*
 * Dagger MembersInjector for MapMarkerGraphicProvider: injectMembers takes the event bus, context
 * and logger from their Providers and writes them into the provider's protected fields, and each
 * static method sets one field.
 */
package app.map;

import android.content.Context;
import com.sysarel.lib_logger.WunderLogger;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapMarkerGraphicProvider_MembersInjector implements MembersInjector<MapMarkerGraphicProvider> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WunderLogger> logProvider;

  public MapMarkerGraphicProvider_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<WunderLogger> logProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<MapMarkerGraphicProvider> create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<WunderLogger> logProvider) {
    return new MapMarkerGraphicProvider_MembersInjector(eventBusProvider, contextProvider, logProvider);
  }

  @Override
  public void injectMembers(MapMarkerGraphicProvider instance) {
    // All three are used on the executor thread: the context by build, the bus to post
    // EventGraphicUpdate, and the log for failures.
    injectEventBus(instance, eventBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectEventBus(MapMarkerGraphicProvider instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectContext(MapMarkerGraphicProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectLog(MapMarkerGraphicProvider instance, WunderLogger log) {
    instance.log = log;
  }
}
