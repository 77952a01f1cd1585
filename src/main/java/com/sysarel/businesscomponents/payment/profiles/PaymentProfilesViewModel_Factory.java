/*
 * Builds PaymentProfilesViewModel for Dagger. get takes a FleetAPI from the held provider on each
 * call and passes it to newInstance, giving a new view model each time. create only wraps a
 * provider.
 */
package com.sysarel.businesscomponents.payment.profiles;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentProfilesViewModel_Factory implements Factory<PaymentProfilesViewModel> {
  // Read in get rather than in the constructor, so a FleetAPI is resolved only when a view model
  // is requested.
  private final Provider<FleetAPI> apiProvider;

  public PaymentProfilesViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentProfilesViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentProfilesViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new PaymentProfilesViewModel_Factory(apiProvider);
  }

  public static PaymentProfilesViewModel newInstance(FleetAPI api) {
    return new PaymentProfilesViewModel(api);
  }
}
