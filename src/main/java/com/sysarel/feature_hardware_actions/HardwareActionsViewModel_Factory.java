/*
 * Produces HardwareActionsViewModel instances for Dagger, which needs a FleetAPI and a UiKit;
 * get() resolves both providers and passes them to newInstance, which calls the two-argument
 * constructor in that same order.
 */
package com.sysarel.feature_hardware_actions;

import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwareActionsViewModel_Factory implements Factory<HardwareActionsViewModel> {
  // Held as a provider instead of an instance so the API is fetched only when get() runs.
  private final Provider<FleetAPI> apiProvider;

  private final Provider<UiKit> uiKitProvider;

  public HardwareActionsViewModel_Factory(Provider<FleetAPI> apiProvider,
      Provider<UiKit> uiKitProvider) {
    this.apiProvider = apiProvider;
    this.uiKitProvider = uiKitProvider;
  }

  @Override
  public HardwareActionsViewModel get() {
    // Arguments are resolved left to right, FleetAPI before UiKit, and must match the
    // constructor's parameter order since both are distinct types.
    return newInstance(apiProvider.get(), uiKitProvider.get());
  }

  public static HardwareActionsViewModel_Factory create(Provider<FleetAPI> apiProvider,
      Provider<UiKit> uiKitProvider) {
    return new HardwareActionsViewModel_Factory(apiProvider, uiKitProvider);
  }

  public static HardwareActionsViewModel newInstance(FleetAPI api, UiKit uiKit) {
    return new HardwareActionsViewModel(api, uiKit);
  }
}
