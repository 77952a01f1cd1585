/*
 * Fills the five dependency fields of a UserDataProvider after it has been constructed, covering
 * its context, event bus, fleet API client, push wrapper and tracking handler. create stores one
 * Provider per dependency. Each injectMembers call then asks every provider for a value and passes
 * it to the matching static setter, which writes straight into the instance's field. The static
 * setters can also be called on their own to set a single field.
 */
package app.global;

import android.content.Context;

import app.handler.TrackingDataHandler;
import app.pushnotification.PushNotificationWrapper;

import com.sysarel.fleetapi.api.FleetAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserDataProvider_MembersInjector implements MembersInjector<UserDataProvider> {
  /**
   * Each Provider is queried again on every injectMembers call, so whether two injected objects
   * share a value depends on how that binding is scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<FleetAPI> apiProvider;

  private final Provider<PushNotificationWrapper> pushNotificationProvider;

  private final Provider<TrackingDataHandler> trackingDataHandlerProvider;

  public UserDataProvider_MembersInjector(Provider<Context> contextProvider,
      Provider<EventBus> busProvider, Provider<FleetAPI> apiProvider,
      Provider<PushNotificationWrapper> pushNotificationProvider,
      Provider<TrackingDataHandler> trackingDataHandlerProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.apiProvider = apiProvider;
    this.pushNotificationProvider = pushNotificationProvider;
    this.trackingDataHandlerProvider = trackingDataHandlerProvider;
  }

  public static MembersInjector<UserDataProvider> create(Provider<Context> contextProvider,
      Provider<EventBus> busProvider, Provider<FleetAPI> apiProvider,
      Provider<PushNotificationWrapper> pushNotificationProvider,
      Provider<TrackingDataHandler> trackingDataHandlerProvider) {
    return new UserDataProvider_MembersInjector(contextProvider, busProvider, apiProvider, pushNotificationProvider, trackingDataHandlerProvider);
  }

  @Override
  public void injectMembers(UserDataProvider instance) {
    // Each setter only assigns, so no value depends on another having been set first. A provider
    // that throws stops the sequence and leaves the later fields unset.
    injectContext(instance, contextProvider.get());
    injectBus(instance, busProvider.get());
    injectApi(instance, apiProvider.get());
    injectPushNotification(instance, pushNotificationProvider.get());
    injectTrackingDataHandler(instance, trackingDataHandlerProvider.get());
  }

  public static void injectContext(UserDataProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectBus(UserDataProvider instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectApi(UserDataProvider instance, FleetAPI api) {
    instance.api = api;
  }

  public static void injectPushNotification(UserDataProvider instance,
      PushNotificationWrapper pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectTrackingDataHandler(UserDataProvider instance,
      TrackingDataHandler trackingDataHandler) {
    instance.trackingDataHandler = trackingDataHandler;
  }
}
