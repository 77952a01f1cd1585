/*
 * Builds InAppCheckpointViewModel for injection from two providers. Each get() asks both for their
 * current instances and passes them to newInstance, so each call creates a new view model.
 */
package com.sysarel.feature_in_app_checkpoints;

import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.uikit.UiKit;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppCheckpointViewModel_Factory implements Factory<InAppCheckpointViewModel> {
  private final Provider<FleetAPI> apiProvider;
  private final Provider<UiKit> uiKitProvider;

  public InAppCheckpointViewModel_Factory(Provider<FleetAPI> apiProvider, Provider<UiKit> uiKitProvider) {
    this.apiProvider = apiProvider;
    this.uiKitProvider = uiKitProvider;
  }

  @Override
  public InAppCheckpointViewModel get() {
    // Both providers are queried on every get(), so whether the API and the UiKit are shared
    // depends on the scope of their own bindings.
    return newInstance(apiProvider.get(), uiKitProvider.get());
  }

  public static InAppCheckpointViewModel_Factory create(Provider<FleetAPI> apiProvider, Provider<UiKit> uiKitProvider) {
    return new InAppCheckpointViewModel_Factory(apiProvider, uiKitProvider);
  }

  public static InAppCheckpointViewModel newInstance(FleetAPI api, UiKit uiKit) {
    return new InAppCheckpointViewModel(api, uiKit);
  }
}
