/*
 * Builds TerritoriesViewModel for Dagger from a Provider of FleetAPI. The provider is stored
 * rather than resolved, so each get asks it for a FleetAPI at that moment and passes it to
 * newInstance. create returns a new factory on every call.
 */
package com.sysarel.businesscomponents.territories.vm;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TerritoriesViewModel_Factory implements Factory<TerritoriesViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public TerritoriesViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TerritoriesViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static TerritoriesViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new TerritoriesViewModel_Factory(apiProvider);
  }

  public static TerritoriesViewModel newInstance(FleetAPI api) {
    return new TerritoriesViewModel(api);
  }
}
