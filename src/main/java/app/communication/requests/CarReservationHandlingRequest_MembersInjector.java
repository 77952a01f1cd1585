/*
 * Dagger members injector for CarReservationHandlingRequest, which carries the five BaseRequest
 * fields plus a location data provider. It holds six providers. injectMembers fills the inherited
 * fields through BaseRequest_MembersInjector's static setters, then sets the location data
 * provider with the one setter defined here.
 */
package app.communication.requests;

import android.content.Context;

import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.global.UserDataProvider;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CarReservationHandlingRequest_MembersInjector implements MembersInjector<CarReservationHandlingRequest> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<TextProvider> textProviderProvider;

  private final Provider<LocationDataProvider> locationDataProviderProvider;

  /**
   * The first five parameters match BaseRequest_MembersInjector's constructor order; the location
   * provider comes last. create passes them through unchanged.
   */
  public CarReservationHandlingRequest_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<WunderLogger> logProvider, Provider<TextProvider> textProviderProvider, Provider<LocationDataProvider> locationDataProviderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.logProvider = logProvider;
    this.textProviderProvider = textProviderProvider;
    this.locationDataProviderProvider = locationDataProviderProvider;
  }

  public static MembersInjector<CarReservationHandlingRequest> create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<WunderLogger> logProvider, Provider<TextProvider> textProviderProvider, Provider<LocationDataProvider> locationDataProviderProvider) {
    return new CarReservationHandlingRequest_MembersInjector(eventBusProvider, contextProvider, userDataProviderProvider, logProvider, textProviderProvider, locationDataProviderProvider);
  }

  @Override
  public void injectMembers(CarReservationHandlingRequest instance) {
    // The base injector's setters accept this instance because CarReservationHandlingRequest is a
    // BaseRequest. Fresh values are taken from this injector's own providers, not from a
    // BaseRequest_MembersInjector instance.
    BaseRequest_MembersInjector.inject_eventBus(instance, eventBusProvider.get());
    BaseRequest_MembersInjector.injectContext(instance, contextProvider.get());
    BaseRequest_MembersInjector.injectUserDataProvider(instance, userDataProviderProvider.get());
    BaseRequest_MembersInjector.injectLog(instance, logProvider.get());
    BaseRequest_MembersInjector.injectTextProvider(instance, textProviderProvider.get());
    // The subclass's own field is set after all inherited ones.
    injectLocationDataProvider(instance, locationDataProviderProvider.get());
  }

  /**
   * Writes the field directly; it is not routed through BaseRequest_MembersInjector, which has no
   * setter for it.
   */
  public static void injectLocationDataProvider(CarReservationHandlingRequest instance, LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }
}
