/*
 * Builds BenefitDetailViewModel for injection. Each get() pulls a FleetAPI from the provider and
 * hands it to newInstance, so every call yields a new view model.
 */
package com.sysarel.feature_benefit.detail;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitDetailViewModel_Factory implements Factory<BenefitDetailViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public BenefitDetailViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BenefitDetailViewModel get() {
    return newInstance(apiProvider.get());
  }

  // create only stores the provider; the API is first requested in get().
  public static BenefitDetailViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new BenefitDetailViewModel_Factory(apiProvider);
  }

  public static BenefitDetailViewModel newInstance(FleetAPI api) {
    return new BenefitDetailViewModel(api);
  }
}
