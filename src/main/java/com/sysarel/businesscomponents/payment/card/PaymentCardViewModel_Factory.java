package com.sysarel.businesscomponents.payment.card;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCardViewModel_Factory implements Factory<PaymentCardViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public PaymentCardViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentCardViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentCardViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new PaymentCardViewModel_Factory(apiProvider);
  }

  public static PaymentCardViewModel newInstance(FleetAPI api) {
    return new PaymentCardViewModel(api);
  }
}
