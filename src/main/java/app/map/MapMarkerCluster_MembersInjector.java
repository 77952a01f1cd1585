/*
 * Fills a MapMarkerCluster's fields from eight providers. The first four feed the fields declared
 * in MapMarker. The other four feed the cluster's own activity accessor, bus, context and remote
 * configuration. The activity accessor and the context therefore each get two separate values, one
 * in the base-class field and one in the cluster's own field of the same name.
 */
package app.map;

import android.content.Context;
import app.ActivityAccessor;
import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.lib_logger.WunderLogger;
import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The MapMarker fields first, then the cluster's own (it declares its own activity accessor and context).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapMarkerCluster_MembersInjector implements MembersInjector<MapMarkerCluster> {
  // The base-prefixed providers serve the MapMarker fields; the unprefixed ones of the same types
  // serve the cluster's own fields.
  private final Provider<MapMarkerGraphicProvider> baseGraphicProviderProvider;

  private final Provider<ActivityAccessor> baseActivityAccessorProvider;

  private final Provider<Context> baseContextProvider;

  private final Provider<WunderLogger> baseLogProvider;

  // This provider and baseActivityAccessorProvider are separate objects, so the two
  // activity-accessor fields are filled by two separate get() calls.
  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  // The order of the arguments matters: both ActivityAccessor providers share one type, and so do
  // both Context providers, so swapping two arguments of the same type would still compile but
  // fill the wrong fields.
  public MapMarkerCluster_MembersInjector(Provider<MapMarkerGraphicProvider> baseGraphicProviderProvider, Provider<ActivityAccessor> baseActivityAccessorProvider, Provider<Context> baseContextProvider, Provider<WunderLogger> baseLogProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<EventBus> busProvider, Provider<Context> contextProvider, Provider<CustomerConfiguration> remoteConfigProvider) {
    this.baseGraphicProviderProvider = baseGraphicProviderProvider;
    this.baseActivityAccessorProvider = baseActivityAccessorProvider;
    this.baseContextProvider = baseContextProvider;
    this.baseLogProvider = baseLogProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<MapMarkerCluster> create(Provider<MapMarkerGraphicProvider> baseGraphicProviderProvider, Provider<ActivityAccessor> baseActivityAccessorProvider, Provider<Context> baseContextProvider, Provider<WunderLogger> baseLogProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<EventBus> busProvider, Provider<Context> contextProvider, Provider<CustomerConfiguration> remoteConfigProvider) {
    return new MapMarkerCluster_MembersInjector(baseGraphicProviderProvider, baseActivityAccessorProvider, baseContextProvider, baseLogProvider, activityAccessorProvider, busProvider, contextProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(MapMarkerCluster instance) {
    // The MapMarker fields are set first, then the cluster's fields, matching the order in the
    // other marker injectors.
    MapMarker_MembersInjector.injectGraphicProvider(instance, baseGraphicProviderProvider.get());
    MapMarker_MembersInjector.injectActivityAccessor(instance, baseActivityAccessorProvider.get());
    MapMarker_MembersInjector.injectContext(instance, baseContextProvider.get());
    MapMarker_MembersInjector.injectLog(instance, baseLogProvider.get());
    // Inside MapMarkerCluster, instance.activityAccessor names the cluster's own field, which
    // hides the base field set a few lines above. Both fields end up set.
    injectActivityAccessor(instance, activityAccessorProvider.get());
    injectBus(instance, busProvider.get());
    injectContext(instance, contextProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  // Code in MapMarker keeps using its own activityAccessor field, while code in MapMarkerCluster
  // reads this one.
  public static void injectActivityAccessor(MapMarkerCluster instance, ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }

  public static void injectBus(MapMarkerCluster instance, EventBus bus) {
    instance.bus = bus;
  }

  // As with activityAccessor, this sets the cluster's own context field and leaves the inherited
  // one with the value from baseContextProvider.
  public static void injectContext(MapMarkerCluster instance, Context context) {
    instance.context = context;
  }

  // Injected under the name remoteConfig, although its type is CustomerConfiguration.
  public static void injectRemoteConfig(MapMarkerCluster instance, CustomerConfiguration remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
