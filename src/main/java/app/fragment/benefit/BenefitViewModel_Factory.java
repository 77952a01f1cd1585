/*
 * Creates BenefitViewModel instances for Dagger, passing in a FleetAPI taken from a provider.
 */
package app.fragment.benefit;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitViewModel_Factory implements Factory<BenefitViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public BenefitViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BenefitViewModel get() {
    // The provider is asked again on every get, and each call builds a new view model.
    return newInstance(apiProvider.get());
  }

  public static BenefitViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new BenefitViewModel_Factory(apiProvider);
  }

  public static BenefitViewModel newInstance(FleetAPI api) {
    return new BenefitViewModel(api);
  }
}
