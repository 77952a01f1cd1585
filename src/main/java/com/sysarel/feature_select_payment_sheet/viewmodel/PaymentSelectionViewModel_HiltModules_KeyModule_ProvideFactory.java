/*
 * Exposes PaymentSelectionViewModel's class-name key from KeyModule.provide through Dagger's
 * Factory interface, applying a not-null check on every call.
 */
package com.sysarel.feature_select_payment_sheet.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one stateless instance, which is created on first use through the InstanceHolder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the provided key string is null.
    return Preconditions.checkNotNullFromProvides(PaymentSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
