/*
 * Builds an AfterRentalEndRideHandler from a location data provider and the fleet API client. get
 * pulls a value from each stored Provider and passes both to newInstance, which calls the
 * constructor. create is the static way to wire the factory, and newInstance lets callers build
 * the handler from values they already hold.
 */
package app.handler;

import app.global.LocationDataProvider;

import com.sysarel.fleetapi.api.FleetAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterRentalEndRideHandler_Factory
    implements Factory<AfterRentalEndRideHandler> {

  private final Provider<LocationDataProvider> locationDataProvider;
  private final Provider<FleetAPI> fleetAPIProvider;

  public AfterRentalEndRideHandler_Factory(
      Provider<LocationDataProvider> locationDataProvider,
      Provider<FleetAPI> fleetAPIProvider) {
    this.locationDataProvider = locationDataProvider;
    this.fleetAPIProvider = fleetAPIProvider;
  }

  @Override
  public AfterRentalEndRideHandler get() {
    return newInstance(locationDataProvider.get(), fleetAPIProvider.get());
  }

  public static AfterRentalEndRideHandler_Factory create(
      javax.inject.Provider<LocationDataProvider> locationDataProvider,
      javax.inject.Provider<FleetAPI> fleetAPIProvider) {
    return new AfterRentalEndRideHandler_Factory(locationDataProvider, fleetAPIProvider);
  }

  public static AfterRentalEndRideHandler newInstance(
      LocationDataProvider locationDataProvider, FleetAPI fleetAPI) {
    return new AfterRentalEndRideHandler(locationDataProvider, fleetAPI);
  }
}
