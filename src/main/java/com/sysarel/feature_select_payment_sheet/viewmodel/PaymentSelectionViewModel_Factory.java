/*
 * Creates PaymentSelectionViewModel objects for Dagger from two stored providers, FleetAPI and
 * UiKit. get() resolves both and passes them to newInstance, which calls the constructor. create()
 * builds the factory from the providers.
 */
package com.sysarel.feature_select_payment_sheet.viewmodel;

import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSelectionViewModel_Factory implements Factory<PaymentSelectionViewModel> {
  private final Provider<FleetAPI> apiProvider;

  private final Provider<UiKit> uiKitProvider;

  public PaymentSelectionViewModel_Factory(Provider<FleetAPI> apiProvider,
      Provider<UiKit> uiKitProvider) {
    this.apiProvider = apiProvider;
    this.uiKitProvider = uiKitProvider;
  }

  @Override
  public PaymentSelectionViewModel get() {
    // Both providers are asked again on every call, so each view model gets whatever its providers
    // return at that moment.
    return newInstance(apiProvider.get(), uiKitProvider.get());
  }

  public static PaymentSelectionViewModel_Factory create(Provider<FleetAPI> apiProvider,
      Provider<UiKit> uiKitProvider) {
    return new PaymentSelectionViewModel_Factory(apiProvider, uiKitProvider);
  }

  public static PaymentSelectionViewModel newInstance(FleetAPI api, UiKit uiKit) {
    return new PaymentSelectionViewModel(api, uiKit);
  }
}
