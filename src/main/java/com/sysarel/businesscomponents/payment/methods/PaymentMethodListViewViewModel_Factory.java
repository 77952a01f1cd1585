/*
 * Builds PaymentMethodListViewViewModel for Dagger. Each call to get asks the held provider for a
 * FleetAPI and passes it to newInstance, so every call gives a new view model. create only wraps a
 * provider, and newInstance serves callers that already hold a FleetAPI.
 */
package com.sysarel.businesscomponents.payment.methods;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodListViewViewModel_Factory implements Factory<PaymentMethodListViewViewModel> {
  // Read in get rather than in the constructor, so a FleetAPI is resolved only when a view model
  // is requested.
  private final Provider<FleetAPI> apiProvider;

  public PaymentMethodListViewViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentMethodListViewViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentMethodListViewViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new PaymentMethodListViewViewModel_Factory(apiProvider);
  }

  public static PaymentMethodListViewViewModel newInstance(FleetAPI api) {
    return new PaymentMethodListViewViewModel(api);
  }
}
