/*
 * Builds TwoFactorAuthSmsViewModel for Dagger. get() takes a FleetAPI from apiProvider on each
 * call and passes it to newInstance, so every call yields a new view model. create() wraps a
 * provider, and newInstance constructs directly with a given API.
 */
package com.sysarel.businesscomponents.twofactorauth;

import com.sysarel.fleetapi.api.FleetAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwoFactorAuthSmsViewModel_Factory implements Factory<TwoFactorAuthSmsViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public TwoFactorAuthSmsViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TwoFactorAuthSmsViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static TwoFactorAuthSmsViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new TwoFactorAuthSmsViewModel_Factory(apiProvider);
  }

  public static TwoFactorAuthSmsViewModel newInstance(FleetAPI api) {
    return new TwoFactorAuthSmsViewModel(api);
  }
}
