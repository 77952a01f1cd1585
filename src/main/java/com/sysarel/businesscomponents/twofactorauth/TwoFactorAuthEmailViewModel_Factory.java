/*
 * Builds TwoFactorAuthEmailViewModel for Dagger. get() asks apiProvider for a FleetAPI on each
 * call and passes it to newInstance, so every call yields a new view model. create() wraps a
 * provider, and newInstance constructs directly when an API is already at hand.
 */
package com.sysarel.businesscomponents.twofactorauth;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwoFactorAuthEmailViewModel_Factory implements Factory<TwoFactorAuthEmailViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public TwoFactorAuthEmailViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TwoFactorAuthEmailViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static TwoFactorAuthEmailViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new TwoFactorAuthEmailViewModel_Factory(apiProvider);
  }

  public static TwoFactorAuthEmailViewModel newInstance(FleetAPI api) {
    return new TwoFactorAuthEmailViewModel(api);
  }
}
