/*
 * Fills the six injected fields of a LocationDataProvider from providers given at construction.
 * injectMembers asks each provider for one value per call and hands it to a static setter, which
 * writes the field directly, so these fields must be reachable from this package. The static
 * setters can also be called one at a time by code that already holds a value.
 */
package app.global;

import android.content.Context;

import app.api.ApiAdapter;
import app.handler.LocationHandler;

import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationDataProvider_MembersInjector implements MembersInjector<LocationDataProvider> {
  private final Provider<WunderLogger> logProvider;

  private final Provider<ApiAdapter> apiProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<FleetFormat> fleetFormatProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public LocationDataProvider_MembersInjector(Provider<WunderLogger> logProvider, Provider<ApiAdapter> apiProvider, Provider<LocationHandler> locationHandlerProvider, Provider<Context> contextProvider, Provider<EventBus> busProvider, Provider<FleetFormat> fleetFormatProvider) {
    this.logProvider = logProvider;
    this.apiProvider = apiProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.fleetFormatProvider = fleetFormatProvider;
  }

  /**
   * Static entry point doing the same as the constructor.
   */
  public static MembersInjector<LocationDataProvider> create(Provider<WunderLogger> logProvider, Provider<ApiAdapter> apiProvider, Provider<LocationHandler> locationHandlerProvider, Provider<Context> contextProvider, Provider<EventBus> busProvider, Provider<FleetFormat> fleetFormatProvider) {
    return new LocationDataProvider_MembersInjector(logProvider, apiProvider, locationHandlerProvider, contextProvider, busProvider, fleetFormatProvider);
  }

  @Override
  public void injectMembers(LocationDataProvider instance) {
    injectLog(instance, logProvider.get());
    injectApi(instance, apiProvider.get());
    injectLocationHandler(instance, locationHandlerProvider.get());
    injectContext(instance, contextProvider.get());
    injectBus(instance, busProvider.get());
    injectFleetFormat(instance, fleetFormatProvider.get());
  }

  public static void injectLog(LocationDataProvider instance, WunderLogger log) {
    instance.log = log;
  }

  public static void injectApi(LocationDataProvider instance, ApiAdapter api) {
    instance.api = api;
  }

  public static void injectLocationHandler(LocationDataProvider instance, LocationHandler locationHandler) {
    instance.locationHandler = locationHandler;
  }

  public static void injectContext(LocationDataProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectBus(LocationDataProvider instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectFleetFormat(LocationDataProvider instance, FleetFormat fleetFormat) {
    instance.fleetFormat = fleetFormat;
  }
}
