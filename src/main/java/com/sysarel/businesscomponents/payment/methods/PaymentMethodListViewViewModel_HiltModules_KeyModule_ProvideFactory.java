/*
 * Supplies the key string from KeyModule.provide as a Dagger Factory. create hands out the one
 * instance held in InstanceHolder. get and the static provide both pass through a non-null check,
 * so a null from the module fails at once.
 */
package com.sysarel.businesscomponents.payment.methods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodListViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodListViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentMethodListViewViewModel_HiltModules.KeyModule.provide());
  }

  // This class is initialised only when INSTANCE is first read, so the factory is built lazily and
  // once.
  private static final class InstanceHolder {
    private static final PaymentMethodListViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodListViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
