/*
 * Sets the four injected fields of an AdjustTracker from Dagger providers. An injector is built
 * through create or the constructor, with one provider per dependency. injectMembers then takes a
 * value from each provider and writes it into the matching protected field through the static
 * inject methods, which can also be called on their own.
 */
package app.tracking;

import android.content.Context;

import app.global.LocationDataProvider;
import app.global.UserDataProvider;
import app.handler.TrackingDataHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustTracker_MembersInjector implements MembersInjector<AdjustTracker> {
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<TrackingDataHandler> trackingDataHandlerProvider;

  public AdjustTracker_MembersInjector(Provider<UserDataProvider> userDataProvider,
      Provider<Context> contextProvider, Provider<LocationDataProvider> locationDataProvider,
      Provider<TrackingDataHandler> trackingDataHandlerProvider) {
    this.userDataProvider = userDataProvider;
    this.contextProvider = contextProvider;
    this.locationDataProvider = locationDataProvider;
    this.trackingDataHandlerProvider = trackingDataHandlerProvider;
  }

  public static MembersInjector<AdjustTracker> create(Provider<UserDataProvider> userDataProvider,
      Provider<Context> contextProvider, Provider<LocationDataProvider> locationDataProvider,
      Provider<TrackingDataHandler> trackingDataHandlerProvider) {
    return new AdjustTracker_MembersInjector(userDataProvider, contextProvider, locationDataProvider, trackingDataHandlerProvider);
  }

  /**
   * Providers are read in the order user, context, location, tracking data, and each get() runs
   * once per call; whether values are shared across instances depends on the providers' scopes.
   */
  @Override
  public void injectMembers(AdjustTracker instance) {
    injectUserDataProvider(instance, userDataProvider.get());
    injectContext(instance, contextProvider.get());
    injectLocationDataProvider(instance, locationDataProvider.get());
    injectTrackingDataHandler(instance, trackingDataHandlerProvider.get());
  }

  /**
   * These static setters write straight into the fields, which works because the fields are
   * protected and this class is in the same package.
   */
  public static void injectUserDataProvider(AdjustTracker instance,
      UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectContext(AdjustTracker instance, Context context) {
    instance.context = context;
  }

  public static void injectLocationDataProvider(AdjustTracker instance,
      LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }

  public static void injectTrackingDataHandler(AdjustTracker instance,
      TrackingDataHandler trackingDataHandler) {
    instance.trackingDataHandler = trackingDataHandler;
  }
}
