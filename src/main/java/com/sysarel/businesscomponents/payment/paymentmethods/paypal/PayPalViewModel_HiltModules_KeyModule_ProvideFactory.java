/*
 * Exposes KeyModule.provide's key string as a Dagger Factory. create returns the single instance
 * from InstanceHolder. get and the static provide both run the module result through a non-null
 * check.
 */
package com.sysarel.businesscomponents.payment.paymentmethods.paypal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayPalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayPalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws at once if the module returns null.
    return Preconditions.checkNotNullFromProvides(PayPalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PayPalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayPalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
