/*
 * Dagger MembersInjector that sets a Reservation's fleetFormat field from its Provider; get runs
 * for every Reservation injected, and the write needs the field visible within package app.model.
 */
package app.model;

import com.sysarel.businesscomponents.util.FleetFormat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Reservation_MembersInjector implements MembersInjector<Reservation> {
  private final Provider<FleetFormat> fleetFormatProvider;

  public Reservation_MembersInjector(Provider<FleetFormat> fleetFormatProvider) {
    this.fleetFormatProvider = fleetFormatProvider;
  }

  public static MembersInjector<Reservation> create(Provider<FleetFormat> fleetFormatProvider) {
    return new Reservation_MembersInjector(fleetFormatProvider);
  }

  @Override
  public void injectMembers(Reservation instance) {
    injectFleetFormat(instance, fleetFormatProvider.get());
  }

  public static void injectFleetFormat(Reservation instance, FleetFormat fleetFormat) {
    instance.fleetFormat = fleetFormat;
  }
}
