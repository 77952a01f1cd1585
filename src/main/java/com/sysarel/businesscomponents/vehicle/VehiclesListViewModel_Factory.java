/*
 * Builds VehiclesListViewModel for Dagger. get() fetches a FleetAPI from apiProvider on every call
 * and hands it to newInstance, which constructs a new view model. create() wraps a provider for
 * use in a component.
 */
package com.sysarel.businesscomponents.vehicle;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclesListViewModel_Factory implements Factory<VehiclesListViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public VehiclesListViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VehiclesListViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static VehiclesListViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new VehiclesListViewModel_Factory(apiProvider);
  }

  public static VehiclesListViewModel newInstance(FleetAPI api) {
    return new VehiclesListViewModel(api);
  }
}
