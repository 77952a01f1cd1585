/*
 * Exposes KeyModule.provide's key string as a Dagger Factory. create returns the single instance
 * in InstanceHolder. get and the static provide both check the module's result for null.
 */
package com.sysarel.businesscomponents.payment.profiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentProfilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentProfilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws at once if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentProfilesViewModel_HiltModules.KeyModule.provide());
  }

  // Initialised on the first read of INSTANCE, so the factory is built lazily and only once.
  private static final class InstanceHolder {
    private static final PaymentProfilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentProfilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
