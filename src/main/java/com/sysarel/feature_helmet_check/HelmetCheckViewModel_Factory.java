/*
 * Creates HelmetCheckViewModel objects for Dagger. The constructor stores the three providers.
 * Each get() call asks every provider for a value and passes the three values to newInstance,
 * which calls the view model constructor. create() is the static way to build this factory from
 * the providers. newInstance lets a caller build the view model from dependencies it already has.
 */
package com.sysarel.feature_helmet_check;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelmetCheckViewModel_Factory implements Factory<HelmetCheckViewModel> {
  private final Provider<FleetAPI> fleetAPIProvider;

  private final Provider<UiKit> uiKitProvider;

  private final Provider<CustomerConfiguration> dynamicConfigProvider;

  public HelmetCheckViewModel_Factory(Provider<FleetAPI> fleetAPIProvider,
      Provider<UiKit> uiKitProvider, Provider<CustomerConfiguration> dynamicConfigProvider) {
    this.fleetAPIProvider = fleetAPIProvider;
    this.uiKitProvider = uiKitProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
  }

  @Override
  public HelmetCheckViewModel get() {
    // The providers are asked again on every call and nothing is cached here, so whether two view
    // models share a dependency depends on that provider's scope.
    return newInstance(fleetAPIProvider.get(), uiKitProvider.get(), dynamicConfigProvider.get());
  }

  public static HelmetCheckViewModel_Factory create(Provider<FleetAPI> fleetAPIProvider,
      Provider<UiKit> uiKitProvider, Provider<CustomerConfiguration> dynamicConfigProvider) {
    return new HelmetCheckViewModel_Factory(fleetAPIProvider, uiKitProvider, dynamicConfigProvider);
  }

  public static HelmetCheckViewModel newInstance(FleetAPI fleetAPI, UiKit uiKit,
      CustomerConfiguration dynamicConfig) {
    return new HelmetCheckViewModel(fleetAPI, uiKit, dynamicConfig);
  }
}
