/*
 * Builds BenefitBottomSheetViewModel for injection. Each get() pulls a FleetAPI from the provider
 * and passes it to newInstance, so every call yields a new view model.
 */
package com.sysarel.feature_benefit.bottomsheet;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitBottomSheetViewModel_Factory implements Factory<BenefitBottomSheetViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public BenefitBottomSheetViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BenefitBottomSheetViewModel get() {
    return newInstance(apiProvider.get());
  }

  // create only wraps the provider; nothing is resolved until get() is called.
  public static BenefitBottomSheetViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new BenefitBottomSheetViewModel_Factory(apiProvider);
  }

  public static BenefitBottomSheetViewModel newInstance(FleetAPI api) {
    return new BenefitBottomSheetViewModel(api);
  }
}
