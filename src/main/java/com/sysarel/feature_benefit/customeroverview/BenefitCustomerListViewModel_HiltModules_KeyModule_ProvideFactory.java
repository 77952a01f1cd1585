/*
 * Provides the customer list view model's key string as a Factory. create returns one shared
 * instance built lazily by a holder class, and every get() calls KeyModule.provide again.
 */
package com.sysarel.feature_benefit.customeroverview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitCustomerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitCustomerListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws right away if the module method yields null.
    return Preconditions.checkNotNullFromProvides(BenefitCustomerListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BenefitCustomerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitCustomerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
